/*
 * Builds the screen where a user composes a reward order for a business type chosen elsewhere in
 * PublishOrderActivity. Each onResume re-reads the activity's business and shows its name, its
 * official fee times the quantity and a minimum-reward hint. When the activity flags a change, it
 * reloads the child businesses from the local xUtils database. Quantity buttons and the
 * child-picking dialog use listener classes outside this class, which read and change its state
 * through the static accessors. On create it checks login, the reward amount and the child choice,
 * then packs a PublishOrderDetail as JSON into a bundle and asks the activity for fragment 3.
 */
package com.dream.ipm.publishorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AddNumClickListener;
import com.dream.ipm.BusinessPickClickListener;
import com.dream.ipm.CutNumClickListener;
import com.dream.ipm.R;
import com.dream.ipm.ShowSecondBusinessClickListener;
import com.dream.ipm.app.App;
import com.dream.ipm.dialog.BottomListSelectDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Business;
import com.dream.ipm.utils.ToastUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 注释：悬赏订单Fragment
 */
public class PublishOrderFragment extends BaseFragment implements View.OnClickListener {


    /**
     * These fields are filled by the view binder in onCreateView and nulled in onDestroyView; the
     * public ones are read from outside this class.
     */
    @Bind(R.id.tvPublishBusiness)
    TextView tvPublishBusiness;//父业务类型
    @Bind(R.id.viewPublishBusiness)
    LinearLayout viewPublishBusiness;
    @Bind(R.id.btPublishCutnum)
    ImageView btPublishCutnum;//减号
    @Bind(R.id.tvPublishBuynum)
    public TextView tvPublishBuynum;//购买件数
    @Bind(R.id.btPublishAddnum)
    ImageView btPublishAddnum;//加号
    @Bind(R.id.etPublishRewardPrice)
    public EditText etPublishRewardPrice;//最低打赏价格
    @Bind(R.id.publishPriceMark)
    TextView publishPriceMark;
    @Bind(R.id.tvSecondBusinessType)
    TextView tvSecondBusinessType;//子业务类型
    @Bind(R.id.viewSecondBusinessType)
    LinearLayout viewSecondBusinessType;
    @Bind(R.id.tvPublishGuanfei)
    public TextView tvPublishGuanfei;//官费
    @Bind(R.id.tvPublishBusinessType)
    TextView tvPublishBusinessType;
    @Bind(R.id.btPublishCreateOrder)
    Button btPublishCreateOrder;//生成订单
    /**
     * The first-level business, re-read from the activity on every onResume; it can be null before
     * a choice is made.
     */
    private Business business;
    /**
     * Children of business, loaded from the database only when the activity reports a business
     * change, so they survive ordinary resumes.
     */
    private ArrayList<Business> secondBusinessList;
    private DbManager db;
    /**
     * Only assigned when create-order input has been parsed, then reused as the order's service
     * charge.
     */
    private double rewardPrice = 0;
    /**
     * Starts at 1; the increment and decrement accessors put no bounds on it here.
     */
    private int buyNum = 1;
    private double unitPrice = 0.0;
    private Gson gson;
    /**
     * Copied into the order; it is reset to 0 whenever the parent business changes.
     */
    private int threeLevel = 0;

    // Accessors used by the click listeners, which live outside this class
    public static void accessShowSecondBusiness(PublishOrderFragment fragment) {
        fragment.showSecondBusiness();
    }

    public static Business getSecondBusiness(PublishOrderFragment fragment) {
        return fragment.secondBusiness;
    }

    public static double getUnitPrice(PublishOrderFragment fragment) {
        return fragment.unitPrice;
    }

    /**
     * Postfix decrement returns the old value: with buyNum 3 the caller gets 3 and the field
     * becomes 2.
     */
    public static int decrementBuyNum(PublishOrderFragment fragment) {
        return fragment.buyNum--;
    }

    public static String accessBuildMinRewardText(PublishOrderFragment fragment) {
        return fragment.buildMinRewardText();
    }

    /**
     * Postfix increment likewise returns the value before the change.
     */
    public static int incrementBuyNum(PublishOrderFragment fragment) {
        return fragment.buyNum++;
    }

    public static int getBuyNum(PublishOrderFragment fragment) {
        return fragment.buyNum;
    }

    /**
     * Returns its argument so the caller can assign and use the value in one expression.
     */
    public static int setThreeLevel(PublishOrderFragment fragment, int threeLevel) {
        fragment.threeLevel = threeLevel;
        return threeLevel;
    }

    public static Business setSecondBusiness(PublishOrderFragment fragment, Business secondBusiness) {
        fragment.secondBusiness = secondBusiness;
        return secondBusiness;
    }

    public static ArrayList getSecondBusinessList(PublishOrderFragment fragment) {
        return fragment.secondBusinessList;
    }

    public static void accessShowSecondBusinessDialog(PublishOrderFragment fragment, ArrayList list) {
        fragment.showSecondBusinessDialog(list);
    }

    public static Business getBusiness(PublishOrderFragment fragment) {
        return fragment.business;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle comes from the application's DAO config and serves the
        // child-business queries in onResume.
        db = x.getDb(App.mAppInst.getDaoConfig());
        gson = new Gson();
        // A fresh instance starts with no child choice, no child list and level 0.
        threeLevel = 0;
        secondBusiness = null;
        secondBusinessList = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before anything touches the @Bind fields.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 重载 接收其他fragment回传的数据，并初始化生成订单fagment界面
     */

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PublishOrderPage");
        // Re-reading here picks up a choice made while another fragment was shown.
        business = ((PublishOrderActivity) getActivity()).getBusiness();
        if (business != null) {

            tvPublishBusiness.setText(appendServiceSuffix(business.getDname()));
            unitPrice = business.getDprice();
            // Example: dprice 500 and buyNum 2 show 1000.0, since String.valueOf formats the
            // double product.
            tvPublishGuanfei.setText(String.valueOf(unitPrice * buyNum));
            etPublishRewardPrice.setHint(buildMinRewardText());
            tvPublishBuynum.setText(String.valueOf(buyNum));
        }

        if (((PublishOrderActivity) getActivity()).isBusinessChange()) {
            try {
                // Children are rows whose dparent equals the parent's did. On DbException the
                // stack trace is printed and the previous list is kept.
                secondBusinessList = (ArrayList<Business>) db.selector(Business.class).where("dparent", "=", business.getDid()).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
            // A previous child choice and level belong to the old parent, so both are cleared
            // before the flag is reset.
            secondBusiness = null;
            threeLevel = 0;
            ((PublishOrderActivity) getActivity()).setBusinessChange(false);
        }


        // The child row appears only when at least one child exists; otherwise it is hidden and
        // gets no listener.
        if (secondBusinessList != null && secondBusinessList.size() >= 1) {
            viewSecondBusinessType.setVisibility(View.VISIBLE);
            viewSecondBusinessType.setOnClickListener(new ShowSecondBusinessClickListener(this));
        } else {
            viewSecondBusinessType.setVisibility(View.GONE);
        }

        if (secondBusiness != null) {
            // Restores the chosen child's name and its fee, overriding the parent-based fee set
            // above.
            showSecondBusiness();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume so the pair brackets the visible time.
        MobclickAgent.onPageEnd("PublishOrderPage");
    }

    private String appendServiceSuffix(String prefix) {
        // Service codes 1 to 3 append a suffix, for example code 2 turns "X" into "X-大化学"; any
        // other code returns the name unchanged.
        switch (((PublishOrderActivity) getActivity()).getServices()) {
            case 1:
                prefix = prefix + "-电学";
                break;
            case 2:
                prefix = prefix + "-大化学";
                break;
            case 3:
                prefix = prefix + "-机械";
                break;
        }
        return prefix;
    }

    private String buildMinRewardText() {
        // The minimum is the per-piece reward times the quantity, for example 100 per piece and 3
        // pieces give 300. It needs business to be non-null.
        return "至少" + String.valueOf(business.getDreward() * buyNum);
    }

    @Override
    public void initView() {
        ((PublishOrderActivity) getActivity()).getActionBarFragment().setTitle("悬赏订单");
        ((PublishOrderActivity) getActivity()).getActionBarFragment().hideRightView();
        ((PublishOrderActivity) getActivity()).getActionBarFragment().setLeftViewForImage(2131165331);

        // The business row and create button go through onClick here; plus and minus use separate
        // listeners that hold this fragment.
        viewPublishBusiness.setOnClickListener(this);
        btPublishCreateOrder.setOnClickListener(this);

        btPublishAddnum.setOnClickListener(new AddNumClickListener(this));
        btPublishCutnum.setOnClickListener(new CutNumClickListener(this));

    }

    @Override
    public void initData() {
        
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_order;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The click is reported to analytics before dispatch, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            //选择业务类型
            case R.id.viewPublishBusiness:
                ((PublishOrderActivity) getActivity()).switchToFragment(2, null);
                break;
            //生成订单
            case R.id.bt_agent_zhizhi_edit_save:

                // When logged out it prompts, opens login and breaks, so no validation or order
                // runs.
                if (!LoginInfo.inst().isLogined()) {
                    showToast("请先登录!");
                    LoginActivity.startFragmentActivity(mContext, null);
                    break;
                }

                if (business == null) {
                    ToastUtil.showToast(getActivity(), "请选择业务类型");
                } else if (etPublishRewardPrice.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(getActivity(), "请输入打赏金额");
                } else {

                    // The trimmed text must be an integer; input such as 12.5 makes parseInt throw
                    // NumberFormatException. The int widens to the double field.
                    rewardPrice = Integer.parseInt(etPublishRewardPrice.getText().toString().trim());
                    // The check compares against the total minimum, for example 100 per piece and
                    // 2 pieces reject 150. The message quotes only the per-piece rate.
                    if (rewardPrice < (business.getDreward() * buyNum)) {
                        ToastUtil.showToast(getActivity(), "为保证服务质量,请您给出的打赏金额不低于" + business.getDreward() + "元/件");
                    } else if (secondBusinessList != null && secondBusinessList.size() > 0 && secondBusiness == null) {//如果有二级列表,判断一下
                        showToast("请选择业务属性");
                        showSecondBusinessDialog(secondBusinessList);
                    } else {
                        createOrder();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Names are added in list order, so position i in the dialog matches position i of
     * secondBusinessList.
     */
    private void showSecondBusinessDialog(ArrayList<Business> secondBusinessList) {
        ArrayList<String> names = new ArrayList<>();
        for (Business b : secondBusinessList) names.add(b.getDname());
        BottomListSelectDialog dialog = new BottomListSelectDialog(getActivity(), names);
        dialog.setClickListener(new BusinessPickClickListener(this));
        dialog.show();
    }

    /**
     * The chosen child business, set through setSecondBusiness and cleared when the parent
     * changes; when present, its price replaces the parent's.
     */
    private Business secondBusiness;

    /**
     * The caller must ensure secondBusiness is non-null; the fee shown is the child's price times
     * buyNum.
     */
    private void showSecondBusiness() {
        tvSecondBusinessType.setText(secondBusiness.getDname());
        tvPublishGuanfei.setText(String.valueOf(secondBusiness.getDprice() * buyNum));
    }

    private void createOrder() {

        PublishOrderDetail pod = new PublishOrderDetail();

        // Category ids come from the parent business even when a child is chosen.
        pod.setMainbusiness(business.getDtype());
        pod.setBusinesstypeId(business.getDid());
        pod.setThreeLevel(threeLevel);

        if (secondBusiness != null) {
            // Example: a child priced 300 with buyNum 2 gives an official charge of 600.
            pod.setOfficialcharge(secondBusiness.getDprice() * buyNum);
        } else {
            pod.setOfficialcharge(business.getDprice() * buyNum);
        }

        // The reward is stored as entered, a total for all pieces rather than per piece.
        pod.setServicecharge(rewardPrice);
        pod.setNumber(buyNum);
        pod.setBody(business.getDname());
        pod.setServices(((PublishOrderActivity) getActivity()).getServices());
        pod.setPrice(pod.getOfficialcharge() + pod.getServicecharge());

        Bundle bundle = new Bundle();
        // The order travels as JSON under "orderDetail" to the activity's fragment 3.
        bundle.putString("orderDetail", gson.toJson(pod));
        ((PublishOrderActivity) getActivity()).switchToFragment(3, bundle);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView, so they must not be used after this.
        ButterKnife.unbind(this);
    }

}
