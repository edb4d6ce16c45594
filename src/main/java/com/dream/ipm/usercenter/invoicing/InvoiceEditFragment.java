/*
 * Builds the invoice edit screen: a list of mailing addresses whose header holds the invoice form,
 * and a submit that sends the form either as a new application for an order or as an update of an
 * invoice passed in the arguments. Radio groups switch between ordinary and special invoices and
 * between taxpayer kinds, which changes the rows shown and the values checked and sent. Address
 * loading and deletion, the photo menu, picked pictures and upload replies are handled by separate
 * listener and callback classes that are given this fragment. The static accessors below expose
 * the private state and actions those classes need. The chosen address id and the uploaded picture
 * path are written from outside before submit reads them.
 */
package com.dream.ipm.usercenter.invoicing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.AddAddressClickListener;
import com.dream.ipm.AddressItemClickListener;
import com.dream.ipm.AddressMenuItemClickListener;
import com.dream.ipm.AddressSourceCheckedListener;
import com.dream.ipm.PriceMenuCreator;
import com.dream.ipm.ApplyInvoiceCallback;
import com.dream.ipm.DeleteAddressCallback3;
import com.dream.ipm.InvoiceTypeCheckedListener;
import com.dream.ipm.LoadAddressCallback;
import com.dream.ipm.PhotoMenuCallback;
import com.dream.ipm.PhotoResultCallback;
import com.dream.ipm.R;
import com.dream.ipm.SubmitClickListener;
import com.dream.ipm.TaxRegistPicClickListener;
import com.dream.ipm.UploadHandler2;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.tmwarn.model.InvoiceModel;
import com.dream.ipm.usercenter.adapter.InvoiceAddressAdapter;
import com.dream.ipm.usercenter.model.InvoiceAddress;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.ToastUtil;
import com.dream.ipm.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 开票编辑
 */
public class InvoiceEditFragment extends BaseFragment {
    @Bind(R.id.rb_invoice_detail_normal_invoice)
    public RadioButton rbInvoiceDetailNormalInvoice;
    @Bind(R.id.rb_invoice_detail_special_invoice)
    public RadioButton rbInvoiceDetailSpecialInvoice;
    @Bind(R.id.rg_invoice_detail_type)
    RadioGroup rgInvoiceDetailType;
    @Bind(R.id.lv_invoice_address)
    SwipeMenuListView lvInvoiceAddress;
    @Bind(R.id.bt_invoice_edit_submit)
    Button btInvoiceEditSubmit;

    private View headerView;
    private RadioGroup addressSourceGroup;
    private RadioButton ordinaryInvoiceRadio, taxIdentifierRadio;
    private EditText invoiceHeadEdit, taxIdentifierEdit, promptlyAddressEdit, promptlyTelEdit,
            accountBankEdit, accountNoEdit;
    private TextView addAddressText;
    private ImageView taxRegistImageView;
    private String invoiceHead;//发票抬头
    private FileUploadPost uploadTask;

    // Accessors for the listeners and request callbacks
    public static void submit(InvoiceEditFragment fragment) {
        // Validates the form and sends the update or the new application only if every check
        // passes; see submitInvoice.
        fragment.submitInvoice();
    }

    /**
     * 0 is an ordinary invoice, 1 a special one, whose extra fields and picture show.
     */
    public static void setInvoiceType(InvoiceEditFragment fragment, int type) {
        // The stored type decides both the checks and the request fields in submitInvoice. Any
        // value other than 0 or 1 hides all three sections.
        fragment.invoiceType = type;
        fragment.normalLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        fragment.specialLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        fragment.pictureLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // This is re-evaluated here because the tax number row depends on both types. For example,
        // type 1 with taxpayerType 1 still shows it.
        showTaxIdentifier(fragment);
    }

    public static void setTaxpayerType(InvoiceEditFragment fragment, int type) {
        // For an ordinary invoice, 2 makes the tax number required and sent, while 1 sends it
        // empty.
        fragment.taxpayerType = type;
        showTaxIdentifier(fragment);
    }

    /**
     * The tax number row shows only where the submit sends what is typed in it: a special invoice,
     * or an ordinary one for a company (taxpayerType 2).
     */
    private static void showTaxIdentifier(InvoiceEditFragment fragment) {
        // The row has no field of its own, so it is found in the header on each call.
        fragment.headerView.findViewById(R.id.ll_invoice_detail_tax_identifier_layout).setVisibility(
                fragment.invoiceType == 1 || fragment.taxpayerType == 2 ? View.VISIBLE : View.GONE);
    }

    public static List<InvoiceAddress> getAddressList(InvoiceEditFragment fragment) {
        // Returns the field itself rather than a copy, so callback changes to it are what
        // deleteAddress indexes into.
        return fragment.addressList;
    }

    public static InvoiceAddressAdapter getAddressAdapter(InvoiceEditFragment fragment) {
        return fragment.addressAdapter;
    }

    public static void removeAddress(InvoiceEditFragment fragment, int index) {
        // index must be a valid position in addressList, because the address id is read from that
        // entry before the request is sent.
        fragment.deleteAddress(index);
    }

    public static void openPhotoMenu(InvoiceEditFragment fragment) {
        fragment.showPhotoMenu();
    }

    public static GalleryFinal.OnHanlderResultCallback getPhotoResultCallback(InvoiceEditFragment fragment) {
        return fragment.photoResultCallback;
    }

    /**
     * A picked picture is shown and uploaded.
     */
    public static void uploadPicture(InvoiceEditFragment fragment, String localPath) {
        // showTaxRegistPic prefers the local path over any server path, so the new picture shows
        // at once, before its upload has finished.
        fragment.localPicPath = localPath;
        fragment.showTaxRegistPic();
        fragment.uploadFile();
    }

    public static void setTaxRegistPicUrl(InvoiceEditFragment fragment, String url) {
        // Stores the server path that a special invoice sends as its tax registration picture. If
        // it stays empty, an empty picture field is sent.
        fragment.taxRegistPicUrl = url;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.invoing_fragment_edit;
    }

    /**
     * 0 means ordinary and 1 means special. It starts as ordinary to match the radio button
     * checked in initView.
     */
    private int invoiceType = 0;
    private int taxpayerType = 1;//纳税人类型：1小规模纳税人，2一般纳税人
    /**
     * These five are filled from the edit fields only during submitInvoice, so they hold the
     * values of the last submit attempt, not what is currently typed.
     */
    private String taxIdentifier = "";//纳税人识别号
    private String promptlyAddress = "";//备案地址
    private String promptlyTel = "";//备案电话
    private String accountBank = "";//开户银行
    private String accountNo = "";//银行账号

    private InvoiceAddressAdapter addressAdapter;
    private View normalLayout;
    private View specialLayout;
    private View pictureLayout;
    /**
     * 0 means no address has been chosen. submitInvoice refuses to send until setAddressId stores
     * a non-zero id.
     */
    private int addressId = 0;//寄送地址ID
    private String orderNo;//订单号
    private List<InvoiceAddress> addressList = new ArrayList<InvoiceAddress>();
    /**
     * Set in onCreate from whether the arguments carry an invoice model. It makes submitInvoice
     * update rather than apply, and it makes initView prefill the form.
     */
    private boolean hasInvoiceModel = false;//是否有传发票Model
    private InvoiceModel invoiceModel;//传发票Model
    private int pendingCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing orderNo becomes an empty string, but an arguments bundle must have been set
        // before the fragment is created.
        orderNo = bundle.getString("orderNo", "");
        invoiceModel = (InvoiceModel) bundle.getSerializable("invoiceModel");
        if (invoiceModel == null) {
            hasInvoiceModel = false;
        } else {
            hasInvoiceModel = true;
        }

        // The header is inflated without a parent so that its children can be looked up and it can
        // be added to the list once the fragment's view exists.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.invoice_view_header, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((InvoicingActivity) getActivity()).getActionBarFragment().setTitle("编辑发票");
        ((InvoicingActivity) getActivity()).getActionBarFragment().hideRightView();
        // Addresses are loaded on every resume rather than once, so returning to this fragment
        // refreshes the list.
        loadAddresses();
    }

    @Override
    public void initView() {
        normalLayout = headerView.findViewById(R.id.ll_invoice_detail_normal_layout);
        addressSourceGroup = (RadioGroup) headerView.findViewById(R.id.rg_invoice_detail_source);
        ordinaryInvoiceRadio = (RadioButton) headerView.findViewById(R.id.rb_invoice_detail_ordinary_invoice);
        taxIdentifierRadio = (RadioButton) headerView.findViewById(R.id.rb_invoice_detail_tax_identifier);
        invoiceHeadEdit = (EditText) headerView.findViewById(R.id.et_invoice_head);
        pictureLayout = headerView.findViewById(R.id.ll_invoice_detail_picture_layout);
        taxIdentifierEdit = (EditText) headerView.findViewById(R.id.et_tax_identifier);
        specialLayout = headerView.findViewById(R.id.ll_invoice_detail_special_layout);
        promptlyAddressEdit = (EditText) headerView.findViewById(R.id.et_promptly_address);
        promptlyTelEdit = (EditText) headerView.findViewById(R.id.et_promptly_tel);
        accountBankEdit = (EditText) headerView.findViewById(R.id.et_account_bank);
        accountNoEdit = (EditText) headerView.findViewById(R.id.et_account_no);
        addAddressText = (TextView) headerView.findViewById(R.id.tv_invoice_address_add);
        taxRegistImageView = (ImageView) headerView.findViewById(R.id.iv_invoice_detail_tax_regist);

        // These defaults are checked before the group listeners are attached below, so they do not
        // go through the type or source listeners.
        rbInvoiceDetailNormalInvoice.setChecked(true);
        ordinaryInvoiceRadio.setChecked(true);
        pictureLayout.setVisibility(View.GONE);
        specialLayout.setVisibility(View.GONE);

        // Matches the ordinary option checked above, because no listener is attached yet to set
        // it.
        taxpayerType = 1;

        btInvoiceEditSubmit.setOnClickListener(new SubmitClickListener(this));
        rgInvoiceDetailType.setOnCheckedChangeListener(new InvoiceTypeCheckedListener(this));
        addressSourceGroup.setOnCheckedChangeListener(new AddressSourceCheckedListener(this));

        //初始化侧滑菜单
        initSwipeMenu();
        lvInvoiceAddress.setOnItemClickListener(new AddressItemClickListener(this));//地址点击监听器
        addAddressText.setOnClickListener(new AddAddressClickListener(this));

        //加载之前保存的值
        if (hasInvoiceModel) {
            // Prefill runs after the listeners are attached, so the setChecked calls below go
            // through the same listeners as a tap would.
            invoiceHeadEdit.setText(invoiceModel.getInvoiceHead());//抬头
            if (invoiceModel.getInvoiceType() == 0) {//普票
                // An ordinary invoice with a saved tax number selects the tax number option and
                // fills it in. Otherwise the default option stays checked and the field stays
                // empty.
                if (!Util.isNullOrEmpty(invoiceModel.getTaxidentifier())) {
                    taxIdentifierRadio.setChecked(true);
                    taxIdentifierEdit.setText(invoiceModel.getTaxidentifier());//纳税人识别号
                }
            } else if (invoiceModel.getInvoiceType() == 1) {//专票
                rbInvoiceDetailSpecialInvoice.setChecked(true);
                taxIdentifierEdit.setText(invoiceModel.getTaxidentifier());//纳税人识别号
                promptlyAddressEdit.setText(invoiceModel.getPromptlyAddress());//备案地址
                promptlyTelEdit.setText(invoiceModel.getPromptlyTel());//备案电话
                accountBankEdit.setText(invoiceModel.getAccountBank());//开户银行
                accountNoEdit.setText(invoiceModel.getAccountNo());//银行号码

                //税务登记证图片
                taxRegistPicUrl = invoiceModel.getTaxRegistPic();
                showTaxRegistPic();
            }
        }

        taxRegistImageView.setOnClickListener(new TaxRegistPicClickListener(this));
    }

    @Override
    public void initData() {
        addressAdapter = new InvoiceAddressAdapter(getActivity());
        // The header is added before setAdapter, as older Android versions require. List positions
        // count the header, so position 1 is the first address.
        lvInvoiceAddress.addHeaderView(headerView);
        // FOCUS_AFTER_DESCENDANTS lets the edit fields in the header take focus inside the list.
        lvInvoiceAddress.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        lvInvoiceAddress.setAdapter(addressAdapter);
    }



    /**
     * 初始化侧滑菜单
     */
    private void initSwipeMenu() {
        //初始化侧滑菜单的样式
        PriceMenuCreator menuCreator = new PriceMenuCreator(this);
        // Both the menu creator and the click listener are given this fragment, so a menu action
        // can reach it through the static accessors.
        lvInvoiceAddress.setMenuCreator(menuCreator);//设置菜单样式
        //菜单点击事件
        lvInvoiceAddress.setOnMenuItemClickListener(new AddressMenuItemClickListener(this));
    }

    /**
     * 用户拍照或者选择照片id
     */
    private final int requestCodeCamera = 1000;
    private final int requestCodeAlbum = 1001;
    private String taxRegistPicUrl = "";
    private String localPicPath = "";

    /**
     * 显示税务登记证图片
     */
    private void showTaxRegistPic() {
        // A locally picked picture takes precedence over the server path. If both are empty, the
        // image view is left unchanged.
        if (!localPicPath.equals("")) {
            ImageLoader.getInstance().displayImage("file://" + localPicPath, taxRegistImageView);
        } else {
            if (!taxRegistPicUrl.equals("")) {
                // The stored server path goes through getImageUrlPath before loading, so the field
                // keeps the value exactly as the server returned it.
                ApiHelper.loadImage(taxRegistImageView, MMServerApi.getImageUrlPath(taxRegistPicUrl));
            }
        }
    }


    /**
     * Receives the upload task's replies. It is passed to each FileUploadPost and cleared in
     * onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new UploadHandler2(this);

    /**
     * 删除地址
     *
     * @param index 地址在列表中的位置
     */
    private void deleteAddress(final int index) {
        //请求删除地址信息
        String url = "https://api.ipm-service.example/mail/delMailAddress";
        HashMap<String, Object> map = new HashMap<String, Object>();
        // index counts from the first address in addressList, not from the list header.
        map.put("addressIds", addressList.get(index).getSendAddressId());//地址ID
        map.put("userId", LoginInfo.inst().getUid());//用户ID
        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        // The callback receives the same index, so addressList must not be reordered while the
        // request is pending.
        adapter.actionDeep("1.0", url, map, new DeleteAddressCallback3(this, index));
    }

    /**
     * 加载地址
     */
    private void loadAddresses() {
        //请求加载地址信息
        String url = "https://api.ipm-service.example/mail/queryMailAddress";
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", LoginInfo.inst().getUid());//用户ID
        MMDataArrayAdapter adapter = new MMDataArrayAdapter(getActivity());
        adapter.refreshDeep("1.0", url, map, new LoadAddressCallback(this));
    }


    /**
     * 表单提交
     */
    private void submitInvoice() {
        // Checks run in screen order and stop at the first failure with a toast, so each tap shows
        // at most one message.
        invoiceHead = invoiceHeadEdit.getText().toString().trim();//发票抬头
        if (Util.isNullOrEmpty(invoiceHead)) {
            showToast("请填写发票抬头");
            return;
        }
        taxIdentifier = taxIdentifierEdit.getText().toString().trim();//纳税人识别号
        // The tax number is required for a special invoice or an ordinary one with taxpayerType 2.
        // For example, an ordinary invoice with type 1 passes with an empty field, and the request
        // then sends an empty tax number.
        if ((invoiceType == 1 || (invoiceType == 0 && taxpayerType == 2))
                && taxIdentifier.equals("")) {
            showToast("请输入纳税人识别号");
            return;
        }

        // The four bank and filing fields are read and checked only for a special invoice. For an
        // ordinary one they keep earlier values, which the request builders replace with empty
        // strings.
        if (invoiceType == 1) {
            promptlyAddress = promptlyAddressEdit.getText().toString().trim();//备案地址
            if (promptlyAddress.equals("")) {
                ToastUtil.showToast(getActivity(), "请输入备案地址");
                return;
            }
            promptlyTel = promptlyTelEdit.getText().toString().trim();//备案电话
            if (promptlyTel.equals("")) {
                ToastUtil.showToast(getActivity(), "请输入备案电话");
                return;
            }
            accountBank = accountBankEdit.getText().toString().trim();//开户银行
            if (accountBank.equals("")) {
                ToastUtil.showToast(getActivity(), "请输入开户银行");
                return;
            }
            accountNo = accountNoEdit.getText().toString().trim();//开户账户
            if (accountNo.equals("")) {
                ToastUtil.showToast(getActivity(), "请输入银行账户");
                return;
            }
        }

        // The address is checked last, after every form field has passed.
        if (addressId == 0) {
            showToast("请选择邮寄地址");
            return;
        }
        // An invoice passed in the arguments is updated; otherwise a new one is applied for the
        // order.
        if (hasInvoiceModel) {
            updateInvoice();
        } else {
            applyInvoice();
        }
    }

    /**
     * 申请发票
     */
    private void applyInvoice() {
        String url = "https://api.ipm-service.example/invoice/invoiceApply";
        // Every request carries the same keys. Fields that do not apply are sent as empty strings
        // rather than being left out.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("invoiceType", invoiceType);//发票类型
        map.put("invoiceHead", invoiceHead);//发票抬头
        map.put("userIdStr", LoginInfo.inst().getUid());//用户ID
        map.put("orderNo", orderNo);//订单号

        if (invoiceType == 1) {//专票
            map.put("taxIdentifier", taxIdentifier);//纳税人识别号
            map.put("promptlyAddress", promptlyAddress);//备案地址
            map.put("promptlyTel", promptlyTel);//备案电话
            map.put("accountBank", accountBank);//开户银行
            map.put("accountNo", accountNo);//银行账户
            // This is whatever setTaxRegistPicUrl or the prefill last stored. No check in
            // submitInvoice requires it, so it may be empty.
            map.put("taxRegistPic", taxRegistPicUrl);//税务登记证图片
        } else {
            // Only 1 clears the tax number; any other value sends what was typed.
            if (taxpayerType == 1) {//小规模
                map.put("taxIdentifier", "");//纳税人识别号
            } else {//一般纳税人
                map.put("taxIdentifier", taxIdentifier);//纳税人识别号
            }
            map.put("promptlyAddress", "");//备案地址
            map.put("promptlyTel", "");//备案电话
            map.put("accountBank", "");//开户银行
            map.put("accountNo", "");//银行账户
            map.put("taxRegistPic", "");//税务登记证图片
        }

        map.put("addressId", addressId);//邮寄地址ID
        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        // Both apply and update hand their reply to ApplyInvoiceCallback.
        adapter.actionDeep("1.0", url, map, new ApplyInvoiceCallback(this));
    }

    /**
     * 修改发票接口
     */
    private void updateInvoice() {
        String url = "https://api.ipm-service.example/invoice/updateInvoice";
        // Builds the same fields as applyInvoice and then adds the model's version.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("invoiceType", invoiceType);//发票类型
        map.put("invoiceHead", invoiceHead);//发票抬头
        map.put("userIdStr", LoginInfo.inst().getUid());//用户ID
        map.put("orderNo", orderNo);//订单号

        if (invoiceType == 1) {//专票
            map.put("taxIdentifier", taxIdentifier);//纳税人识别号
            map.put("promptlyAddress", promptlyAddress);//备案地址
            map.put("promptlyTel", promptlyTel);//备案电话
            map.put("accountBank", accountBank);//开户银行
            map.put("accountNo", accountNo);//银行账户
            map.put("taxRegistPic", taxRegistPicUrl);//税务登记证图片
        } else {
            if (taxpayerType == 1) {//小规模
                map.put("taxIdentifier", "");//纳税人识别号
            } else {//一般纳税人
                map.put("taxIdentifier", taxIdentifier);//纳税人识别号
            }
            map.put("promptlyAddress", "");//备案地址
            map.put("promptlyTel", "");//备案电话
            map.put("accountBank", "");//开户银行
            map.put("accountNo", "");//银行账户
            map.put("taxRegistPic", "");//税务登记证图片
        }

        map.put("addressId", addressId);//邮寄地址ID
        // This reads invoiceModel, so it must only run when the model is non-null; submitInvoice
        // ensures that through hasInvoiceModel.
        map.put("version", invoiceModel.getVersion());//当前修改版本号
        MMActionAdapter adapter = new MMActionAdapter(getActivity());
        adapter.actionDeep("1.0", url, map, new ApplyInvoiceCallback(this));
    }

    /**
     * 弹出税务登记证图片来源选择菜单
     */
    private void showPhotoMenu() {
        ArrayList<String> menuList = new ArrayList<String>();
        menuList.add("拍照");
        menuList.add("从相册选择");
        MenuBottom menuBottom = new MenuBottom(getActivity());
        // The two options are shown in this order, and PhotoMenuCallback handles whichever one is
        // chosen.
        menuBottom.show(menuList, new PhotoMenuCallback(this));
    }

    /**
     * Created once per fragment and handed out through getPhotoResultCallback, so every gallery
     * request reports back to the same object.
     */
    private GalleryFinal.OnHanlderResultCallback photoResultCallback = new PhotoResultCallback(this);

    /**
     * 取消上传
     */
    private void cancelUpload() {
        // Stops and forgets any running upload. With none running, it does nothing.
        if (uploadTask != null) {
            uploadTask.stop();
            uploadTask = null;
        }
    }


    /**
     * 上传图片到服务器
     */
    private void uploadFile() {
        // With no picked picture, nothing is uploaded and a toast asks for a file.
        if (TextUtils.isEmpty(localPicPath)) {
            showToast("请选择上传文件");
            return;
        }

        ImageUtil imageUtil = new ImageUtil(getActivity());
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        List<String> picList = new ArrayList<String>();
        // Only the compressed copy is uploaded, and the files value sent below is computed from
        // this list.
        picList.add(imageUtil.compressImage(localPicPath));//图片压缩

        String fileNames = FileUploadPost.getMultiFileMd5(picList);
        nvps.add(new BasicNameValuePair("files", fileNames));
        nvps.add(new BasicNameValuePair("type", String.valueOf(10)));

        // Any earlier upload is stopped first, so two uploads never run at once from this
        // fragment.
        cancelUpload();
        uploadTask = new FileUploadPost(mContext, picList, "https://files.ipm-service.example/app/global/uploadFiles", uploadHandler);
        // The upload runs in the background, and its result arrives through uploadHandler rather
        // than as a return value.
        uploadTask.execute(nvps);
    }


    /**
     * 设置地址ID
     *
     * @param id 地址ID
     */
    public void setAddressId(int id) {
        // Setting 0 clears the choice, after which submitInvoice stops at the address check.
        this.addressId = id;
    }

    /**
     * 获取地址ID
     *
     * @return 地址ID
     */
    public int getAddressId() {
        return this.addressId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A header still attached to a previous list cannot be added to the new one.
        if (headerView.getParent() != null) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.invoice_view_header, null);
        }
        // Binding happens after the base class builds the view, so the bound fields are valid only
        // from here until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the annotated fields. The header views, held in plain fields, keep their
        // references.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The upload's result is kept by the fragment, so it runs on while only the view is gone.
        cancelUpload();
        // Drops upload messages that are already queued, so none of them is handled after the
        // fragment is destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
