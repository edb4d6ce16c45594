/*
 * Shows the details of one trademark and opens deeper screens for its process flow, goods, notices
 * and notice images. onCreate reads ids from the host activity's intent. initView then either
 * renders a cached TmDetailResult or requests one through MMObjectAdapter, passing a
 * SearchDetailResultHandler built with this fragment. The static accessors let code outside the
 * class read or store the result and trigger rendering. fillDetailViews writes each field and
 * attaches click listeners only to rows that have data. onClick serializes the chosen list to JSON
 * and asks SearchDetailActivity to switch to another fragment.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.SearchDetailActionClickListener;
import com.dream.ipm.SearchDetailResultHandler;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class SearchDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Values for the "type" intent extra. TYPE_NORMAL is also the default when the extra is
     * missing.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_DISSENT = 2;
    public static final int TYPE_RENEWAL = 3;
    @Bind(R.id.iv_tm_detail_img)
    ImageView ivTmDetailImg;
    @Bind(R.id.tv_tm_detail_reg_num)
    TextView tvTmDetailRegNum;
    @Bind(R.id.tv_tm_detail_type)
    TextView tvTmDetailType;
    @Bind(R.id.tv_tm_detail_status)
    TextView tvTmDetailStatus;
    @Bind(R.id.view_tm_detail_status)
    LinearLayout viewTmDetailStatus;
    @Bind(R.id.tv_tm_detail_applicant)
    TextView tvTmDetailApplicant;
    @Bind(R.id.tv_tm_detail_apply_date)
    TextView tvTmDetailApplyDate;
    @Bind(R.id.tv_tm_detail_first_instance_date)
    TextView tvTmDetailFirstInstanceDate;
    @Bind(R.id.view_tm_detail_first_instance)
    LinearLayout viewTmDetailFirstInstance;
    @Bind(R.id.tv_tm_detail_reg_date)
    TextView tvTmDetailRegDate;
    @Bind(R.id.tv_tm_detail_zhuanyong_date)
    TextView tvTmDetailZhuanyongDate;
    @Bind(R.id.tv_tm_detail_goods)
    TextView tvTmDetailGoods;
    @Bind(R.id.view_tm_detail_goods)
    LinearLayout viewTmDetailGoods;
    @Bind(R.id.tv_tm_detail_agency)
    TextView tvTmDetailAgency;
    @Bind(R.id.tv_tm_detail_announce)
    TextView tvTmDetailAnnounce;
    @Bind(R.id.view_tm_detail_announce)
    LinearLayout viewTmDetailAnnounce;
    @Bind(R.id.view_tm_detail_reg_notice_date)
    LinearLayout viewTmDetailRegNoticeDate;
    @Bind(R.id.tv_tm_detail_name)
    TextView tvTmDetailName;

    /**
     * Null until a result is stored through setDetailResult. The field is not cleared in
     * onDestroyView, so a recreated view can render from it without a new request.
     */
    private TmDetailResult detailResult = null;
    /**
     * Both ids come from intent extras in onCreate. dataId is shown at once as the registration
     * number and sent as "dataId" in the request.
     */
    private String dataId;
    private String brandId;
    @Bind(R.id.tv_search_detail_action)
    public Button tvSearchDetailAction;
    @Bind(R.id.view_search_detail_action)
    LinearLayout viewSearchDetailAction;
    private String processName;
    @Bind(R.id.iv_tm_detail_process_more)
    ImageView ivTmDetailProcessMore;
    private int type = SearchDetailFragment.TYPE_NORMAL;

    // 供外部监听器和回调访问的静态方法
    public static TmDetailResult getDetailResult(SearchDetailFragment fragment) {
        return fragment.detailResult;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the result in one expression.
     */
    public static TmDetailResult setDetailResult(SearchDetailFragment fragment, TmDetailResult result) {
        fragment.detailResult = result;
        return result;
    }

    /**
     * fillDetailViews dereferences detailResult and the bound views, so this must run only after a
     * result is stored and while the view is bound.
     */
    public static void callFillDetailViews(SearchDetailFragment fragment) {
        fragment.fillDetailViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Populates the @Bind fields through the generated binder. Until this runs every view
        // field is null.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so these extras are set before initView uses dataId
        // or loadDetail uses brandId.
        dataId = getActivity().getIntent().getStringExtra("id");
        type = getActivity().getIntent().getIntExtra("type", SearchDetailFragment.TYPE_NORMAL);
        brandId = getActivity().getIntent().getStringExtra("brand_id");
        processName = getActivity().getIntent().getStringExtra("processName");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_detail;
    }


    @Override
    public void initView() {

        // Shows the registration number from the intent right away. fillDetailViews later
        // overwrites it with the brand's own dataId.
        tvTmDetailRegNum.setText(dataId);

        // A stored result is rendered directly. Only a missing one triggers a network request.
        if (detailResult != null) {
            fillDetailViews();
        } else {
            loadDetail();
        }
    }

    private void fillDetailViews() {
        ImageLoader.getInstance().displayImage("http://images.tm-data.example/jpg/" + detailResult.getBrand().getLogoUrl(), ivTmDetailImg);

        // An empty or null name becomes an empty string, so the view never shows stale text.
        tvTmDetailName.setText(Util.isNullOrEmpty(detailResult.getBrand().getName()) ? "" : detailResult.getBrand().getName());

        tvTmDetailRegNum.setText(detailResult.getBrand().getDataId());

        // Looks the type code up in the local database. If the lookup yields nothing, the raw code
        // is shown instead.
        String typeText = DBHelper.getInstance().getNiceTypeNameWithNum(detailResult.getBrand().getTypeCode());

        if (Util.isNullOrEmpty(typeText)) {
            tvTmDetailType.setText(detailResult.getBrand().getTypeCode());
        } else {
            tvTmDetailType.setText(typeText);
        }

        tvTmDetailStatus.setText(Util.isNullOrEmpty(detailResult.getBrand().getProcessName()) ? "暂无" : detailResult.getBrand().getProcessName());

        // The arrow and the row's click action appear only when flow data exists. With an empty
        // list the listener is removed, so taps do nothing.
        if (detailResult.getFlowList() != null && detailResult.getFlowList().size() > 0) {
            ivTmDetailProcessMore.setVisibility(View.VISIBLE);
            viewTmDetailStatus.setOnClickListener(this);
        } else {
            ivTmDetailProcessMore.setVisibility(View.INVISIBLE);
            viewTmDetailStatus.setOnClickListener(null);
        }

        tvTmDetailApplicant.setText(detailResult.getBrand().getApplicant());

        tvTmDetailApplyDate.setText(detailResult.getBrand().getCreateDate());

        // The date counts as missing when it is null, empty or the literal text "null". In that
        // case a placeholder string is shown and no click listener is attached.
        if ( Util.isNullOrEmpty(detailResult.getBrand().getNoticeDate()) || detailResult.getBrand().getNoticeDate().equals("null")) {
            tvTmDetailFirstInstanceDate.setText(getResources().getString(R.string.no_at_now));
        } else {
            tvTmDetailFirstInstanceDate.setText(detailResult.getBrand().getNoticeDate());
            viewTmDetailFirstInstance.setOnClickListener(this);
        }

        if ( Util.isNullOrEmpty(detailResult.getBrand().getRegisterDate()) || detailResult.getBrand().getRegisterDate().equals("null")) {
            tvTmDetailRegDate.setText(getResources().getString(R.string.no_at_now));
        } else {
            tvTmDetailRegDate.setText(detailResult.getBrand().getRegisterDate());

            // Tapping this row opens the notice image whose issue matches the brand's register
            // issue. See onClick.
            viewTmDetailRegNoticeDate.setOnClickListener(this);
        }

        if ( Util.isNullOrEmpty(detailResult.getBrand().getPrivateStartDate()) || detailResult.getBrand().getPrivateStartDate().equals("null")) {
            tvTmDetailZhuanyongDate.setText(getResources().getString(R.string.no_at_now));
        } else {
            // Shows the range as start date, a separator character, then end date. Only the start
            // date is checked, so the end is appended as returned.
            tvTmDetailZhuanyongDate.setText(detailResult.getBrand().getPrivateStartDate() + "至" + detailResult.getBrand().getPrivateEndDate());
        }

        // Shows all goods names as one line. The row becomes clickable for the full list only when
        // at least one item exists.
        if (detailResult.getGoodsList() != null && detailResult.getGoodsList().size() > 0) {
            tvTmDetailGoods.setText(buildGoodsText());
            viewTmDetailGoods.setOnClickListener(this);
        } else {
            tvTmDetailGoods.setText(getResources().getString(R.string.no_at_now));
        }

        if ( Util.isNullOrEmpty(detailResult.getBrand().getAgency()) || detailResult.getBrand().getAgency().equals("null"))
            tvTmDetailAgency.setText(getResources().getString(R.string.no_at_now));
        else
            tvTmDetailAgency.setText(detailResult.getBrand().getAgency());

        if (detailResult.getNoticeList() != null && detailResult.getNoticeList().size() > 0) {
            // Shows only the notice count followed by a unit suffix. For example, 3 notices
            // display as "3" plus the suffix.
            tvTmDetailAnnounce.setText(detailResult.getNoticeList().size() + "条");
            viewTmDetailAnnounce.setOnClickListener(this);
        } else {
            tvTmDetailAnnounce.setText(getResources().getString(R.string.no_at_now));
        }

        setupActionButton();
    }

    private void setupActionButton() {
        // The action area is hidden entirely when the brand has no name. Otherwise the button gets
        // a listener that holds this fragment.
        if(Util.isNullOrEmpty(detailResult.getBrand().getName())){
            viewSearchDetailAction.setVisibility(View.GONE);
        }else{
            tvSearchDetailAction.setOnClickListener(new SearchDetailActionClickListener(this));
        }
    }

    /**
     * Joins goods names after a fixed prefix, placing the separator only between items. For names
     * A, B and C the loop appends "A、", "B、" and then "C", giving prefix + "A、B、C".
     */
    private String buildGoodsText() {
        StringBuilder text = new StringBuilder("商品/服务项目：");

        for (int i = 0; i < detailResult.getGoodsList().size(); i++) {
            if (i == detailResult.getGoodsList().size() - 1) {
                text.append(detailResult.getGoodsList().get(i).getName());
            } else {
                text.append(detailResult.getGoodsList().get(i).getName()).append("、");
            }
        }

        return text.toString();
    }

    @Override
    public void initData() {
    }


    /**
     * Builds the request parameters. The "id" parameter strips the "brand_" text from brandId, so
     * "brand_123" is sent as "123". The reply goes to a SearchDetailResultHandler built with this
     * fragment.
     */
    private void loadDetail() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("dataId", dataId);
        params.put("id", brandId.replace("brand_", ""));

        final MMObjectAdapter objectAdapter = new MMObjectAdapter(getActivity());
        objectAdapter.refreshTm("brandSearchDetailById", params, TmDetailResult.class, new SearchDetailResultHandler(this));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page-end and page-start calls use the same page name, so the analytics SDK can pair them
        // into one visit.
        MobclickAgent.onPageEnd("SearchDetailPage");
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchDetailPage");

        ((SearchDetailActivity) getActivity()).getActionBarFragment().setTitle("商标详情");
        ((SearchDetailActivity) getActivity()).getActionBarFragment().setLeftViewForImage(R.drawable.back);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields when the view goes away, while detailResult survives for the next
        // initView.
        ButterKnife.unbind(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reports the click to the Sensors analytics SDK before the click is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        Gson gson = new Gson();
        Bundle bundle;
        switch (v.getId()) {
            case R.id.view_tm_detail_status:
                // Each case checks its data again before building the bundle, so a stray click
                // with empty data switches nothing.
                if (detailResult.getFlowList() != null && detailResult.getFlowList().size() > 0) {
                    bundle = new Bundle();
                    bundle.putString("flowListText", gson.toJson(detailResult.getFlowList()));
                    ((SearchDetailActivity) mContext).switchToFragment(2, bundle);
                }
                break;
            case R.id.view_tm_detail_goods:
                if (detailResult.getGoodsList() != null && detailResult.getGoodsList().size() > 0) {
                    bundle = new Bundle();
                    bundle.putString("goodsListText", gson.toJson(detailResult.getGoodsList()));
                    ((SearchDetailActivity) mContext).switchToFragment(3, bundle);
                }
                break;
            case R.id.view_tm_detail_announce:
                if (detailResult.getNoticeList() != null && detailResult.getNoticeList().size() > 0) {
                    bundle = new Bundle();
                    bundle.putString("noticeListText", gson.toJson(detailResult.getNoticeList()));
                    ((SearchDetailActivity) mContext).switchToFragment(5, bundle);
                }
                break;
            case R.id.view_tm_detail_reg_notice_date:
                // Registration date row: scans notices for the first one whose issue equals the
                // brand's register issue and uses its image URL. With no match imgUrl stays empty
                // and no screen is opened.
                if (!Util.isNullOrEmpty(detailResult.getBrand().getRegisterDate()) && !detailResult.getBrand().getRegisterDate().equals("null") && detailResult.getNoticeList() != null) {
                    String imgUrl = "";
                    for (int i = 0; i < detailResult.getNoticeList().size(); i++) {
                        if (detailResult.getBrand().getRegisterIssue() != null && detailResult.getBrand().getRegisterIssue().equals(detailResult.getNoticeList().get(i).getIssue())) {
                            imgUrl = detailResult.getNoticeList().get(i).getImgUrl();
                            break;
                        }
                    }

                    if (!Util.isNullOrEmpty(imgUrl)) {
                        bundle = new Bundle();
                        bundle.putString("noticeImageUrl", imgUrl);
                        ((SearchDetailActivity) mContext).switchToFragment(4, bundle);
                    }
                }
                break;
            case R.id.view_tm_detail_first_instance:
                // First-instance row: works like the registration date row, but matches notices
                // against the brand's notice issue instead.
                if (!Util.isNullOrEmpty(detailResult.getBrand().getNoticeDate()) && !detailResult.getBrand().getNoticeDate().equals("null") && detailResult.getNoticeList() != null) {
                    String imgUrl = "";
                    for (int i = 0; i < detailResult.getNoticeList().size(); i++) {
                        if (detailResult.getBrand().getNoticeIssue() != null && detailResult.getBrand().getNoticeIssue().equals(detailResult.getNoticeList().get(i).getIssue())) {
                            imgUrl = detailResult.getNoticeList().get(i).getImgUrl();
                            break;
                        }
                    }

                    if (!Util.isNullOrEmpty(imgUrl)) {
                        bundle = new Bundle();
                        bundle.putString("noticeImageUrl", imgUrl);
                        ((SearchDetailActivity) mContext).switchToFragment(4, bundle);
                    }
                }
                break;
        }
    }


}
