/*
 * Shows the details of one overseas trademark order. It reads an order number from the host
 * activity's intent, requests that order from the server and fills the bound views from the
 * returned model. onCreate reads the extras, initData sends the request along with the logged-in
 * user id, and showOrderDetail is the entry that stores a model and runs bindOrderDetail.
 * bindOrderDetail shows or hides rows by payment state, applicant type and booking type, builds
 * the category list and the document grid, and wires pay, delete and file-click handlers that
 * receive this fragment. Views exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView.
 */
package com.dream.ipm.usercenter.myorder;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.DeleteButtonClickListener;
import com.dream.ipm.DeleteOrderResponseCallback;
import com.dream.ipm.FileItemClickListener;
import com.dream.ipm.ItemsTypeToken;
import com.dream.ipm.OrderDetailResponseCallback;
import com.dream.ipm.PayButtonClickListener;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.usercenter.adapter.ProductDetailNiceAdapter;
import com.dream.ipm.usercenter.adapter.TmOrderFileAdapter;
import com.dream.ipm.usercenter.model.BaseResultModel;
import com.dream.ipm.usercenter.model.BrandCg;
import com.dream.ipm.usercenter.model.ForeignOrderDetailModel;
import com.dream.ipm.usercenter.model.TmOrderFile;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 海外智能订单详情
 */
public class OrderDetailForeignIntelligentFragment extends BaseFragment{
    /**
     * Filled with either the unpaid or the paid label according to userState; its container is
     * made visible in both cases.
     */
    @Bind(R.id.order_detail_foreign_exchange_staus)
    TextView tvForeignExchangeStaus;
    @Bind(R.id.order_detail_foreign_exchange_status)  RelativeLayout                 viewForeignExchangeStatus;
    @Bind(R.id.order_detail_foreign_brand_name)       TextView                       tvForeignBrandName;
    @Bind(R.id.order_detail_foreign_detail_edit_name_bt)        ImageView                      ivForeignDetailEditNameBt;
    @Bind(R.id.order_detail_foreign_detail_name)      LinearLayout                   viewForeignDetailName;
    @Bind(R.id.order_detail_foreign_brand_style)      ImageView                      ivForeignBrandStyle;
    @Bind(R.id.order_detail_foreign_detail_edit_image_bt)        ImageView                      ivForeignDetailEditImageBt;
    @Bind(R.id.order_detail_foreign_detail_image)     LinearLayout                   viewForeignDetailImage;
    @Bind(R.id.order_detail_foreign_detail_edit_nice_bt)
    LinearLayout           viewForeignDetailEditNiceBt;
    @Bind(R.id.order_detail_foreign_detail_edit_nice)
    LinearLayout           viewForeignDetailEditNice;
    @Bind(R.id.order_detail_foreign_goods)
    RecyclerView           recyclerViewForeignGoods;
    //订单状态
    @Bind(R.id.order_detail_foreign_action_type)
    Button       btnActionType;
    @Bind(R.id.order_detail_foreign_action_delete_order)
    Button btnActionDeleteOrder;
    /**
     * Container of the pay and delete buttons; bindOrderDetail hides it entirely once userState is
     * nonzero.
     */
    @Bind(R.id.order_detail_foreign_detail_action)    RelativeLayout                 viewForeignDetailAction;
    //海外详情项的字段
    @Bind(R.id.order_detail_foreign_exchange_platform_fee)       TextView                  tvForeignExchangePlatformFee;
    @Bind(R.id.order_detail_foreign_exchange_platform_fee_price) TextView                  tvForeignExchangePlatformFeePrice;
    @Bind(R.id.order_detail_foreign_exchange_all_price_tips)     TextView                  tvForeignExchangeAllPriceTips;
    @Bind(R.id.order_detail_foreign_exchange_whole_fee_price)    TextView                  tvForeignExchangeWholeFeePrice;
    @Bind(R.id.order_detail_foreign_order_detail_file_head)      TextView                  tvForeignOrderDetailFileHead;
    /**
     * Grid of proof documents; its adapter and click listener are rebuilt on every bindOrderDetail
     * call.
     */
    @Bind(R.id.order_detail_foreign_recycler_view_files)         RecyclerView              recyclerViewFiles;
    @Bind(R.id.order_detail_zn_detail_edit_nice_bt)
    LinearLayout           viewZnDetailEditApplicantBt;
    @Bind(R.id.order_detail_zn_detail_edit_applicant)
    LinearLayout           viewZnDetailEditApplicant;
    @Bind(R.id.order_detail_foreign_order_applicant_type)
    TextView               tvForeignOrderApplicantType;//企业-申请人类型
    @Bind(R.id.order_detail_foreign_order_book_type)
    TextView               tvForeignOrderBookType;//企业-预定类型
    @Bind(R.id.order_detail_foreign_order_detail_country)     TextView                  tvForeignOrderDetailCountry;//国家
    @Bind(R.id.order_detail_foreign_order_detail_country_lay) LinearLayout              viewForeignOrderDetailCountry;
    @Bind(R.id.order_detail_foreign_order_applicant_name)
    TextView               tvForeignOrderApplicantName;//企业-申请人名称（中文）
    @Bind(R.id.order_detail_foreign_order_applicant_name_lay)
    LinearLayout           viewForeignOrderApplicantName;
    @Bind(R.id.order_detail_foreign_order_applicant_en_name)
    TextView               tvForeignOrderApplicantEnName;//企业-申请人名称(英文)
    @Bind(R.id.order_detail_foreign_order_applicant_en_name_lay)
    LinearLayout           viewForeignOrderApplicantEnName;
    @Bind(R.id.order_detail_foreign_order_applicant_address)
    TextView               tvForeignOrderApplicantAddress;//企业-申请人地址(中文)
    @Bind(R.id.order_detail_foreign_order_applicant_address_lay)
    LinearLayout           viewForeignOrderApplicantAddress;
    @Bind(R.id.order_detail_foreign_order_applicant_en_address)
    TextView               tvForeignOrderApplicantEnAddress;//企业-申请人地址(英文)
    @Bind(R.id.order_detail_foreign_order_applicant_en_address_lay)
    LinearLayout           viewForeignOrderApplicantEnAddress;
    @Bind(R.id.order_detail_foreign_order_contact_name)
    TextView               tvForeignOrderContactName;//企业-联系人名称(中文)
    @Bind(R.id.order_detail_foreign_order_contact_phone)
    TextView               tvForeignOrderContactPhone;//企业-联系电话
    @Bind(R.id.order_detail_foreign_order_contact_mail)
    TextView               tvForeignOrderContactMail;//企业-联系人邮箱
    //个人
    @Bind(R.id.order_detail_foreign_order_id_card_title)
    TextView               tvForeignOrderIdCardTitle;
    @Bind(R.id.order_detail_foreign_order_id_card_content)
    TextView               tvForeignOrderIdCardContent;
    @Bind(R.id.order_detail_foreign_order_id_card_lay)
    LinearLayout           viewForeignOrderIdCard;
    @Bind(R.id.order_detail_foreign_applicant_company_phone)
    TextView               tvForeignApplicantCompanyPhone;
    @Bind(R.id.order_detail_foreign_applicant_company_phone_lay)
    LinearLayout           viewForeignApplicantCompanyPhone;
    @Bind(R.id.order_detail_foreign_buyer_leave_message_title)
    TextView tvForeignBuyerLeaveMessageTitle;
    @Bind(R.id.order_detail_foreign_buyer_leave_message_content)
    TextView tvForeignBuyerLeaveMessageContent;
    @Bind(R.id.order_detail_foreign_buyer_leave_message_lay)
    LinearLayout viewForeignBuyerLeaveMessage;
    //订单编号,申请类型，交易单号，提交时间
    @Bind(R.id.order_detail_foreign_order_no)
    TextView     tvForeignOrderNo;
    @Bind(R.id.order_detail_foreign_order_type)
    TextView tvForeignOrderType;
    @Bind(R.id.order_detail_foreign_order_exchange_no)
    TextView     tvForeignOrderExchangeNo;
    @Bind(R.id.order_detail_foreign_order_exchange_no_lay)
    LinearLayout viewForeignOrderExchangeNo;
    @Bind(R.id.order_detail_foreign_order_commit_time)
    TextView     tvForeignOrderCommitTime;
    @Bind(R.id.order_detail_foreign_order_pay_time)
    TextView     tvForeignOrderPayTime;
    @Bind(R.id.order_detail_foreign_order_pay_time_lay)
    LinearLayout viewForeignOrderPayTime;
    @Bind(R.id.order_detail_foreign_order_detail_root)
    ScrollView           viewForeignOrderDetailRoot;
    /**
     * Null until showOrderDetail stores a model; bindOrderDetail dereferences it without a check,
     * so it must be set first.
     */
    private ForeignOrderDetailModel orderDetail;
    /**
     * Starts as an empty string and stays so when the intent has no extras; the defaulted lookup
     * in onCreate keeps it non-null when only the key is missing.
     */
    private String                  clickWay     = "";
    /**
     * Null when the intent has no extras, in which case requestOrderDetail shows a toast and sends
     * nothing.
     */
    private String                  orderNo;
    /**
     * Assigned only when the order has at least one brand category; otherwise it keeps its earlier
     * value.
     */
    private ProductDetailNiceAdapter productAdapter;
    // Accessors for the request callbacks and button listeners
    public static ForeignOrderDetailModel getOrderDetail(OrderDetailForeignIntelligentFragment fragment) {
        return fragment.orderDetail;
    }

    /**
     * The model must be stored before binding, because bindOrderDetail reads the field rather than
     * a parameter. Call this only while the views are bound.
     */
    public static void showOrderDetail(OrderDetailForeignIntelligentFragment fragment, ForeignOrderDetailModel detail) {
        fragment.orderDetail = detail;
        fragment.bindOrderDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the host activity's intent, not fragment arguments, so the order number has to be
        // placed on the launching intent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("MyOrderActivity_FOR_DETAIL");
            // The two-argument getString returns an empty string when the key is missing; a key
            // present with a null value would still yield null.
            clickWay = bundle.getString("click_way", "");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.foreign_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("订单详情");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The request uses the orderNo that onCreate captured, so onCreate must have run before
        // this.
        requestOrderDetail(orderNo);
    }

    /**
     * 请求订单详情数据
     * @param orderNo 订单号
     */
    private void requestOrderDetail(String orderNo) {
        // A null or empty number stops here with a toast; no request is sent and the views keep
        // their layout defaults.
        if (Util.isNullOrEmpty(orderNo)) {
            showToast("订单id为空！");
            return;
        }

        HashMap<String, String> paramsHashMap = new HashMap<String, String>();
        paramsHashMap.put("orderNo", orderNo);
        // Both the order number and the current user id are sent, so the lookup depends on the
        // login state at the moment of the call.
        paramsHashMap.put("userId", LoginInfo.inst().getUid());

        // mContext must be an Activity for this cast to succeed.
        MMObjectAdapter objectAdapter = new MMObjectAdapter((Activity) mContext);
        // The response is parsed into ForeignOrderDetailModel and delivered to a callback built
        // around this fragment.
        objectAdapter.refresh("1.0", "getForeignIntelligent",
                paramsHashMap, ForeignOrderDetailModel.class,
                new OrderDetailResponseCallback(this));
    }

    private void bindOrderDetail() {
        // A null or empty brand name shows as an empty string instead of whatever the layout
        // holds.
        tvForeignBrandName.setText(Util.isNullOrEmpty(orderDetail.getBrandName()) ? "" : orderDetail.getBrandName());
        // The picture address is a fixed prefix followed by the model's picture path.
        ImgLoader.inst().displayImage("http://files.example/" + orderDetail.getBrandPic(), ivForeignBrandStyle);
        tvForeignOrderNo.setText(orderDetail.getOrderNo());
        tvForeignOrderType.setText(orderDetail.getBusinessType());
        tvForeignOrderCommitTime.setText(orderDetail.getCreated());
        tvForeignOrderApplicantName.setText(orderDetail.getName());
        tvForeignOrderApplicantAddress.setText(orderDetail.getCompanyAddress());

        // The transaction number and pay time rows appear only when isPay is nonzero; on zero the
        // texts are left unset as well.
        if (orderDetail.getIsPay() == 0) {//0 未支付 / 1 已支付
            viewForeignOrderExchangeNo.setVisibility(View.GONE);
            viewForeignOrderPayTime.setVisibility(View.GONE);
        } else {
            viewForeignOrderExchangeNo.setVisibility(View.VISIBLE);
            viewForeignOrderPayTime.setVisibility(View.VISIBLE);
            tvForeignOrderExchangeNo.setText(orderDetail.getTranNo());
            tvForeignOrderPayTime.setText(orderDetail.getPayed());
        }
        // userState, rather than isPay, decides the status text and the actions. Zero gives the
        // unpaid label, a visible delete button and a pay button, both wired with listeners that
        // receive this fragment.
        if (orderDetail.getUserState() == 0) {// 用户订单状态，0表示未付款，其他表示已付款
            viewForeignExchangeStatus.setVisibility(View.VISIBLE);
            tvForeignExchangeStaus.setText("未付款");
            btnActionDeleteOrder.setVisibility(View.VISIBLE);
            btnActionType.setText("立即付款");
            btnActionType.setOnClickListener(new PayButtonClickListener(this));
            btnActionDeleteOrder.setOnClickListener(new DeleteButtonClickListener(this));
        } else {
            viewForeignDetailAction.setVisibility(View.GONE);
            viewForeignExchangeStatus.setVisibility(View.VISIBLE);
            tvForeignExchangeStaus.setText("已付款");
        }
        //平台费
        tvForeignExchangePlatformFeePrice.setText("￥" + orderDetail.getPayCharge());
        tvForeignExchangeWholeFeePrice.setText("¥" + orderDetail.getPrice());
        //        脚注费用的提示
        if (orderDetail.getPayCharge() > 0.0) {
            if (orderDetail.getInvoiceCharge() > 0) {
                tvForeignExchangeAllPriceTips.setText("应付款(含发票￥" + orderDetail.getInvoiceCharge() + ",含平台费￥" + orderDetail.getPayCharge() + ")");
            } else {
                tvForeignExchangeAllPriceTips.setText("应付款(含平台费￥" + orderDetail.getPayCharge() + ")");
            }
        } else {
            tvForeignExchangeAllPriceTips.setText(orderDetail.getInvoiceCharge() > 0 ? "应付款(含发票￥" + orderDetail.getInvoiceCharge() + ")" : "应付款");
        }
        // Value 1 selects the enterprise presentation, and any other value takes the personal
        // branch. The enterprise branch hides both the identity row and the phone row while still
        // writing the phone text.
        if (orderDetail.getOwnerType() == 1) {//1表示申请人是企业
            tvForeignOrderApplicantType.setText("企业");
            viewForeignOrderIdCard.setVisibility(View.GONE);
            viewForeignApplicantCompanyPhone.setVisibility(View.GONE);
            tvForeignApplicantCompanyPhone.setText(orderDetail.getTelephone());
        } else {
            tvForeignOrderApplicantType.setText("个人");
            viewForeignOrderIdCard.setVisibility(View.VISIBLE);
            // For individuals the phone row is visible only when the telephone value is non-empty.
            viewForeignApplicantCompanyPhone.setVisibility(Util.isNullOrEmpty(orderDetail.getTelephone()) ? View.GONE : View.VISIBLE);
            tvForeignOrderIdCardContent.setText(orderDetail.getIdCard());
            // Types 1 to 3 choose the title; any other value leaves the title as the layout or an
            // earlier bind set it.
            switch (orderDetail.getCertificatesType()) {//1：身份证 2：护照 3：证件号码
                case 1:
                    tvForeignOrderIdCardTitle.setText("身份证号：");
                    break;
                case 2:
                    tvForeignOrderIdCardTitle.setText("护照号码：");
                    break;
                case 3:
                    tvForeignOrderIdCardTitle.setText("证件号码：");
                    break;
                default:
                    break;
            }
        }
        tvForeignOrderContactName.setText(orderDetail.getContactName());
        tvForeignOrderContactPhone.setText(orderDetail.getContactTel());
        tvForeignOrderContactMail.setText(orderDetail.getContactMail());
        // Only type 2 shows the country and English name and address rows. Types 3, 4 and 5 hide
        // them and set their own label, and any other value hides them without touching the label.
        switch (orderDetail.getBookType()) {//预订类型
            case 2://海外
                tvForeignOrderBookType.setText("海外");
                viewForeignOrderDetailCountry.setVisibility(View.VISIBLE);
                // Only this branch reads the country, and lastWordOf dereferences it.
                tvForeignOrderDetailCountry.setText(lastWordOf(orderDetail.getCountry()));
                viewForeignOrderApplicantEnName.setVisibility(View.VISIBLE);
                viewForeignOrderApplicantEnAddress.setVisibility(View.VISIBLE);
                tvForeignOrderApplicantEnName.setText(orderDetail.getEnglishName());
                tvForeignOrderApplicantEnAddress.setText(orderDetail.getApplicantEnglishAddress());
                break;
            case 3://台湾
                tvForeignOrderBookType.setText("台湾");
                viewForeignOrderDetailCountry.setVisibility(View.GONE);
                viewForeignOrderApplicantEnName.setVisibility(View.GONE);
                viewForeignOrderApplicantEnAddress.setVisibility(View.GONE);
                break;
            case 4://香港
                tvForeignOrderBookType.setText("香港");
                viewForeignOrderDetailCountry.setVisibility(View.GONE);
                viewForeignOrderApplicantEnName.setVisibility(View.GONE);
                viewForeignOrderApplicantEnAddress.setVisibility(View.GONE);
                break;
            case 5://澳门
                tvForeignOrderBookType.setText("澳门");
                viewForeignOrderDetailCountry.setVisibility(View.GONE);
                viewForeignOrderApplicantEnName.setVisibility(View.GONE);
                viewForeignOrderApplicantEnAddress.setVisibility(View.GONE);
                break;
            default:
                viewForeignOrderDetailCountry.setVisibility(View.GONE);
                viewForeignOrderApplicantEnName.setVisibility(View.GONE);
                viewForeignOrderApplicantEnAddress.setVisibility(View.GONE);
                break;
        }
        // Each brand category becomes an OrderProject carrying the number, name and id of its
        // first-level class. Its item list is parsed from the category's JSON text with Gson,
        // using the type from ItemsTypeToken.
        Gson gson = new Gson();
        List<BrandCg> brandCgList = orderDetail.getBrandCgs();
        List<OrderProject> dataList = new ArrayList<OrderProject>();
        // A null or empty category list skips the whole block, so the goods recycler gets no new
        // adapter.
        if (null != brandCgList && brandCgList.size() > 0) {
            for (int cIndex = 0; cIndex < brandCgList.size(); cIndex++) {
                BrandCg intelligentModel = brandCgList.get(cIndex);
                OrderProject orderProject = new OrderProject();
                orderProject.setFirstCgNo(intelligentModel.getFlNum());
                orderProject.setFirstCgName(intelligentModel.getFlName());
                orderProject.setFirstCgId(intelligentModel.getFlId());
                orderProject.setItems((ArrayList) gson.fromJson(intelligentModel.getBrandteam(), new ItemsTypeToken(this).getType()));
                dataList.add(orderProject);
            }
            productAdapter = new ProductDetailNiceAdapter(getActivity(), dataList);
            LinearLayoutManager productLayoutManager = new LinearLayoutManager(getActivity());
            recyclerViewForeignGoods.setLayoutManager(productLayoutManager);
            recyclerViewForeignGoods.setAdapter(productAdapter);
        }
        // The document list is rebuilt on each call, and the same list object goes to both the
        // adapter and the click listener so that positions line up.
        List<TmOrderFile> files = new ArrayList<>();
        // Here only 0 selects identity documents and every other value selects license documents;
        // this test differs from the ownerType == 1 test above.
        if (orderDetail.getOwnerType() == 0) {//0：个人 其他：企业
            // Unless subjectType is 1, the English proof goes in first, ahead of the Chinese one.
            if (orderDetail.getSubjectType() != 1) {
                TmOrderFile englishFile = new TmOrderFile();
                englishFile.setFileUrl(orderDetail.getIdCardEnglishPic());
                englishFile.setFileName("身份证明文件（英文）");
                englishFile.setFileType("idCardEn");
                englishFile.setOwnerType(0);
                files.add(englishFile);
            }
            TmOrderFile chineseFile = new TmOrderFile();
            chineseFile.setFileUrl(orderDetail.getIdCardPic());
            chineseFile.setFileName("身份证明文件（中文）");
            chineseFile.setFileType("idCard");
            chineseFile.setOwnerType(0);
            files.add(chineseFile);
        } else {
            if (orderDetail.getSubjectType() != 1) {
                TmOrderFile englishFile = new TmOrderFile();
                englishFile.setFileUrl(orderDetail.getLicenseEnglishPic());
                englishFile.setFileName("主体资格证明文件（英文）");
                englishFile.setFileType("licenseEn");
                englishFile.setOwnerType(0);
                files.add(englishFile);
            }
            TmOrderFile chineseFile = new TmOrderFile();
            chineseFile.setFileUrl(orderDetail.getLicensePic());
            chineseFile.setFileName("主体资格证明文件（中文）");
            chineseFile.setFileType("license");
            chineseFile.setOwnerType(0);
            files.add(chineseFile);
        }
        // Power of attorney, priority proof and notarial file are added for every order, even when
        // their URLs are null. A personal order with subjectType other than 1 therefore lists 5
        // documents, and one with subjectType 1 lists 4.
        TmOrderFile proxyFile = new TmOrderFile();
        proxyFile.setFileUrl(orderDetail.getProxyPic());
        proxyFile.setFileName("委托书");
        proxyFile.setFileType("proxy");
        files.add(proxyFile);

        TmOrderFile priorityFile = new TmOrderFile();
        priorityFile.setFileUrl(orderDetail.getPriorityPic());
        priorityFile.setFileName("优先权证明");
        priorityFile.setFileType("priority");
        files.add(priorityFile);
        TmOrderFile notarialFile = new TmOrderFile();
        notarialFile.setFileUrl(orderDetail.getNotarialPic());
        notarialFile.setFileName("公证文件");
        notarialFile.setFileType("notarial");
        files.add(notarialFile);

        TmOrderFileAdapter tmOrderFileAdapter = new TmOrderFileAdapter(getActivity(), files);
        // Three columns, so 5 documents fill two rows: 3 in the first row and 2 in the second.
        GridLayoutManager tmOrderFileLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewFiles.setLayoutManager(tmOrderFileLayoutManager);
        // The listener receives the same list as the adapter, so a tapped position maps straight
        // to its TmOrderFile.
        tmOrderFileAdapter.setOnItemClickListener(new FileItemClickListener(this, files));
        recyclerViewFiles.setAdapter(tmOrderFileAdapter);
    }

    //国家字段只取最后一个空格之后的部分
    private String lastWordOf(String country) {
        // Keeps the text after the last space, so "美国 US" gives lastIndexOf 2 and substring(3)
        // returns "US". With no space, lastIndexOf returns -1, the start becomes 0, and the whole
        // string comes back.
        return country.substring(country.lastIndexOf(" ") + 1);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String no) {
        // Sends the given order number with the current user id. The result is parsed as
        // BaseResultModel and handled by a DeleteOrderResponseCallback built around this fragment.
        HashMap<String, String> paramsHashMap = new HashMap<String, String>();
        paramsHashMap.put("orderNo", no);
        paramsHashMap.put("userId", LoginInfo.inst().getUid());

        MMObjectAdapter objectAdapter = new MMObjectAdapter((Activity) mContext);
        // This call passes no version argument, unlike the detail request, so it uses a different
        // refresh overload.
        objectAdapter.refresh("deleteOrderByOrderNo",
                paramsHashMap, BaseResultModel.class,
                new DeleteOrderResponseCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout; bind must follow, because every annotated field
        // stays null until then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, so bindOrderDetail must not run after this point.
        ButterKnife.unbind(this);
    }
}
