/*
 * Runs the final step of an agent-placed trademark order. It shows the goods classes, applicant
 * details and documents held by the host AgentOrderEditActivity, lets each document be uploaded or
 * reopened, and keeps the entered price at or above a minimum worked out from the goods. Uploads
 * report to uploadHandler, which writes the returned URL into both this fragment and the host, and
 * onResume rereads the host's copies. Saving and submitting both chain requests: agreement text
 * and acceptance, monitor and insurance products, the value-added sheet, then order creation.
 * Submitting then adds extra-service and insurance reports and payment. The sheet's switches and
 * chosen tier stay in fields that those later steps read.
 */
package com.dream.ipm.tmapplyagent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentAgentOrderConfirmBinding;
import com.dream.ipm.dialog.AgentApplyAgreementDialog;
import com.dream.ipm.dialog.CustomBaseDialog;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.dialog.FillEmailDialog;
import com.dream.ipm.fileupload.FileUploadModel;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseTakePhotoFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.BaseModel;
import com.dream.ipm.model.OrderFile;
import com.dream.ipm.model.PlaceAnOrderData;
import com.dream.ipm.model.ValueAddedService;
import com.dream.ipm.model.ValueAddedServiceListResult;
import com.dream.ipm.model.ValueAddedServiceResult;
import com.dream.ipm.tmapplyagent.adapter.AgentOrderConfirmNiceAdapter;
import com.dream.ipm.tmapplyagent.model.AgentOrderResult;
import com.dream.ipm.tmapplyagent.model.AgreementsContentModel;
import com.dream.ipm.tmapplyagent.model.OrderGoods;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.usercenter.model.GenerateDocumentResult;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.utils.GlideEngine;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.PermissionManager;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.TextUtil;
import com.dream.ipm.utils.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 确认订单
 */
public class AgentOrderConfirmFragment extends BaseTakePhotoFragment
        implements View.OnClickListener, FillEmailDialog.IEmailInputListener{

    /**
     * Inflated in onCreateView and set to null in onDestroyView. Upload results can reach
     * uploadHandler after the view is gone, which is why the handler checks for null through
     * getBinding before it refreshes the document slots.
     */
    public FragmentAgentOrderConfirmBinding binding;

    /**
     * Reassigned from the host's getNewApplicant on every onResume. uploadHandler writes each
     * returned URL both here and on the host's applicant, so the value is in place whichever
     * object the next onResume returns.
     */
    public NewApplicant applicant;
    //优先权文件
    public String priorityFile;
    //委托文件
    public String proxyFile;
    //当前的上传文件路径
    public String uploadFilePath;
    //当前的上传文件种类
    public String uploadKind;
    //上传文件类型（2:执照 4:优先权证明 5:委托书 6:身份证明）
    public int uploadFileType;
    /**
     * Read from the host's getName in onResume. It is shown as the trademark name, sent as
     * brandName when the power of attorney is generated, and passed to the goods editor and the
     * trademark-image screen.
     */
    public String brandName;

    /**
     * Fetched from the host in initNice. Its size is the class count that multiplies per-class
     * service totals, claim charges and the displayed value-added fee.
     */
    public ArrayList<OrderProject> orderProjects;
    /**
     * In yuan, not cents. It sums calcProjectPrice over all classes, and createOrder refuses any
     * entered price below it.
     */
    public double minPrice;//最低价

    /**
     * Stays null until saveNannyOrderByAgent succeeds in createOrder. The product-loading error
     * paths go on to payment only when it is set, and proceedToPayment, chooseExtraService and
     * submitInsuranceChoice read order numbers from it.
     */
    public AgentOrderResult orderResult;

    /**
     * A new dialog is built on every successful agreement query. The cancel, close and agree
     * handlers fetch it through getAgreementDialog, so they act on the most recent one.
     */
    public AgentApplyAgreementDialog agreementDialog;
    /**
     * Result of the monitor-product request. Its getPartner() supplies the struck-through
     * per-class price in the sheet and the productNo sent by chooseExtraService and by
     * createOrder.
     */
    public ValueAddedServiceResult monitorProduct;
    /**
     * Insurance tiers, deduplicated and then sorted by ascending actual charge in
     * loadInsuranceProducts. showValueAddedDialog pads the list to six entries, so the tier code
     * can read indexes 0 to 5 without bounds checks.
     */
    public List<ValueAddedService> valueAddedServices;

    /**
     * The six tier cards of the most recently shown value-added sheet. They are reassigned every
     * time the sheet is built, and index n of valueAddedServices belongs to card n + 1.
     */
    public TextView productTwoView,productThreeView,productFourView,productFiveView,productSixView;
    /**
     * Taken from the latest value-added sheet, and read again after it is dismissed. createOrder,
     * chooseExtraService and submitInsuranceChoice take their states from here, so the sheet must
     * have been shown before those steps run.
     */
    public Switch monitorSwitch,insuranceSwitch;
    /**
     * Total and breakdown labels in the sheet. The format helpers fill them from cent amounts.
     */
    public TextView priceText,priceDetailText;
    /**
     * Product number of the chosen insurance tier. It is null until the insurance switch first
     * turns on or a card is picked, and once set it is kept across switch toggles. createOrder
     * sends it whether or not the switch is on.
     */
    public String insuranceProductNo;
    /**
     * Card taps change the tier only while this is true. The confirmation checkbox in the
     * safe-register dialog toggles it.
     */
    public boolean productAutoSelect = true;
    public TextView productOneView;
    /**
     * Created the first time showWarnIntro runs and reused on every later show.
     */
    public CustomBaseDialog warnIntroDialog;
    /**
     * Built once, so its listeners stay bound to the checkbox and button of that first instance,
     * and the checkbox state carries over between shows.
     */
    public CustomBaseDialog safeRegisterIntroDialog;
    /**
     * Cleared each time the email dialog opens and filled by onReturnEmail. sendPowerAttorney
     * validates it and sendProxyTemplate posts it.
     */
    public String email;
    public boolean serviceDialogClosed = false;
    //超过10项的商品数
    public int extraItemCount = 0;
    /**
     * Label for the monitor service's struck-through per-class price, reassigned every time the
     * sheet is built.
     */
    public TextView warnPriceView;
    public boolean safeRegisterShown = false;
    /**
     * Id returned by the agreement query. submitUserAgreement sends it as agreementIds, and it
     * stays 0 until a query succeeds.
     */
    public int agreementId = 0;
    /**
     * The running upload task, if any. stopUpload stops and clears it before uploadImage starts a
     * new one, so a new upload replaces whatever is in flight.
     */
    public FileUploadPost fileUploadPost;
    /**
     * Kept so initNice can remove the previous watcher before adding a new one. onResume calls
     * initNice on each return, so without this the watchers would pile up on the price field.
     */
    private TextWatcher priceWatcher;

    /**
     * Receives FileUploadPost results. arg1 holds a progress value, arg2 a result code, and obj
     * the upload data. Which document receives the URL depends on uploadKind, which was set by the
     * pick method that started the upload.
     */
    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FileUploadPost.WHAT_RESULT) {
                // Success needs both exact codes and non-null data. A progress of 0 with any other
                // result code counts as a cancel, and every other combination is treated as an
                // error.
                int progress = msg.arg1;
                int resultCode = msg.arg2;
                FileUploadModel.Data data = (FileUploadModel.Data) msg.obj;

                if (progress == 9091 && resultCode == 10002 && data != null) {//成功
                    List<String> portrait = data.getUrls();
                    // A successful response must carry exactly one URL. Any other count, including
                    // null, only clears uploadFilePath and stores nothing.
                    if (portrait != null && portrait.size() == 1) {
                        String url = portrait.get(0);
                        // Each kind writes the URL into the fragment's copy and the host's copy.
                        // onResume reloads priorityFile, proxyFile and applicant from the host, so
                        // a value set only here would be lost on the next return.
                        if (getUploadKind(AgentOrderConfirmFragment.this).equals("proxy")) {
                            setProxyFile(AgentOrderConfirmFragment.this, url);
                            ((AgentOrderEditActivity) getActivityForProxy(AgentOrderConfirmFragment.this)).setProxyFile(url);
                        } else if (getUploadKind(AgentOrderConfirmFragment.this).equals("priority")) {
                            setPriorityFile(AgentOrderConfirmFragment.this, url);
                            ((AgentOrderEditActivity) getActivityForPriority(AgentOrderConfirmFragment.this)).setPriorityFile(url);
                        } else if (getUploadKind(AgentOrderConfirmFragment.this).equals("license")) {
                            getApplicant(AgentOrderConfirmFragment.this).setApplicantQualification(url);
                            ((AgentOrderEditActivity) getActivityForLicense(AgentOrderConfirmFragment.this)).getNewApplicant().setApplicantQualification(url);
                        } else if (getUploadKind(AgentOrderConfirmFragment.this).equals("licenseEn")) {
                            getApplicant(AgentOrderConfirmFragment.this).setLicenseEnglishPic(url);
                            ((AgentOrderEditActivity) getActivityForLicenseEn(AgentOrderConfirmFragment.this)).getNewApplicant().setLicenseEnglishPic(url);
                        } else if (getUploadKind(AgentOrderConfirmFragment.this).equals("idCard")) {
                            getApplicant(AgentOrderConfirmFragment.this).setApplicantIdCardImg(url);
                            ((AgentOrderEditActivity) getActivityForIdCard(AgentOrderConfirmFragment.this)).getNewApplicant().setApplicantIdCardImg(url);
                        } else if (getUploadKind(AgentOrderConfirmFragment.this).equals("idCardEn")) {
                            getApplicant(AgentOrderConfirmFragment.this).setIdCardEnglishPic(url);
                            ((AgentOrderEditActivity) getActivityForIdCardEn(AgentOrderConfirmFragment.this)).getNewApplicant().setIdCardEnglishPic(url);
                        }
                        // If the view was destroyed while the upload ran, binding is null and the
                        // refresh is skipped. The stored URLs are still shown on the next
                        // onResume.
                        if (getBinding(AgentOrderConfirmFragment.this) != null) {
                            refreshFileViewsStep(AgentOrderConfirmFragment.this);
                        }
                    } else {
                        setUploadFilePath(AgentOrderConfirmFragment.this, "");
                    }
                } else if (progress == 0) {//取消
                    showCancelUploadToast(AgentOrderConfirmFragment.this, "取消上传");
                    setUploadFilePath(AgentOrderConfirmFragment.this, "");
                } else {//错误
                    // The server's subMessage is preferred and falls back to a fixed failure text.
                    // In every case the path is cleared, so the next upload needs a new pick.
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        showDialogErrorToast(AgentOrderConfirmFragment.this, "上传失败");
                    } else {
                        String errorMessage = bundle.getString("subMessage", "上传失败");
                        showUploadFailToast(AgentOrderConfirmFragment.this, errorMessage);
                    }
                    setUploadFilePath(AgentOrderConfirmFragment.this, "");
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgentOrderConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Preloads both product lists with both flags false, so the responses only cache their results
     * and never move on. Later, checkValueAddedAndLoad can open the sheet straight away when both
     * caches are filled.
     */
    @Override
    public void initData() {
        loadMonitorProducts(false, false);
        loadInsuranceProducts(false, false);
    }

    /**
     * The static helpers from here to getValueAddedServices each read or write one field, or
     * forward to one method, of the fragment passed in. The anonymous callbacks and the handler
     * reach fragment state through them.
     */
    public static NewApplicant getApplicant(AgentOrderConfirmFragment fragment) {
        return fragment.applicant;
    }

    public static AgentOrderResult getOrderResult(AgentOrderConfirmFragment fragment) {
        return fragment.orderResult;
    }

    /**
     * Cancel-button listener for the email dialog. It does nothing beyond the dialog's own
     * dismissal.
     */
    public static void ignoreEmailDialogClick(DialogInterface dialog, int which) {}

    public static ValueAddedServiceResult getMonitorProduct(AgentOrderConfirmFragment fragment) {
        return fragment.monitorProduct;
    }

    public static void setAgreementId(AgentOrderConfirmFragment fragment, int id) {
        fragment.agreementId = id;
    }

    public static void setAgreementDialog(AgentOrderConfirmFragment fragment, AgentApplyAgreementDialog dialog) {
        fragment.agreementDialog = dialog;
    }

    public static void setUploadFilePath(AgentOrderConfirmFragment fragment, String url) {
        fragment.uploadFilePath = url;
    }

    /**
     * Takes a raw List. loadInsuranceProducts passes an ArrayList of ValueAddedService, which the
     * tier code then indexes directly.
     */
    public static void setValueAddedServices(AgentOrderConfirmFragment fragment, List list) {
        fragment.valueAddedServices = list;
    }

    public static void setOrderResult(AgentOrderConfirmFragment fragment, AgentOrderResult result) {
        fragment.orderResult = result;
    }

    public static void setPriorityFile(AgentOrderConfirmFragment fragment, String url) {
        fragment.priorityFile = url;
    }

    public static void setProxyFile(AgentOrderConfirmFragment fragment, String url) {
        fragment.proxyFile = url;
    }

    public static void setMonitorProduct(AgentOrderConfirmFragment fragment, ValueAddedServiceResult result) {
        fragment.monitorProduct = result;
    }

    public static void submitUserAgreementStep(AgentOrderConfirmFragment fragment) {
        fragment.submitUserAgreement();
    }

    public static void continueAfterInsurance(AgentOrderConfirmFragment fragment) {
        fragment.submitInsuranceChoice();
    }

    public static void chooseExtraServiceStep(AgentOrderConfirmFragment fragment) {
        fragment.chooseExtraService();
    }

    public static void loadInsuranceProductsStep(AgentOrderConfirmFragment fragment, boolean proceedToPayment, boolean showAgreement) {
        fragment.loadInsuranceProducts(proceedToPayment, showAgreement);
    }

    public static void refreshFileViewsStep(AgentOrderConfirmFragment fragment) {
        fragment.refreshFileViews();
    }

    public static void showValueAddedDialogStep(AgentOrderConfirmFragment fragment, boolean showAgreement) {
        fragment.showValueAddedDialog(showAgreement);
    }

    public static void openCameraStep(AgentOrderConfirmFragment fragment) {
        fragment.openCamera();
    }

    public static void onGalleryPermissionGranted(AgentOrderConfirmFragment fragment) {
        fragment.openGallery();
    }

    public static void proceedToPaymentStep(AgentOrderConfirmFragment fragment) {
        fragment.proceedToPayment();
    }

    public static void sendProxyTemplateDoc(AgentOrderConfirmFragment fragment, String docUrl) {
        fragment.sendProxyTemplate(docUrl);
    }

    public static void openAgreementPageStep(AgentOrderConfirmFragment fragment) {
        fragment.openAgreementPage();
    }

    public static void checkValueAddedStep(AgentOrderConfirmFragment fragment, boolean showAgreement) {
        fragment.checkValueAddedAndLoad(showAgreement);
    }

    public static void uploadSelectedImage(AgentOrderConfirmFragment fragment) {
        fragment.uploadImage();
    }

    public static void saveCommitmentStep(AgentOrderConfirmFragment fragment, String orderNo) {
        fragment.saveCommitment(orderNo);
    }

    public static void showStorageDeniedToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showCameraDeniedToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showUploadFailToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static Context getHostContext(AgentOrderConfirmFragment fragment) {
        return fragment.mContext;
    }

    public static void showSaveErrorToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showDocFailToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showPowerSendFailToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showSendSuccessToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showSendErrorToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static FragmentActivity getActivityForProxy(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static FragmentActivity getActivityForPriority(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static FragmentActivity getActivityForLicense(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static FragmentActivity getActivityForLicenseEn(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static FragmentActivity getActivityForIdCard(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static FragmentActivity getActivityForIdCardEn(AgentOrderConfirmFragment fragment) {
        return fragment.getActivityNonNull();
    }

    public static void showCancelUploadToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    public static void showDialogErrorToast(AgentOrderConfirmFragment fragment, String msg) {
        fragment.showToast(msg);
    }

    /**
     * Despite its name, it is also the fourth listener that showImageSelectDialog hands to the
     * image picker dialog.
     */
    public static void ignoreAgreementDialogClick(DialogInterface dialog, int which) {}

    public static AgentApplyAgreementDialog getAgreementDialog(AgentOrderConfirmFragment fragment) {
        return fragment.agreementDialog;
    }

    public static FragmentAgentOrderConfirmBinding getBinding(AgentOrderConfirmFragment fragment) {
        return fragment.binding;
    }

    public static String getUploadKind(AgentOrderConfirmFragment fragment) {
        return fragment.uploadKind;
    }

    public static List getValueAddedServices(AgentOrderConfirmFragment fragment) {
        return fragment.valueAddedServices;
    }

    /**
     * Returns a yuan price: 320 for a class with up to ten items, plus 32 for each item beyond
     * ten. Example: 13 items give (13 - 10) * 32 + 320 = 416. A class whose items list is null
     * adds 0.
     */
    private double calcProjectPrice(OrderProject orderProject) {
        ArrayList<OrderGoods> goods = orderProject.getItems();
        if (goods != null){
            if (goods.size() <= 10){
                return 320.0;
            }
            return (goods.size() - 10) * 32 + 320.0;
        }
        return 0.0;
    }

    /**
     * Returns the text after the last space. Text with no space gives lastIndexOf -1, so the whole
     * string is returned. Example: "A B C" gives "C".
     */
    public final String extractLastSegment(String text) {
        return text.substring(text.lastIndexOf(" ") + 1, text.length());
    }

    /**
     * allPrice and serviceCharge are in cents, and serviceCharge is per class. Example: price
     * 41650, charge 10000 and 2 classes pass 61650 to Util.centToYuan. The cast drops any fraction
     * of a cent in allPrice.
     */
    public final String formatTotalPrice(double allPrice, long serviceCharge) {
        if (serviceCharge == 0L) {
            return "¥" + Util.centToYuan((long) allPrice);
        }
        return "¥" + Util.centToYuan((long) allPrice + serviceCharge * orderProjects.size());
    }

    /**
     * Gives the same two parts that formatTotalPrice adds together: the business fee, and the
     * value-added fee as charge times class count. A charge of 0 shows the fee as zero.
     */
    public final String formatPriceDetail(double allPrice, long serviceCharge) {
        return "业务费¥" + Util.centToYuan((long) allPrice) + "  增值费¥"
                + Util.centToYuan(serviceCharge * orderProjects.size());
    }

    /**
     * Fills the applicant section from the current applicant. applicantType 1 is labelled as an
     * enterprise and any other value as a natural person. It ends by refreshing the document
     * slots, which depend on the same fields.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshApplicantInfo() {
        if (applicant.getApplicantType() == 1) {
            binding.tvAgentOrderConfirmApplicantType.setText("企业");
        } else {
            binding.tvAgentOrderConfirmApplicantType.setText("自然人");
        }

        // Hides the three bookType-specific rows first so that each case below shows only its own.
        // Without this reset, rows from an earlier bookType would stay visible after the applicant
        // changes.
        binding.viewAgentOrderConfirmApplicantCountry.setVisibility(View.GONE);
        binding.viewAgentOrderConfirmApplicantCode.setVisibility(View.GONE);
        binding.viewAgentOrderConfirmChinaApplicantInfo.setVisibility(View.GONE);
        // bookType 1 shows the postal code and the domestic receiver block, 2 shows the country,
        // and 3 to 5 only set the region label. Any other value leaves the label text as it was.
        switch (applicant.getBookType()) {
            case 1:
                binding.tvAgentOrderConfirmBookType.setText("中国大陆");
                binding.viewAgentOrderConfirmApplicantCode.setVisibility(View.VISIBLE);
                binding.tvAgentOrderConfirmApplicantZipCode.setText(applicant.getCode());
                //中国大陆多国籍国内信息
                binding.viewAgentOrderConfirmChinaApplicantInfo.setVisibility(View.VISIBLE);
                // A null or empty receiver field is shown as an empty string instead of being
                // passed to setText as is.
                binding.tvAgentOrderConfirmApplicantDomesticReceiverAddress.setText(Util.isNullOrEmpty(applicant.getDomesticReceiverAddress()) ? ""
                        : applicant.getDomesticReceiverAddress());
                binding.tvAgentOrderConfirmApplicantDomesticReceiverCode.setText(Util.isNullOrEmpty(applicant.getDomesticReceiverCode()) ? ""
                        : applicant.getDomesticReceiverCode());
                binding.tvAgentOrderConfirmApplicantDomesticReceiverEmail.setText(Util.isNullOrEmpty(applicant.getDomesticReceiverEmail()) ? ""
                        : applicant.getDomesticReceiverEmail());
                break;
            case 2:
                binding.tvAgentOrderConfirmBookType.setText("国外");
                binding.viewAgentOrderConfirmApplicantCountry.setVisibility(View.VISIBLE);
                // The country is trimmed first, so a trailing space cannot leave an empty last
                // word; only that last space-separated word is shown.
                binding.tvAgentOrderConfirmApplicantCountry.setText(extractLastSegment(applicant.getCountry().trim()));
                break;
            case 3:
                binding.tvAgentOrderConfirmBookType.setText("中国台湾");
                break;
            case 4:
                binding.tvAgentOrderConfirmBookType.setText("中国香港");
                break;
            case 5:
                binding.tvAgentOrderConfirmBookType.setText("中国澳门");
                break;
            default:
                break;
        }

        binding.tvAgentOrderConfirmApplicantName.setText(applicant.getApplicantName());
        binding.tvAgentOrderConfirmApplicantAddress.setText(applicant.getApplicantAddress());

        binding.tvAgentOrderConfirmApplicantContactName.setText(applicant.getContactName());
        binding.tvAgentOrderConfirmApplicantContactMobilePhone.setText(applicant.getContactTel());
        binding.tvAgentOrderConfirmApplicantContactMail.setText(applicant.getContactEmail());

        // English name and address are shown for foreign applicants (bookType 2) and for bookType
        // 3 or higher with subjectType 0. Every other combination hides both rows.
        if (applicant.getBookType() == 2
                || (applicant.getBookType() > 2
                && applicant.getSubjectType() == 0)) {
            binding.viewAgentOrderConfirmApplicantEnglishName.setVisibility(View.VISIBLE);
            binding.viewAgentOrderConfirmApplicantEnglishAddress.setVisibility(View.VISIBLE);
            binding.tvAgentOrderConfirmApplicantEnglishName.setText(applicant.getApplicantEnglishName());
            binding.tvAgentOrderConfirmApplicantEnglishAddress.setText(applicant.getApplicantEnglishAddress());

        } else {
            binding.viewAgentOrderConfirmApplicantEnglishName.setVisibility(View.GONE);
            binding.viewAgentOrderConfirmApplicantEnglishAddress.setVisibility(View.GONE);
        }

        // ID rows appear only for bookType 3 or higher with applicantType 0. certificatesType 1
        // shows an ID card, 2 a passport, and any other value shows other.
        if (applicant.getBookType() > 2
                && applicant.getApplicantType() == 0) {
            binding.viewAgentOrderConfirmApplicantIdType.setVisibility(View.VISIBLE);
            binding.viewAgentOrderConfirmApplicantIdNo.setVisibility(View.VISIBLE);
            binding.tvAgentOrderConfirmApplicantIdNo.setText(applicant.getIdCard());

            if (applicant.getCertificatesType() == 1) {
                binding.tvAgentOrderConfirmApplicantIdType.setText("身份证");
            } else if (applicant.getCertificatesType() == 2) {
                binding.tvAgentOrderConfirmApplicantIdType.setText("护照");
            } else {
                binding.tvAgentOrderConfirmApplicantIdType.setText("其他");
            }
        } else {
            binding.viewAgentOrderConfirmApplicantIdType.setVisibility(View.GONE);
            binding.viewAgentOrderConfirmApplicantIdNo.setVisibility(View.GONE);
        }

        refreshFileViews();
    }

    /**
     * When the safe-register dialog is dismissed with the confirmation box unticked, the insurance
     * switch is turned off. That fires onInsuranceCheckedChanged with false, which greys the cards
     * and drops the fee from the price.
     */
    public final void onSafeRegisterDismissed(CheckBox confirmCb, DialogInterface dialog) {
        if (!confirmCb.isChecked()) {
            insuranceSwitch.setChecked(false);
        }
    }

    /**
     * Binds the document slots. A slot that has a file shows a PDF icon for names ending in .pdf
     * and otherwise loads a thumbnail, and tapping it opens the file editor. A tap on an empty
     * slot starts a pick and upload for that document kind. The layout depends on bookType:
     * mainland, other regions with a non-zero subjectType, or the remaining bilingual case.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshFileViews() {
        // Slot four shows the priority file under every layout. The priority file can also appear
        // in slot three in some layouts, so one file may fill two slots.
        if (!Util.isNullOrEmpty(priorityFile)) {
            if (priorityFile.endsWith(".pdf")) {
                binding.ivTmOrderFileFour.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                // The thumbnail URL is the server image path plus a resize parameter asking for a
                // width of 400.
                ApiHelper.loadImage(binding.ivTmOrderFileFour, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
            }
            binding.ivTmOrderFileFour.setOnClickListener(this::openPriorityEditor);
        } else {
            binding.ivTmOrderFileFour.setOnClickListener(this::pickPriorityImage);
        }

        // Mainland layout: slot one holds the business licence. Enterprises (applicantType 1) get
        // proxy and priority in slots two and three and hide the second file row. Other applicant
        // types show that row with ID card and proxy instead.
        if (applicant.getBookType() == 1) {
            if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                if (applicant.getApplicantQualification().endsWith(".pdf")) {
                    binding.ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getApplicantQualification()) + "?x-oss-process=image/resize,w_400");
                }
                binding.ivTmOrderFileOne.setOnClickListener(this::openLicenseEditor);
            } else {
                binding.ivTmOrderFileOne.setOnClickListener(this::pickLicenseImage);
            }

            if (applicant.getApplicantType() == 1) {
                binding.viewTmOrderFileLineTwo.setVisibility(View.GONE);

                binding.tvTmOrderFileOne.setText("营业执照副本复印件");
                binding.tvTmOrderFileTwo.setText("委托书");
                binding.tvTmOrderFileThree.setText("优先权证明");

                if (!Util.isNullOrEmpty(proxyFile)) {
                    if (proxyFile.endsWith(".pdf")) {
                        binding.ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileTwo, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileTwo.setOnClickListener(this::openProxyEditor);
                } else {
                    binding.ivTmOrderFileTwo.setOnClickListener(this::pickProxyImage);
                }

                if (!Util.isNullOrEmpty(priorityFile)) {
                    if (priorityFile.endsWith(".pdf")) {
                        binding.ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileThree, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileThree.setOnClickListener(this::openPriorityEditorAlt);
                } else {
                    binding.ivTmOrderFileThree.setOnClickListener(this::pickPriorityImageAlt);
                }

            } else {
                binding.viewTmOrderFileLineTwo.setVisibility(View.VISIBLE);

                binding.tvTmOrderFileOne.setText("个体户营业执照");
                binding.tvTmOrderFileTwo.setText("身份证复印件");
                binding.tvTmOrderFileThree.setText("委托书");

                if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    if (applicant.getApplicantIdCardImg().endsWith(".pdf")) {
                        binding.ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getApplicantIdCardImg()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileTwo.setOnClickListener(this::openIdCardEditor);
                } else {
                    binding.ivTmOrderFileTwo.setOnClickListener(this::pickIdCardImage);
                }

                if (!Util.isNullOrEmpty(proxyFile)) {
                    if (proxyFile.endsWith(".pdf")) {
                        binding.ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileThree, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileThree.setOnClickListener(this::openProxyEditorAlt);
                } else {
                    binding.ivTmOrderFileThree.setOnClickListener(this::pickProxyImageAlt);
                }
            }

        } else if (applicant.getBookType() != 2 && applicant.getSubjectType() != 0) {
            // Reached for bookType other than 1 and 2 with a non-zero subjectType. Slot one takes
            // a single Chinese-language subject document chosen by applicant type, slot two the
            // proxy, and slot three the priority proof.
            binding.viewTmOrderFileLineTwo.setVisibility(View.GONE);

            binding.tvTmOrderFileTwo.setText("委托书");
            binding.tvTmOrderFileThree.setText("优先权证明");

            if (!Util.isNullOrEmpty(proxyFile)) {
                if (proxyFile.endsWith(".pdf")) {
                    binding.ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivTmOrderFileTwo, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                }
                binding.ivTmOrderFileTwo.setOnClickListener(this::openProxyEditorChineseOnly);
            } else {
                binding.ivTmOrderFileTwo.setOnClickListener(this::pickProxyImageChineseOnly);
            }

            if (!Util.isNullOrEmpty(priorityFile)) {
                if (priorityFile.endsWith(".pdf")) {
                    binding.ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivTmOrderFileThree, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
                }
                binding.ivTmOrderFileThree.setOnClickListener(this::openPriorityEditorChineseOnly);
            } else {
                binding.ivTmOrderFileThree.setOnClickListener(this::pickPriorityImageChineseOnly);
            }

            if (applicant.getApplicantType() == 1) {
                binding.tvTmOrderFileOne.setText("主体证明中文");

                if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                    if (applicant.getApplicantQualification().endsWith(".pdf")) {
                        binding.ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getApplicantQualification()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileOne.setOnClickListener(this::openLicenseEditorChineseOnly);
                } else {
                    binding.ivTmOrderFileOne.setOnClickListener(this::pickLicenseImageChineseOnly);
                }

            } else {
                binding.tvTmOrderFileOne.setText("身份证明中文");

                if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    if (applicant.getApplicantIdCardImg().endsWith(".pdf")) {
                        binding.ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getApplicantIdCardImg()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileOne.setOnClickListener(this::openIdCardEditorChineseOnly);
                } else {
                    binding.ivTmOrderFileOne.setOnClickListener(this::pickIdCardImageChineseOnly);
                }
            }

        } else {
            // The remaining case: bookType 2, or subjectType 0 outside the mainland. Slots one and
            // two take Chinese and English versions of the subject document, and slot three takes
            // the proxy.
            binding.viewTmOrderFileLineTwo.setVisibility(View.VISIBLE);
            binding.tvTmOrderFileThree.setText("委托书");

            if (!Util.isNullOrEmpty(proxyFile)) {
                if (proxyFile.endsWith(".pdf")) {
                    binding.ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(binding.ivTmOrderFileThree, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                }
                binding.ivTmOrderFileThree.setOnClickListener(this::openProxyEditorBilingual);
            } else {
                binding.ivTmOrderFileThree.setOnClickListener(this::pickProxyImageBilingual);
            }

            if (applicant.getApplicantType() == 1) {
                binding.tvTmOrderFileOne.setText("主体证明中文");
                binding.tvTmOrderFileTwo.setText("主体证明英文");

                if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                    if (applicant.getApplicantQualification().endsWith(".pdf")) {
                        binding.ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getApplicantQualification()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileOne.setOnClickListener(this::openLicenseEditorAlt);
                } else {
                    binding.ivTmOrderFileOne.setOnClickListener(this::pickLicenseImageAlt);
                }

                if (!Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                    if (applicant.getLicenseEnglishPic().endsWith(".pdf")) {
                        binding.ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getLicenseEnglishPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileTwo.setOnClickListener(this::openLicenseEnEditor);
                } else {
                    binding.ivTmOrderFileTwo.setOnClickListener(this::pickLicenseEnImage);
                }

            } else {
                binding.tvTmOrderFileOne.setText("身份证明中文");
                binding.tvTmOrderFileTwo.setText("身份证明英文");

                if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    if (applicant.getApplicantIdCardImg().endsWith(".pdf")) {
                        binding.ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getApplicantIdCardImg()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileOne.setOnClickListener(this::openIdCardEditorAlt);
                } else {
                    binding.ivTmOrderFileOne.setOnClickListener(this::pickIdCardImageAlt);
                }

                if (!Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                    if (applicant.getIdCardEnglishPic().endsWith(".pdf")) {
                        binding.ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(binding.ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getIdCardEnglishPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    binding.ivTmOrderFileTwo.setOnClickListener(this::openIdCardEnEditor);
                } else {
                    binding.ivTmOrderFileTwo.setOnClickListener(this::pickIdCardEnImage);
                }
            }
        }

    }

    /**
     * Opens the document editor with the same kind string used for uploadKind, plus the current
     * bookType. Each Alt, ChineseOnly and Bilingual variant below behaves exactly like its base
     * version.
     */
    public final void openPriorityEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "priority");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    /**
     * Both fields must be set before the picker opens. uploadImage sends uploadFileType with the
     * file, and uploadHandler reads uploadKind when the result arrives to decide which field
     * receives the URL.
     */
    public final void pickPriorityImage(View view) {
        uploadKind = "priority";
        uploadFileType = 4;
        showImageSelectDialog();
    }

    public final void openLicenseEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "license");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickLicenseImage(View view) {
        uploadKind = "license";
        uploadFileType = 2;
        showImageSelectDialog();
    }

    public final void openProxyEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "proxy");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickProxyImage(View view) {
        uploadKind = "proxy";
        uploadFileType = 5;
        showImageSelectDialog();
    }

    public final void openPriorityEditorAlt(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "priority");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickPriorityImageAlt(View view) {
        uploadKind = "priority";
        uploadFileType = 4;
        showImageSelectDialog();
    }

    public final void openIdCardEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "idCard");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickIdCardImage(View view) {
        uploadKind = "idCard";
        uploadFileType = 6;
        showImageSelectDialog();
    }

    public final void openProxyEditorAlt(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "proxy");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickProxyImageAlt(View view) {
        uploadKind = "proxy";
        uploadFileType = 5;
        showImageSelectDialog();
    }

    public final void openProxyEditorBilingual(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "proxy");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickProxyImageBilingual(View view) {
        uploadKind = "proxy";
        uploadFileType = 5;
        showImageSelectDialog();
    }

    public final void openLicenseEditorAlt(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "license");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickLicenseImageAlt(View view) {
        uploadKind = "license";
        uploadFileType = 2;
        showImageSelectDialog();
    }

    public final void openLicenseEnEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "licenseEn");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    /**
     * The English licence uses the same type code 2 as the Chinese one. Only uploadKind, licenseEn
     * here, tells the two apart when the result comes back.
     */
    public final void pickLicenseEnImage(View view) {
        uploadKind = "licenseEn";
        uploadFileType = 2;
        showImageSelectDialog();
    }

    public final void openIdCardEditorAlt(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "idCard");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickIdCardImageAlt(View view) {
        uploadKind = "idCard";
        uploadFileType = 6;
        showImageSelectDialog();
    }

    public final void openIdCardEnEditor(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "idCardEn");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    /**
     * The English ID uses the same type code 6 as the Chinese ID, and uploadKind idCardEn routes
     * the result to setIdCardEnglishPic.
     */
    public final void pickIdCardEnImage(View view) {
        uploadKind = "idCardEn";
        uploadFileType = 6;
        showImageSelectDialog();
    }

    public final void openProxyEditorChineseOnly(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "proxy");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickProxyImageChineseOnly(View view) {
        uploadKind = "proxy";
        uploadFileType = 5;
        showImageSelectDialog();
    }

    public final void openPriorityEditorChineseOnly(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "priority");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickPriorityImageChineseOnly(View view) {
        uploadKind = "priority";
        uploadFileType = 4;
        showImageSelectDialog();
    }

    public final void openLicenseEditorChineseOnly(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "license");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickLicenseImageChineseOnly(View view) {
        uploadKind = "license";
        uploadFileType = 2;
        showImageSelectDialog();
    }

    public final void openIdCardEditorChineseOnly(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "idCard");
        bundle.putInt("bookType", applicant.getBookType());
        ((AgentOrderEditActivity) getActivityNonNull()).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_ORDER_FILE, bundle);
    }

    public final void pickIdCardImageChineseOnly(View view) {
        uploadKind = "idCard";
        uploadFileType = 6;
        showImageSelectDialog();
    }

    /**
     * Rebuilds the goods list and price floor from the host's projects on every onResume. Example:
     * classes with 13 and 5 items give minPrice 416 + 320 = 736, count 18, extraItemCount 3, and
     * the label (共2类18项).
     */
    @SuppressLint("SetTextI18n")
    public void initNice() {
        extraItemCount = 0;
        orderProjects = ((AgentOrderEditActivity) getActivityNonNull()).getOrderProjects();
        AgentOrderConfirmNiceAdapter mNiceAdapter = new AgentOrderConfirmNiceAdapter();
        mNiceAdapter.setOrderProjects(orderProjects);
        binding.rvAgentOrderConfirmGoods.setAdapter(mNiceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityNonNull());
        binding.rvAgentOrderConfirmGoods.setLayoutManager(linearLayoutManager);
        minPrice = 0;
        int count = 0;
        // extraItemCount grows by the items above ten per class. A class with a null items list
        // adds nothing to the count, the extras or the minimum price.
        for (int i = 0; i < orderProjects.size(); i++) {
            minPrice += calcProjectPrice(orderProjects.get(i));
            if (orderProjects.get(i).getItems() != null){
                count += orderProjects.get(i).getItems().size();
                if (orderProjects.get(i).getItems().size() > 10){
                    extraItemCount += orderProjects.get(i).getItems().size() - 10;
                }
            }
        }
        binding.tvAgentOrderConfirmGoodsNum.setText("(共" + orderProjects.size() + "类" + count + "项)");

        double currentPrice = 0;
        // An empty or unparsable price counts as 0, so it is replaced by the minimum. A price
        // already at or above minPrice is kept.
        if (!Util.isNullOrEmpty(binding.etConfirmTmOrderTotalPrice.getText().toString().trim())) {
            try {
                currentPrice = Double.parseDouble(binding.etConfirmTmOrderTotalPrice.getText().toString().trim());
            } catch (Exception e) {
            }
        }

        // Raises the price to the new floor when the goods grow. Example: the field holds 500 and
        // minPrice is 736.0, so it becomes "736.0" with the cursor at the end.
        if (currentPrice < minPrice) {
            binding.etConfirmTmOrderTotalPrice.setText(String.valueOf(minPrice));
            binding.etConfirmTmOrderTotalPrice.setSelection(String.valueOf(minPrice).length());
        }

        // Numeric input with a decimal point. The watcher below enforces the rest of the format.
        binding.etConfirmTmOrderTotalPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Removing the old watcher before adding the new one keeps a single watcher on the field
        // across repeated onResume calls.
        binding.etConfirmTmOrderTotalPrice.removeTextChangedListener(priceWatcher);
        // Each setText inside onTextChanged re-enters the watcher. The rewritten text passes all
        // three checks, so the re-entry makes no further change.
        priceWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts the text to two digits after the point. Example: "12.345" becomes
                    // "12.34", with the cursor moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setText(s);
                        getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setSelection(s.length());
                    }
                }
                // A lone point becomes "0." and the cursor is placed after the point at index 2.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setText(s);
                    getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setSelection(2);
                }

                // A leading zero followed by anything but a point collapses the whole text to "0".
                // Example: "05" and "0123" both become "0", so leading zeros cannot stack.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setText(s.subSequence(0, 1));
                        getBinding(AgentOrderConfirmFragment.this).etConfirmTmOrderTotalPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etConfirmTmOrderTotalPrice.addTextChangedListener(priceWatcher);
    }

    /**
     * Routes the nine tappable views through onClick by id and underlines the two text links.
     */
    @Override
    public void initView() {
        binding.viewAgentOrderConfirmGoodsEdit.setOnClickListener(this);
        binding.viewAgentOrderConfirmApplicantInfoEdit.setOnClickListener(this);
        binding.viewAgentOrderConfirmClientDetailEdit.setOnClickListener(this);
        binding.viewAgentOrderConfirmTmName.setOnClickListener(this);
        binding.viewAgentOrderConfirmTmImage.setOnClickListener(this);
        binding.tvAgentOrderConfirmUploadFileNotice.setOnClickListener(this);
        binding.tvAgentOrderConfirmSendFileSimple.setOnClickListener(this);
        binding.tvAgentOrderConfirmSaveOrder.setOnClickListener(this);
        binding.tvAgentOrderConfirmOrderSubmit.setOnClickListener(this);

        // Paint.setFlags replaces every paint flag, including anti-aliasing, so anti-aliasing is
        // switched back on right after.
        binding.tvAgentOrderConfirmUploadFileNotice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgentOrderConfirmUploadFileNotice.getPaint().setAntiAlias(true);//抗锯齿
        binding.tvAgentOrderConfirmSendFileSimple.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvAgentOrderConfirmSendFileSimple.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Dispatches by view id: goods editing, going back to the applicant steps, trademark name and
     * image, the upload notice page, sending the proxy template, save-only, and submit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_agent_order_confirm_goods_edit) {
            // Builds a deep copy with cloned goods so the editor works on its own objects and not
            // on the list shown here.
            ArrayList<OrderProject> copy = new ArrayList<>();
            for (int i = 0; i < orderProjects.size(); i++) {
                // The try covers a whole project. If any goods item fails to clone, that class is
                // left out of the copy entirely.
                try {
                    OrderProject entry = orderProjects.get(i);
                    OrderProject entryCopy = new OrderProject();
                    entryCopy.setCheck(entry.isCheck());
                    entryCopy.setFirstCgId(entry.getFirstCgId());
                    entryCopy.setFirstCgName(entry.getFirstCgName());
                    entryCopy.setFirstCgNo(entry.getFirstCgNo());
                    ArrayList<OrderGoods> goods = new ArrayList<>();
                    for (int j = 0; j < entry.getItems().size(); j++) {
                        goods.add(entry.getItems().get(j).clone());
                    }
                    entryCopy.setItems(goods);
                    copy.add(entryCopy);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            // Expands the copies through DBHelper, converts them to RecommendNice entries and
            // stores the Gson JSON as the self-apply projects in SharedStorage before the editor
            // is launched.
            ArrayList<OrderProject> agentFullProjects = DBHelper.getInstance().getFullOrderProjects(copy);
            ArrayList<RecommendNice> recentNice = DBHelper.getInstance().oldProjectToNewProject(agentFullProjects);
            String recentNiceJson = new Gson().toJson(recentNice);
            SharedStorage.inst().setSelfApplyProjects(recentNiceJson);
            Intent intent = new Intent(mContext, AgentNiceEditActivity.class);
            intent.putExtra("way","orderConfirm");
            intent.putExtra("name", brandName);
            // Started from the host activity, so the result for request ORDER_GOODS_EDIT_REQUEST reaches the
            // activity's onActivityResult rather than this fragment's.
            getActivityNonNull().startActivityForResult(intent, AgentOrderEditActivity.ORDER_GOODS_EDIT_REQUEST);

        } else if (id == R.id.view_agent_order_confirm_applicant_info_edit || id == R.id.view_agent_order_confirm_client_detail_edit) {
            // Both the applicant-info and client-detail edit links go back through onBackPressed.
            // No data is passed, because onResume rereads the host's applicant on return.
            getActivityNonNull().onBackPressed();

        } else if (id == R.id.view_agent_order_confirm_tm_name) {
            ((AgentOrderEditActivity) mContext).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_TM_NAME, null);

        } else if (id == R.id.view_agent_order_confirm_tm_image) {
            // showActionBar false and the brand name are passed to the image editor screen, which
            // the host switches to through switchToFragment.
            Bundle bundle = new Bundle();
            bundle.putString("name", brandName);
            bundle.putBoolean("showActionBar", false);
            ((AgentOrderEditActivity) mContext).switchToFragment(AgentOrderEditActivity.FRAGMENT_TYPE_EDIT_TM_IMAGE, bundle);

        } else if (id == R.id.tv_agent_order_confirm_upload_file_notice) {
            //跳转至文件上传须知
            Bundle bundle = new Bundle();
            // Opens the upload-notice page in OrderWebActivity through the WebUrl bundle key.
            bundle.putString("WebUrl", "https://h5.example/hhr/agent/order/upload-careful.html");
            OrderWebActivity.startFragmentActivity(getActivityNonNull(), bundle);

        } else if (id == R.id.tv_agent_order_confirm_send_file_simple) {
            //发送委托书模板
            showFillEmailDialog();

        } else if (id == R.id.tv_agent_order_confirm_save_order) {
            //仅保存
            showAgreementAndSubmit(false);

        } else if (id == R.id.tv_agent_order_confirm_order_submit) {
            //提交订单
            if (!Util.isNullOrEmpty(binding.etConfirmTmOrderTotalPrice.getText().toString().trim())) {
                // This check only stops a non-numeric price before the agreement step. createOrder
                // parses and checks it again, and also enforces minPrice, for both submit and
                // save-only.
                try {
                    Double.parseDouble(binding.etConfirmTmOrderTotalPrice.getText().toString().trim());
                    showAgreementAndSubmit(true);
                } catch (Exception e) {
                    showToast("您输入的价格有误");
                }
            } else {
                showToast("您输入的价格有误");
            }
        }
    }

    /**
     * Positive button of the email dialog. It relies on onReturnEmail having already stored the
     * address in email.
     */
    public final void onEmailConfirmed(DialogInterface dialogInterface, int which) {
        sendPowerAttorney();
    }

    /**
     * Callback from FillEmailDialog. The value is checked later in sendPowerAttorney, not here.
     */
    @Override
    public void onReturnEmail(String returnedEmail) {
        email = returnedEmail;
    }

    /**
     * Resets email first, so an address from an earlier dialog cannot be sent if no new one is
     * returned.
     */
    public final void showFillEmailDialog() {
        email = "";
        DialogUtil.showFillEmailDialog(mContext,
                this, R.string.common_text_cancel, AgentOrderConfirmFragment::ignoreEmailDialogClick,
                R.string.mycenter_text_weiotuoshu_template_send, this::onEmailConfirmed)
                .show();
    }

    /**
     * Two requests in sequence: generate the power of attorney from the applicant data, then email
     * the generated document URL. An empty or malformed address stops it before any request.
     */
    public final void sendPowerAttorney() {
        if (Util.isNullOrEmpty(email)) {
            showToast("请填写邮箱地址！");
            return;
        }
        if (!Util.isEmail(email)) {
            showToast("邮箱地址格式有误!");
            return;
        }
        // The generate request runs with the hosting activity cast from mContext and the second
        // constructor argument false.
        HashMap<String, Object> map = buildPowerAttorneyParams();
        new MMObjectAdapter((Activity) mContext, false).refreshDeep("1.0",
                "https://phoenix.example/upload/generatePowerAttorney",
                map, GenerateDocumentResult.class, new MMObjectAdapter.DataHandler() {

                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        showPowerSendFailToast(AgentOrderConfirmFragment.this, "发送失败!");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        GenerateDocumentResult generateDocumentResult = (GenerateDocumentResult) data;
                        // Only a null docUrl counts as failure. Any other value, even an empty
                        // string, goes on to the send request.
                        if (!(generateDocumentResult.getDocUrl() == null)) {
                            sendProxyTemplateDoc(AgentOrderConfirmFragment.this,
                                    generateDocumentResult.getDocUrl());
                        } else {
                            showDocFailToast(AgentOrderConfirmFragment.this, "生成委托书失败！");
                        }
                    }
                });
    }

    /**
     * Posts the generated document URL and the stored email with the method name
     * user/tuser/hhrTemplateSend. It reports success or failure only by toast.
     */
    public final void sendProxyTemplate(String docUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("proxyPic", docUrl);
        map.put("email", email);
        map.put("method", "user/tuser/hhrTemplateSend");
        new MMActionAdapter((Activity) mContext, false).actionDeep("1.0",
                "https://phoenix.example/user/tuser/hhrTemplateSend", map,
                new MMActionAdapter.DataHandler() {
                    @Override
                    public void onError(boolean isServerError, int errcode, String errmsg) {
                        showSendErrorToast(AgentOrderConfirmFragment.this, "发送失败！");
                    }

                    @Override
                    public void onSuccess() {
                        showSendSuccessToast(AgentOrderConfirmFragment.this, "发送成功！");
                    }
                });
    }

    /**
     * Builds the generate request from the applicant. The province, city and area fields are sent
     * empty, while the applicant address goes in both street and applicantAddress.
     */
    public final HashMap<String, Object> buildPowerAttorneyParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userIde", LoginInfo.inst().getUid());
        map.put("method", "upload/generatePowerAttorney");
        // Mainland natural persons holding an ID card (certificatesType 1) get the ID number
        // appended straight after the name with no separator. Every other applicant sends the name
        // alone.
        if (applicant.getBookType() == 1 &&
                applicant.getApplicantType() == 0 &&
                applicant.getCertificatesType() == 1) {
            map.put("agentName", applicant.getApplicantName() + applicant.getIdCard());
        } else {
            map.put("agentName", applicant.getApplicantName());
        }
        map.put("brandName", brandName);
        map.put("code", applicant.getCode());
        map.put("prov", "");
        map.put("city", "");
        map.put("area", "");
        map.put("street", applicant.getApplicantAddress());
        map.put("applicantAddress", applicant.getApplicantAddress());
        // Contact, organisation and product fields here are fixed literals, not taken from the
        // applicant or the login data.
        map.put("contactName", "示例联系人");
        map.put("contactTel", "010-00000000");
        map.put("organName", "示例机构");
        map.put("imgURL", "");
        map.put("textType", 1);
        map.put("productBaseId", 666);
        map.put("productNo", "H510002");
        return map;
    }

    /**
     * Builds the warn-intro dialog on first use, wires its close icon to dismissWarnIntro, and
     * shows it.
     */
    public final void showWarnIntro() {
        if (warnIntroDialog == null) {
            warnIntroDialog = new CustomBaseDialog(mContext, R.layout.dialog_agent_brand_warn_intro);

            ImageView closeView = warnIntroDialog.findViewById(R.id.iv_agent_brand_warn_intro_close);
            closeView.setOnClickListener(this::dismissWarnIntro);
        }
        warnIntroDialog.show();
    }

    public final void dismissWarnIntro(View v) {
        warnIntroDialog.dismiss();
    }

    /**
     * Marks the intro as shown and builds the dialog only once. Its confirmation box controls both
     * productAutoSelect and whether insurance stays on after dismissal.
     */
    public final void showSafeRegisterIntro() {
        safeRegisterShown = true;
        if (safeRegisterIntroDialog == null) {
            safeRegisterIntroDialog = new CustomBaseDialog(mContext, R.layout.dialog_agent_safe_register_intro);

            ImageView closeView = safeRegisterIntroDialog.findViewById(R.id.iv_agent_safe_register_close);
            TextView knowView = safeRegisterIntroDialog.findViewById(R.id.tv_agent_safe_register_intro_know);
            CheckBox confirmCb = safeRegisterIntroDialog.findViewById(R.id.cb_agent_safe_register_confirm_document);
            View confirmView = safeRegisterIntroDialog.findViewById(R.id.view_agent_safe_register_confirm_document);
            TextView topLink = safeRegisterIntroDialog.findViewById(R.id.tv_see_agent_safe_register_agreement_top);
            TextView bottomLink = safeRegisterIntroDialog.findViewById(R.id.tv_see_agent_safe_register_agreement);

            // The bottom link and the clickable title in the top text both open the same agreement
            // page.
            bottomLink.setOnClickListener(this::onAgreementLinkClick);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreementPageStep(AgentOrderConfirmFragment.this);
                }
            };
            builder.append("根据《商标申请费用补偿条款》，该保障服务仅限于因文字商标近似而全部驳回的商标赔付，故以下情况无法获得保障，请仔细阅读和理解：");
            // Offsets 2 to 14 (end exclusive) cover the bracketed title 《商标申请费用补偿条款》 in the
            // appended text. If that text is edited, all three spans must be moved with it.
            builder.setSpan(agreementSpan, 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            topLink.setMovementMethod(LinkMovementMethod.getInstance());
            topLink.setText(builder);

            // The know button dismisses only while the box is ticked. That dismissal keeps
            // insurance on, because onSafeRegisterDismissed sees the box checked.
            knowView.setOnClickListener(v -> onSafeRegisterConfirm(confirmCb, v));
            closeView.setOnClickListener(this::dismissSafeRegisterIntro);
            // The row around the checkbox toggles it. Unticking also turns off card selection and
            // greys every tier card.
            confirmView.setOnClickListener(v -> toggleSafeRegisterCheck(confirmCb, knowView, v));
            // Every way of closing the dialog, including the close icon, goes through this check.
            safeRegisterIntroDialog.setOnDismissListener(dialog -> onSafeRegisterDismissed(confirmCb, dialog));
        }
        safeRegisterIntroDialog.show();
    }

    /**
     * Shared by the clickable span, the bottom link and the underlined document link in the sheet.
     */
    public final void openAgreementPage() {
        Bundle bundle = new Bundle();
        bundle.putString("WebUrl", "https://h5.example/hhr/agent/order/hhr-protocol.html");
        OrderWebActivity.startFragmentActivity(mContext, bundle);
    }

    /**
     * Shows the value-added bottom sheet, with the monitor switch on, the insurance tiers as
     * cards, and a price line whose value-added part starts at zero. Its next button creates the
     * order.
     */
    @SuppressLint("SetTextI18n")
    public final void showValueAddedDialog(boolean showAgreement) {
        // Set to false while the sheet is open. The close and next handlers set it back to true.
        serviceDialogClosed = false;
        // allPrice is the entered yuan amount in cents; for example, 416.5 becomes 41650.0. It is
        // captured once and bound into every card and switch listener below, so later edits of the
        // price field do not change what this dialog works with. Text that is not a number shows a
        // toast instead.
        double allPrice;
        try {
            allPrice = Double.parseDouble(binding.etConfirmTmOrderTotalPrice.getText().toString().trim()) * 100;
        } catch (NumberFormatException e) {
            showToast("您输入的价格有误");
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_agent_brand_apply_value_added_service, null);
        bottomSheetDialog.setContentView(dialogView);
        // Clears the background of the design bottom-sheet container so that only the inflated
        // layout's own background is drawn.
        bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        ImageView closeView = dialogView.findViewById(R.id.iv_agent_order_service_close);
        closeView.setOnClickListener(v -> onServiceCloseClick(bottomSheetDialog, v));

        ImageView warnIntro = dialogView.findViewById(R.id.iv_agent_order_warn_intro);
        ImageView safeRegisterIntro = dialogView.findViewById(R.id.iv_agent_order_safe_register_intro);
        warnIntro.setOnClickListener(this::onWarnIntroClick);
        safeRegisterIntro.setOnClickListener(this::onSafeRegisterIntroClick);
        TextView warnDocView = dialogView.findViewById(R.id.tv_agent_order_safe_register_document);
        warnDocView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        warnDocView.getPaint().setAntiAlias(true);//抗锯齿
        warnDocView.setOnClickListener(this::onWarnDocClick);

        warnPriceView = dialogView.findViewById(R.id.tv_agent_order_warn_price);
        warnPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        warnPriceView.getPaint().setAntiAlias(true);//抗锯齿
        // getPartner().getTotal() of the monitor product, converted from cents and shown per
        // class.
        warnPriceView.setText("¥" + Util.centToYuan(monitorProduct.getPartner().getTotal()) + "/类");

        monitorSwitch = dialogView.findViewById(R.id.switch_agent_order_pay_warn);
        insuranceSwitch = dialogView.findViewById(R.id.switch_agent_order_safe_register);

        // Forced on each time the sheet is built, so the monitor service is chosen unless the user
        // turns it off.
        monitorSwitch.setChecked(true);

        productOneView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_one);
        productTwoView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_two);
        productThreeView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_three);
        productFourView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_four);
        productFiveView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_five);
        productSixView = dialogView.findViewById(R.id.tv_agent_order_safe_register_product_six);

        // Card one reads index 0 unguarded, so the list must hold at least one entry.
        // checkValueAddedAndLoad and loadInsuranceProducts open the sheet only when it does.
        productOneView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(0).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(0).getClaimCharge()));
        // Cards beyond the list size become INVISIBLE, which keeps their space in the layout,
        // instead of being shown empty.
        if (valueAddedServices.size() > 1) {
            productTwoView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(1).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(1).getClaimCharge()));
        } else {
            productTwoView.setVisibility(View.INVISIBLE);
        }
        if (valueAddedServices.size() > 2) {
            productThreeView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(2).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(2).getClaimCharge()));
        } else {
            productThreeView.setVisibility(View.INVISIBLE);
        }
        if (valueAddedServices.size() > 3) {
            productFourView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(3).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(3).getClaimCharge()));
        } else {
            productFourView.setVisibility(View.INVISIBLE);
        }
        if (valueAddedServices.size() > 4) {
            productFiveView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(4).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(4).getClaimCharge()));
        } else {
            productFiveView.setVisibility(View.INVISIBLE);
        }
        if (valueAddedServices.size() > 5) {
            productSixView.setText("¥" + Util.centToOnlyYuan(valueAddedServices.get(5).getTotal()) + "/类\n驳回退费¥" + Util.centToOnlyYuan(valueAddedServices.get(5).getClaimCharge()));
        } else {
            productSixView.setVisibility(View.INVISIBLE);
        }

        // 不足6个时用占位产品补齐
        if (valueAddedServices.size() < 6) {
            // Fills the shared list up to six with filler entries whose product numbers are empty.
            // The auto-pick stops before an empty number, and markUnavailableProducts can read
            // indexes 1 to 5. Example: four tiers get two fillers at indexes 4 and 5.
            int num = 6 - valueAddedServices.size();
            for (int i = 0; i < num; i++) {
                ValueAddedService placeholder = new ValueAddedService();
                placeholder.setActualCharge(10000L);
                placeholder.setClaimCharge(50000L);
                placeholder.setProductNo("");
                placeholder.setProductNoName("");
                placeholder.setTotal(10000L);
                valueAddedServices.add(placeholder);
            }
        }

        priceText = dialogView.findViewById(R.id.tv_agent_order_service_dialog_price);
        priceDetailText = dialogView.findViewById(R.id.tv_agent_order_service_dialog_price_detail);
        // The business price is the cent value truncated to a long. Before any tier is picked, the
        // total equals it and the value-added part reads zero.
        long businessPrice = (long) allPrice;
        priceText.setText("¥" + Util.centToYuan(businessPrice));
        priceDetailText.setText("业务费¥" + Util.centToYuan(businessPrice) + "  增值费¥0.00");
        TextView nextView = dialogView.findViewById(R.id.tv_agent_order_service_dialog_next);

        // Every card listener is bound to the same allPrice captured above, together with the
        // shared tier list.
        productOneView.setOnClickListener(v -> selectFirstProduct(allPrice, v));
        productTwoView.setOnClickListener(v -> selectSecondProduct(allPrice, v));
        productThreeView.setOnClickListener(v -> selectThirdProduct(allPrice, v));
        productFourView.setOnClickListener(v -> selectFourthProduct(allPrice, v));
        productFiveView.setOnClickListener(v -> selectFifthProduct(allPrice, v));
        productSixView.setOnClickListener(v -> selectSixthProduct(allPrice, v));
        // Turning insurance on picks and highlights a tier and opens the safe-register intro.
        // Turning it off greys the cards and removes the fee.
        insuranceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onInsuranceCheckedChanged(allPrice, buttonView, isChecked));
        // Next closes the sheet and goes on to createOrder with the save-or-submit flag first
        // passed to showAgreementAndSubmit.
        nextView.setOnClickListener(v -> onServiceNextClick(bottomSheetDialog, showAgreement, v));

        bottomSheetDialog.show();

    }

    /**
     * Reports the monitor switch as status 1 or 0 for the saved order. The insurance step follows
     * whether the report succeeds or fails, so a failure here does not block payment.
     */
    public final void chooseExtraService() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", "YOUR_CHANNEL_ID");
        map.put("channelName", "Android");
        map.put("orderNo", orderResult.getOrderNo());
        map.put("productNo", monitorProduct.getPartner().getProductNo());
        // The switch from the last sheet is read here, after that sheet has been dismissed.
        map.put("status", monitorSwitch.isChecked() ? 1 : 0);
        map.put("userId", LoginInfo.inst().getUid());
        new MMActionAdapter(getActivityNonNull())
                .actionDeep("1.0", "https://phoenix.example/order/chooseExtraServiceApi", map,
                        new MMActionAdapter.DataHandler() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                continueAfterInsurance(AgentOrderConfirmFragment.this);
                            }

                            @Override
                            public void onError(boolean isServerError, int errcode, String errmsg) {
                                super.onError(isServerError, errcode, errmsg);
                                continueAfterInsurance(AgentOrderConfirmFragment.this);
                            }
                        });
    }

    /**
     * With insurance off, payment opens without any request. With it on, the chosen tier is
     * reported with status 1, and payment follows on either result.
     */
    public final void submitInsuranceChoice() {
        if (!insuranceSwitch.isChecked()) {
            proceedToPayment();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", "YOUR_CHANNEL_ID");
        map.put("channelName", "Android");
        map.put("orderNo", orderResult.getOrderNo());
        map.put("productNo", insuranceProductNo);
        map.put("status", 1);
        map.put("userId", LoginInfo.inst().getUid());
        new MMActionAdapter(getActivityNonNull())
                .actionDeep("1.0", "https://phoenix.example/order/chooseInsuranceService", map,
                        new MMActionAdapter.DataHandler() {

                            @Override
                            public void onError(boolean isServerError, int errcode, String errmsg) {
                                super.onError(isServerError, errcode, errmsg);
                                proceedToPaymentStep(AgentOrderConfirmFragment.this);
                            }

                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                proceedToPaymentStep(AgentOrderConfirmFragment.this);
                            }
                        });
    }

    /**
     * Closes the intro only when the box is ticked. Otherwise the tap does nothing.
     */
    public final void onSafeRegisterConfirm(CheckBox confirmCb, View v) {
        if (confirmCb.isChecked()) {
            safeRegisterIntroDialog.dismiss();
        }
    }

    public final void dismissSafeRegisterIntro(View v) {
        safeRegisterIntroDialog.dismiss();
    }

    /**
     * Ticking turns card selection back on and colours the know button orange. Unticking turns
     * selection off, greys the button and all six cards, and keeps insuranceProductNo as it was.
     */
    public final void toggleSafeRegisterCheck(CheckBox confirmCb, TextView knowView, View v) {
        if (!confirmCb.isChecked()) {
            confirmCb.setChecked(true);
            productAutoSelect = true;
            knowView.setBackgroundResource(R.drawable.shape_orange_background_button);
        } else {
            confirmCb.setChecked(false);
            productAutoSelect = false;
            knowView.setBackgroundResource(R.drawable.shape_gray_background_button);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
    }

    /**
     * The close icon dismisses the sheet without creating an order, so the save or submit flow
     * ends here.
     */
    public final void onServiceCloseClick(BottomSheetDialog bottomSheetDialog, View v) {
        serviceDialogClosed = true;
        bottomSheetDialog.dismiss();
    }

    public final void onWarnIntroClick(View v) {
        showWarnIntro();
    }

    public final void onSafeRegisterIntroClick(View v) {
        showSafeRegisterIntro();
    }

    public final void onAgreementLinkClick(View v) {
        openAgreementPage();
    }

    public final void onWarnDocClick(View v) {
        openAgreementPage();
    }

    /**
     * Dismisses the sheet before createOrder starts, so the switch and tier read by createOrder
     * are the ones left when next was tapped.
     */
    public final void onServiceNextClick(BottomSheetDialog bottomSheetDialog, boolean showAgreement, View v) {
        serviceDialogClosed = true;
        bottomSheetDialog.dismiss();
        createOrder(showAgreement);
    }

    /**
     * Puts every card back to the dark text colour, then greys the tiers whose minimum order
     * amount the price does not reach.
     */
    public final void resetProductStyles(double allPrice) {
        productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
        productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
        markUnavailableProducts(allPrice);
    }

    // 订单金额低于退费额度的产品置灰
    public final void markUnavailableProducts(double allPrice) {
        // A card from index 1 on is greyed when allPrice is below claim charge times classes plus
        // 3200 cents per extra item. Example: 2 classes, 3 extras and claim 50000 give 109600, so
        // a price of 100000 greys it. Card one is not checked.
        if (allPrice < valueAddedServices.get(1).getClaimCharge() * orderProjects.size() + extraItemCount * 3200L) {
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
        if (allPrice < valueAddedServices.get(2).getClaimCharge() * orderProjects.size() + extraItemCount * 3200L) {
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
        if (allPrice < valueAddedServices.get(3).getClaimCharge() * orderProjects.size() + extraItemCount * 3200L) {
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
        if (allPrice < valueAddedServices.get(4).getClaimCharge() * orderProjects.size() + extraItemCount * 3200L) {
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
        if (allPrice < valueAddedServices.get(5).getClaimCharge() * orderProjects.size() + extraItemCount * 3200L) {
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
        }
    }

    /**
     * Handles the insurance switch. Turning it on picks a tier if none is set, highlights it and
     * adds its total to the price. Turning it off greys all cards and shows the price without a
     * fee.
     */
    public final void onInsuranceCheckedChanged(double allPrice, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A tier is picked automatically only when none was chosen before. Once set,
            // insuranceProductNo is kept through later off and on toggles. The rule checks indexes
            // 1 to 5 in order and stops at the first threshold the price misses, or at the first
            // tier with no product number, taking the card one step lower. If none is missed, it
            // takes index 5. This is the inequality of
            // markUnavailableProducts rearranged: price minus extra-item fees against claim charge
            // times classes. Example: one class, no extras, price 90000, claim charges 80000 at
            // index 1 and 100000 at index 2 give index 1.
            if (insuranceProductNo == null) {
                if (Util.isNullOrEmpty(valueAddedServices.get(1).getProductNo()) || allPrice - extraItemCount * 3200 < valueAddedServices.get(1).getClaimCharge() * orderProjects.size()) {
                    insuranceProductNo = valueAddedServices.get(0).getProductNo();
                } else if (Util.isNullOrEmpty(valueAddedServices.get(2).getProductNo()) || allPrice - extraItemCount * 3200 < valueAddedServices.get(2).getClaimCharge() * orderProjects.size()) {
                    insuranceProductNo = valueAddedServices.get(1).getProductNo();
                } else if (Util.isNullOrEmpty(valueAddedServices.get(3).getProductNo()) || allPrice - extraItemCount * 3200 < valueAddedServices.get(3).getClaimCharge() * orderProjects.size()) {
                    insuranceProductNo = valueAddedServices.get(2).getProductNo();
                } else if (Util.isNullOrEmpty(valueAddedServices.get(4).getProductNo()) || allPrice - extraItemCount * 3200 < valueAddedServices.get(4).getClaimCharge() * orderProjects.size()) {
                    insuranceProductNo = valueAddedServices.get(3).getProductNo();
                } else if (Util.isNullOrEmpty(valueAddedServices.get(5).getProductNo()) || allPrice - extraItemCount * 3200 < valueAddedServices.get(5).getClaimCharge() * orderProjects.size()) {
                    insuranceProductNo = valueAddedServices.get(4).getProductNo();
                } else {
                    insuranceProductNo = valueAddedServices.get(5).getProductNo();
                }
            }
            // Resets all card styles before the match below highlights the chosen one.
            resetProductStyles(allPrice);

            // Tier numbers are compared in index order and the first equal one wins. A number that
            // matches none of indexes 0 to 4 falls through to card six.
            if (insuranceProductNo.equals(valueAddedServices.get(0).getProductNo())) {
                productOneView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(0).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(0).getTotal()));

            } else if (insuranceProductNo.equals(valueAddedServices.get(1).getProductNo())) {
                productTwoView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(1).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(1).getTotal()));

            } else if (insuranceProductNo.equals(valueAddedServices.get(2).getProductNo())) {
                productThreeView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(2).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(2).getTotal()));

            } else if (insuranceProductNo.equals(valueAddedServices.get(3).getProductNo())) {
                productFourView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(3).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(3).getTotal()));

            } else if (insuranceProductNo.equals(valueAddedServices.get(4).getProductNo())) {
                productFiveView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(4).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(4).getTotal()));

            } else {
                productSixView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
                productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
                priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(5).getTotal()));
                priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(5).getTotal()));
            }

            // Opens the safe-register intro every time insurance is turned on. Closing it without
            // ticking the box switches insurance back off.
            showSafeRegisterIntro();
        } else {
            // Turning insurance off greys the cards but keeps insuranceProductNo, so turning it on
            // again reselects the same tier without running the auto-pick.
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_normal));

            // A charge of 0 makes formatTotalPrice show the business price alone and
            // formatPriceDetail show a value-added fee of zero.
            priceText.setText(formatTotalPrice(allPrice, 0L));
            priceDetailText.setText(formatPriceDetail(allPrice, 0L));
        }
    }

    /**
     * Tier one has no price floor, so no amount check is made. The selection changes only while
     * card selection is on and insurance is switched on.
     */
    public final void selectFirstProduct(double allPrice, View v) {
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(0).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));

            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(0).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(0).getTotal()));
        }
        // Runs after any highlight so that cards below their floor are greyed again. It only
        // changes text colour, so the highlighted background stays.
        markUnavailableProducts(allPrice);
    }

    /**
     * Picks tier two. With insurance on, an order amount below this tier's floor shows the
     * required minimum and changes nothing.
     */
    public final void selectSecondProduct(double allPrice, View v) {
        // The floor is claim charge times classes plus 3200 cents per extra item. Example: claim
        // 80000, 1 class and 0 extras give 80000, so a price of 75000 is refused with that amount
        // in the toast.
        if (insuranceSwitch.isChecked() && allPrice < valueAddedServices.get(1).getClaimCharge() * orderProjects.size() + extraItemCount * 3200) {
            showToast("订单金额不能小于¥" + Util.centToYuan(valueAddedServices.get(1).getClaimCharge() * orderProjects.size() + extraItemCount * 3200));
            return;
        }
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(1).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            productTwoView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));

            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(1).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(1).getTotal()));
        }
        markUnavailableProducts(allPrice);
    }

    /**
     * Tier three, index 2. It uses the same floor rule as tier two, with index 2's claim charge in
     * place of index 1's.
     */
    public final void selectThirdProduct(double allPrice, View v) {
        if (insuranceSwitch.isChecked() && allPrice < valueAddedServices.get(2).getClaimCharge() * orderProjects.size() + extraItemCount * 3200) {
            showToast("订单金额不能小于¥" + Util.centToYuan(valueAddedServices.get(2).getClaimCharge() * orderProjects.size() + extraItemCount * 3200));
            return;
        }
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(2).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            productThreeView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(2).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(2).getTotal()));
        }
        markUnavailableProducts(allPrice);
    }

    /**
     * Tier four, index 3. Example: claim 120000, 2 classes and 1 extra give a floor of 240000 +
     * 3200 = 243200 cents.
     */
    public final void selectFourthProduct(double allPrice, View v) {
        if (insuranceSwitch.isChecked() && allPrice < valueAddedServices.get(3).getClaimCharge() * orderProjects.size() + extraItemCount * 3200) {
            showToast("订单金额不能小于¥" + Util.centToYuan(valueAddedServices.get(3).getClaimCharge() * orderProjects.size() + extraItemCount * 3200));
            return;
        }
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(3).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            productFourView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(3).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(3).getTotal()));
        }
        markUnavailableProducts(allPrice);
    }

    /**
     * Tier five, index 4. With fewer than five real tiers, this index holds a filler entry whose
     * claim charge is 50000.
     */
    public final void selectFifthProduct(double allPrice, View v) {
        if (insuranceSwitch.isChecked() && allPrice < valueAddedServices.get(4).getClaimCharge() * orderProjects.size() + extraItemCount * 3200) {
            showToast("订单金额不能小于¥" + Util.centToYuan(valueAddedServices.get(4).getClaimCharge() * orderProjects.size() + extraItemCount * 3200));
            return;
        }
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(4).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            productFiveView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));
            productSixView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(4).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(4).getTotal()));
        }
        markUnavailableProducts(allPrice);
    }

    /**
     * Tier six, index 5. When this card's check passes and selection is on, its total replaces the
     * fee shown in the price labels.
     */
    public final void selectSixthProduct(double allPrice, View v) {
        if (insuranceSwitch.isChecked() && allPrice < valueAddedServices.get(5).getClaimCharge() * orderProjects.size() + extraItemCount * 3200) {
            showToast("订单金额不能小于¥" + Util.centToYuan(valueAddedServices.get(5).getClaimCharge() * orderProjects.size() + extraItemCount * 3200));
            return;
        }
        if (productAutoSelect && insuranceSwitch.isChecked()) {
            insuranceProductNo = valueAddedServices.get(5).getProductNo();
            productOneView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productOneView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productTwoView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productTwoView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productThreeView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productThreeView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFourView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFourView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));
            productFiveView.setBackgroundResource(R.drawable.shape_light_gray_card);
            productFiveView.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_xdark));

            productSixView.setBackgroundResource(R.drawable.shape_orange_line_background_button);
            productSixView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange));

            priceText.setText(formatTotalPrice(allPrice, valueAddedServices.get(5).getTotal()));
            priceDetailText.setText(formatPriceDetail(allPrice, valueAddedServices.get(5).getTotal()));
        }
        markUnavailableProducts(allPrice);
    }

    /**
     * Starts both the save and submit flows by fetching the agreement text. On success a new
     * dialog shows it; on error no dialog appears and the flow stops.
     */
    public final void showAgreementAndSubmit(boolean showAgreement) {
        HashMap<String, Object> map = new HashMap<>();
        // Asks for the agreement text with type 18.
        map.put("type", 18);
        new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0",
                "https://phoenix.example/user/queryAgreements",
                map, AgreementsContentModel.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        AgreementsContentModel contentModel = (AgreementsContentModel) data;
                        // The agreement id is stored so submitUserAgreement can report acceptance
                        // of this exact version.
                        setAgreementId(AgentOrderConfirmFragment.this, contentModel.getId());
                        setAgreementDialog(AgentOrderConfirmFragment.this, new AgentApplyAgreementDialog(getHostContext(AgentOrderConfirmFragment.this)));

                        TextView contentView = getAgreementDialog(AgentOrderConfirmFragment.this)
                                .findViewById(R.id.tv_dialog_agent_apply_agreement_content);
                        TextView cancelView = getAgreementDialog(AgentOrderConfirmFragment.this)
                                .findViewById(R.id.tv_dialog_agent_apply_agreement_cancel);
                        TextView agreeView = getAgreementDialog(AgentOrderConfirmFragment.this)
                                .findViewById(R.id.tv_dialog_agent_apply_agreement_agree);
                        ImageView closeView = getAgreementDialog(AgentOrderConfirmFragment.this)
                                .findViewById(R.id.iv_dialog_agent_apply_agreement_close);

                        cancelView.setOnClickListener(this::onAgreementCancel);
                        closeView.setOnClickListener(this::onAgreementClose);

                        // Replaces the agent-name and current-date tokens in the server text, then
                        // renders the result as HTML.
                        String content = contentModel.getContent()
                                .replace("【{agentName}】", LoginInfo.inst().getAgentDetailData().getFrealname())
                                .replace("【{currentDate}】", Util.getDate(new Date()));
                        contentView.setText(Html.fromHtml(content));
                        agreeView.setOnClickListener(v -> onAgreementAgree(showAgreement, v));

                        getAgreementDialog(AgentOrderConfirmFragment.this).show();
                    }

                    private void onAgreementCancel(View v) {
                        getAgreementDialog(AgentOrderConfirmFragment.this).dismiss();
                    }

                    private void onAgreementClose(View v) {
                        getAgreementDialog(AgentOrderConfirmFragment.this).dismiss();
                    }

                    // Records acceptance, closes the dialog and goes on to the value-added step.
                    // The acceptance request is not awaited and its result is not checked.
                    public final void onAgreementAgree(boolean showAgreement, View v) {
                        submitUserAgreementStep(AgentOrderConfirmFragment.this);
                        getAgreementDialog(AgentOrderConfirmFragment.this).dismiss();
                        checkValueAddedStep(AgentOrderConfirmFragment.this, showAgreement);
                    }
                });
    }

    /**
     * Uses the products cached by initData when both are present. Otherwise it reloads them with
     * proceedToPayment true, which then leads on to the sheet.
     */
    public final void checkValueAddedAndLoad(boolean showAgreement) {
        if (monitorProduct != null) {
            List<ValueAddedService> services = valueAddedServices;
            if (services != null && services.size() >= 1) {
                showValueAddedDialog(showAgreement);
                return;
            }
        }
        // Reloading with proceedToPayment true runs the monitor request, then the insurance
        // request, and then shows the sheet.
        loadMonitorProducts(true, showAgreement);
    }

    /**
     * proceedToPayment true continues the chain after this load; false only caches the result.
     * showAgreement is passed on unchanged to the insurance load and the sheet.
     */
    public final void loadMonitorProducts(boolean proceedToPayment, boolean showAgreement) {
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://phoenix.example/product/monitorProduct",
                        new HashMap<String, Object>(), ValueAddedServiceResult.class, new MMObjectAdapter.DataHandler() {

                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                super.onError(serverError, code, msg);
                                // On error, the flow goes to payment only if an order already
                                // exists. Before the first save orderResult is null, so a failed
                                // load simply ends the chain.
                                if (proceedToPayment && getOrderResult(AgentOrderConfirmFragment.this) != null) {
                                    proceedToPaymentStep(AgentOrderConfirmFragment.this);
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);
                                setMonitorProduct(AgentOrderConfirmFragment.this, (ValueAddedServiceResult) data);
                                // With a monitor product the chain moves on to insurance. With
                                // null data and proceedToPayment set, it jumps straight to
                                // payment.
                                if (proceedToPayment && getMonitorProduct(AgentOrderConfirmFragment.this) != null) {
                                    loadInsuranceProductsStep(AgentOrderConfirmFragment.this, true, showAgreement);
                                } else {
                                    if (proceedToPayment) {
                                        proceedToPaymentStep(AgentOrderConfirmFragment.this);
                                    }
                                }
                            }
                        });
    }

    /**
     * Loads the insurance tiers, removes duplicates and sorts them. With proceedToPayment set, it
     * shows the sheet when any tiers came back, or goes to payment when an order exists.
     */
    public final void loadInsuranceProducts(boolean proceedToPayment, boolean showAgreement) {
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        HashMap<String, Object> map = new HashMap<>();
        // Requests version 2 of the insurance product list.
        map.put("version", 2);
        adapter.refreshDeep("1.0",
                "https://phoenix.example/product/insuranceProduct",
                map, ValueAddedServiceListResult.class, new MMObjectAdapter.DataHandler() {
                    @Override
                    public void onError(boolean serverError, int code, String msg) {
                        super.onError(serverError, code, msg);
                        if (proceedToPayment && getOrderResult(AgentOrderConfirmFragment.this) != null) {
                            proceedToPaymentStep(AgentOrderConfirmFragment.this);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        ValueAddedServiceListResult serviceListResult = (ValueAddedServiceListResult) data;
                        // Passing the list through a HashSet drops the entries that
                        // ValueAddedService's equality treats as duplicates. It also loses the
                        // server's order, which the sort below restores by charge.
                        HashSet<ValueAddedService> valueAddedService = new HashSet<>(serviceListResult.getPartner());
                        setValueAddedServices(AgentOrderConfirmFragment.this, new ArrayList<ValueAddedService>(valueAddedService));

                        // Sorts by ascending actual charge, so index 0 is the cheapest tier and
                        // the auto-pick walks upward. Example: charges 30000, 10000 and 20000
                        // become 10000, 20000, 30000.
                        Collections.sort(getValueAddedServices(AgentOrderConfirmFragment.this), (ValueAddedService first, ValueAddedService second) ->
                                (int) (first.getActualCharge() - second.getActualCharge()));

                        // An empty list with proceedToPayment set skips the sheet and goes to
                        // payment only when an order exists.
                        if (proceedToPayment && !(getValueAddedServices(AgentOrderConfirmFragment.this) == null)
                                && getValueAddedServices(AgentOrderConfirmFragment.this).size() > 0) {
                            showValueAddedDialogStep(AgentOrderConfirmFragment.this, showAgreement);
                        } else {
                            if (proceedToPayment && getOrderResult(AgentOrderConfirmFragment.this) != null) {
                                proceedToPaymentStep(AgentOrderConfirmFragment.this);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the payment bundle from the saved order and the applicant, marks the host's result,
     * and hands everything to the inherited getPayConfig.
     */
    public final void proceedToPayment() {
        String bizName = ((AgentOrderEditActivity) getActivityNonNull()).getName();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderResult.getOrderNo());
        bundle.putString("diplomatNoe", orderResult.getDiplomatNoe());
        bundle.putString("orderNoe", orderResult.getOrderNoe());
        bundle.putString("bizName", bizName);
        bundle.putString("orderType", "intelligent");
        bundle.putString("businessId", "666");
        bundle.putInt("number", 1);
        bundle.putInt("officialCharge", 0);
        bundle.putString("orderOwner", applicant.getApplicantName());
        bundle.putString("body", "商标注册");
        bundle.putString("phone", applicant.getContactTel());
        // Sets the host's result to TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE before payment
        // starts.
        getActivityNonNull().setResult(TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
        getPayConfig(bundle, orderResult.getReceiveId(), 2, true);
    }

    /**
     * Posts the stored notice read and agree times against the new order number. The empty handler
     * ignores the response.
     */
    public final void saveCommitment(String orderNo) {
        // A stored read time equal to the literal string "NULL" skips the request.
        if (SharedStorage.inst().getReadUserNotifyTime().equals("NULL")) {
            return;
        }
        //保存用户操作时间
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("userNo", LoginInfo.inst().getPhoneNum());
        map.put("userId", LoginInfo.inst().getUid());
        map.put("port", 2);
        map.put("isNeedApplicant",0);
        map.put("readTime", SharedStorage.inst().getReadUserNotifyTime());
        map.put("agreeTime", SharedStorage.inst().getAgreeUserNotifyTime());
        new MMActionAdapter(getActivityNonNull()).actionDeep("1.0",
                "https://phoenix.example/common/saveCommitment", map, new MMActionAdapter.DataHandler() {});
    }

    //然后进入业务流程
    private void createOrder(boolean showAgreementAndSubmit) {

        // Validates the price, builds the attachment and goods JSON, and posts the full order. On
        // success it either continues to the extra-service reports or returns to the service order
        // list.
        if (Util.isNullOrEmpty(binding.etConfirmTmOrderTotalPrice.getText().toString().trim())) {
            showToast("您输入的价格有误");
            return;
        }
        double price = 0;
        try {
            price = Double.parseDouble(binding.etConfirmTmOrderTotalPrice.getText().toString().trim());
        } catch (Exception e) {
            showToast("您输入的价格有误");
            return;
        }
        // Both values are in yuan. Example: 700 against a minPrice of 736.0 shows the minimum and
        // stops.
        if (price < minPrice) {
            showToast("最低价格不可低于" + minPrice + "元");
            return;
        }

        final double totalPrice = price;
        Gson gson = new Gson();
        ArrayList<OrderFile> areaFile = new ArrayList<>();
        // Attachment subType codes: 5 licence, 6 ID, 8 English licence, 9 English ID, 3 proxy, 4
        // priority. The branches follow the same bookType and subjectType split as
        // refreshFileViews, and only non-empty URLs are added.
        if (applicant.getBookType() == 1) {
            if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                //营业执照
                OrderFile licenseFile = new OrderFile();
                licenseFile.setAttachmentPic(applicant.getApplicantQualification());
                licenseFile.setAttachmentType(2);
                licenseFile.setChannel("YOUR_CHANNEL_ID");
                licenseFile.setUserIde(LoginInfo.inst().getUid());
                licenseFile.setSubType("5");
                licenseFile.setName("");
                areaFile.add(licenseFile);
            }

            // On the mainland a natural person (applicantType 0) also attaches the ID image, after
            // the licence when one is set.
            if (applicant.getApplicantType() == 0 && !Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                OrderFile idCardFile = new OrderFile();
                idCardFile.setAttachmentPic(applicant.getApplicantIdCardImg());
                idCardFile.setAttachmentType(2);
                idCardFile.setChannel("YOUR_CHANNEL_ID");
                idCardFile.setUserIde(LoginInfo.inst().getUid());
                idCardFile.setSubType("6");
                idCardFile.setName("");
                areaFile.add(idCardFile);
            }
        } else if (applicant.getBookType() != 2 && applicant.getSubjectType() != 0) {
            //其他主体情况
            if (applicant.getApplicantType() == 1) {
                if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                    //营业执照
                    OrderFile licenseFile = new OrderFile();
                    licenseFile.setAttachmentPic(applicant.getApplicantQualification());
                    licenseFile.setAttachmentType(2);
                    licenseFile.setChannel("YOUR_CHANNEL_ID");
                    licenseFile.setUserIde(LoginInfo.inst().getUid());
                    licenseFile.setSubType("5");
                    licenseFile.setName("");
                    areaFile.add(licenseFile);
                }

            } else {
                if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    OrderFile idCardFile = new OrderFile();
                    idCardFile.setAttachmentPic(applicant.getApplicantIdCardImg());
                    idCardFile.setAttachmentType(2);
                    idCardFile.setChannel("YOUR_CHANNEL_ID");
                    idCardFile.setUserIde(LoginInfo.inst().getUid());
                    idCardFile.setSubType("6");
                    idCardFile.setName("");
                    areaFile.add(idCardFile);
                }
            }
        } else {
            if (applicant.getApplicantType() == 1) {
                if (!Util.isNullOrEmpty(applicant.getApplicantQualification())) {
                    //营业执照
                    OrderFile licenseFile = new OrderFile();
                    licenseFile.setAttachmentPic(applicant.getApplicantQualification());
                    licenseFile.setAttachmentType(2);
                    licenseFile.setChannel("YOUR_CHANNEL_ID");
                    licenseFile.setUserIde(LoginInfo.inst().getUid());
                    licenseFile.setSubType("5");
                    licenseFile.setName("");
                    areaFile.add(licenseFile);
                }

                if (!Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                    //营业执照英文
                    OrderFile licenseEnglishFile = new OrderFile();
                    licenseEnglishFile.setAttachmentPic(applicant.getLicenseEnglishPic());
                    licenseEnglishFile.setAttachmentType(2);
                    licenseEnglishFile.setChannel("YOUR_CHANNEL_ID");
                    licenseEnglishFile.setUserIde(LoginInfo.inst().getUid());
                    licenseEnglishFile.setSubType("8");
                    licenseEnglishFile.setName("");
                    areaFile.add(licenseEnglishFile);
                }

            } else {
                if (!Util.isNullOrEmpty(applicant.getApplicantIdCardImg())) {
                    OrderFile idCardFile = new OrderFile();
                    idCardFile.setAttachmentPic(applicant.getApplicantIdCardImg());
                    idCardFile.setAttachmentType(2);
                    idCardFile.setChannel("YOUR_CHANNEL_ID");
                    idCardFile.setUserIde(LoginInfo.inst().getUid());
                    idCardFile.setSubType("6");
                    idCardFile.setName("");
                    areaFile.add(idCardFile);
                }

                if (!Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                    //身份证英文
                    OrderFile idCardEnglishFile = new OrderFile();
                    idCardEnglishFile.setAttachmentPic(applicant.getIdCardEnglishPic());
                    idCardEnglishFile.setAttachmentType(2);
                    idCardEnglishFile.setChannel("YOUR_CHANNEL_ID");
                    idCardEnglishFile.setUserIde(LoginInfo.inst().getUid());
                    idCardEnglishFile.setSubType("9");
                    idCardEnglishFile.setName("");
                    areaFile.add(idCardEnglishFile);
                }
            }
        }

        // The proxy and priority files are attached under every layout whenever they are set.
        if (!Util.isNullOrEmpty(proxyFile)) {
            //委托书
            OrderFile proxyOrderFile = new OrderFile();
            proxyOrderFile.setAttachmentPic(proxyFile);
            proxyOrderFile.setAttachmentType(2);
            proxyOrderFile.setChannel("YOUR_CHANNEL_ID");
            proxyOrderFile.setUserIde(LoginInfo.inst().getUid());
            proxyOrderFile.setSubType("3");
            proxyOrderFile.setName("");
            areaFile.add(proxyOrderFile);
        }

        if (!Util.isNullOrEmpty(priorityFile)) {
            //优先权证明
            OrderFile priorityOrderFile = new OrderFile();
            priorityOrderFile.setAttachmentPic(priorityFile);
            priorityOrderFile.setAttachmentType(2);
            priorityOrderFile.setChannel("YOUR_CHANNEL_ID");
            priorityOrderFile.setUserIde(LoginInfo.inst().getUid());
            priorityOrderFile.setSubType("4");
            priorityOrderFile.setName("");
            areaFile.add(priorityOrderFile);
        }

        // The JSON is written to the error log before the request is sent.
        String attachments = areaFile.size() > 0 ? gson.toJson(areaFile) : "[]";
        Log.e("Attachments", attachments);

        // Copies only the class ids, names and numbers, and each item's id, parent, level, name
        // and number. DBHelper then expands these copies before they are serialised as brandItems.
        ArrayList<OrderProject> projectCopies = new ArrayList<>();
        for (int i = 0; i < orderProjects.size(); i++) {
            OrderProject projectCopy = new OrderProject();
            projectCopy.setFirstCgNo(orderProjects.get(i).getFirstCgNo());
            projectCopy.setFirstCgName(orderProjects.get(i).getFirstCgName());
            projectCopy.setFirstCgId(orderProjects.get(i).getFirstCgId());

            ArrayList<OrderGoods> tempItem = new ArrayList<>();
            ArrayList<OrderGoods> scrItem = orderProjects.get(i).getItems();
            for (int j = 0; j < scrItem.size(); j++) {
                OrderGoods tg = new OrderGoods();
                tg.setFlCgId(scrItem.get(j).getFlCgId());
                tg.setCgParentId(scrItem.get(j).getCgParentId());
                tg.setDirLevel(scrItem.get(j).getDirLevel());
                tg.setCgName(scrItem.get(j).getCgName());
                tg.setCgId(scrItem.get(j).getCgId());
                tg.setCgNo(scrItem.get(j).getCgNo());
                tempItem.add(tg);
            }
            projectCopy.setItems(tempItem);

            projectCopies.add(projectCopy);
        }

        String items = gson.toJson(DBHelper.getInstance().getFullOrderProjects(projectCopies));

        HashMap<String, Object> map = new HashMap<>();
        // A blank nickname is sent as 未命名. The agent name and organisation below use the same kind
        // of fallback.
        map.put("userName", Util.isNullOrEmpty(LoginInfo.inst().getNickName()) ? "未命名" : LoginInfo.inst().getNickName());
        map.put("bizName", ((AgentOrderEditActivity) getActivityNonNull()).getName());
        map.put("brandLogo", SharedStorage.inst().getTmApplyImagePath());
        map.put("ownerType", applicant.getApplicantType());
        map.put("productBaseId", 666);
        map.put("productAttributeId", 0);
        map.put("productNo", "H510002");
        map.put("productType", 1);
        map.put("contactName", applicant.getContactName());
        map.put("contactTel", applicant.getContactTel());
        map.put("contactEmail", applicant.getContactEmail());
        map.put("contactFixedTel", applicant.getContactFixedTel());
        map.put("applicantId", applicant.getApplicantId());
        // An applicant id equal to the empty string marks a new applicant with isNew 1.
        map.put("isNew", applicant.getApplicantId().equals("") ? 1 : 0);
        map.put("bookType", applicant.getBookType());

        map.put("applicantName", applicant.getApplicantName());
        map.put("applicantEnglishName", applicant.getApplicantEnglishName());
        map.put("country", applicant.getCountry());
        map.put("certificatesType", applicant.getCertificatesType());
        map.put("idCard", applicant.getIdCard());
        map.put("applicantAddress", applicant.getApplicantAddress());
        map.put("applicantEnglishAddress", applicant.getApplicantEnglishAddress());
        map.put("brandItems", items);
        map.put("childOrderId", 0);

        // Region ids of -1 are sent as 0. The domestic region ids below follow the same rule.
        map.put("prov", applicant.getProv() == -1 ? 0 : applicant.getProv());
        map.put("city", applicant.getCity() == -1 ? 0 : applicant.getCity());
        map.put("area", applicant.getArea() == -1 ? 0 : applicant.getArea());

        map.put("domesticProv", applicant.getDomesticProv() == -1 ? 0 : applicant.getDomesticProv());
        map.put("domesticCity", applicant.getDomesticCity() == -1 ? 0 : applicant.getDomesticCity());
        map.put("domesticArea", applicant.getDomesticArea() == -1 ? 0 : applicant.getDomesticArea());

        map.put("provinceName", Util.isNullOrEmpty(applicant.getProvinceName()) ? "" : applicant.getProvinceName());
        map.put("cityName", Util.isNullOrEmpty(applicant.getCityName()) ? "" : applicant.getCityName());
        map.put("areaName", Util.isNullOrEmpty(applicant.getAreaName()) ? "" : applicant.getAreaName());

        map.put("domesticProvinceName", Util.isNullOrEmpty(applicant.getDomesticProvinceName()) ? "" : applicant.getDomesticProvinceName());
        map.put("domesticCityName", Util.isNullOrEmpty(applicant.getDomesticCityName()) ? "" : applicant.getDomesticCityName());
        map.put("domesticAreaName", Util.isNullOrEmpty(applicant.getDomesticAreaName()) ? "" : applicant.getDomesticAreaName());

        map.put("code", applicant.getCode());
        map.put("personalSubjectType", applicant.getPersonalSubjectType());
        map.put("brandType", 1);//商标类型
        map.put("orderBizType", 0);//无招商类型
        map.put("platform", 1);
        map.put("identity", 1);
        map.put("orderUserType", 1);
        map.put("channel", "YOUR_CHANNEL_ID");
        map.put("channelName", "Android");
        map.put("street", applicant.getStreet()); //街道信息
        map.put("agentIde", LoginInfo.inst().getPersonInfo().getFuid());
        map.put("agentName", Util.isNullOrEmpty(LoginInfo.inst().getAgentDetailData().getFrealname()) ? "未命名" : LoginInfo.inst().getAgentDetailData().getFrealname());
        map.put("agentOrganId", LoginInfo.inst().getAgentDetailData().getFagencisid());
        map.put("agentOrganName", Util.isNullOrEmpty(LoginInfo.inst().getAgentDetailData().getFagencies()) ? "示例机构" : LoginInfo.inst().getAgentDetailData().getFagencies());
        map.put("agentOrganTel", "400-000-0000");
        map.put("agentOrganConName", "示例顾问");
        map.put("attachments", attachments);

        // The yuan price converted to cents and sent as a double. Example: 736.5 is sent as
        // 73650.0.
        map.put("customPrice", totalPrice * 100);
        map.put("creditCode", applicant.getCreditCode() == null ? "" : applicant.getCreditCode());
        map.put("unifiedSocialCreditCode", applicant.getCreditCode() == null ? "" : applicant.getCreditCode());

        map.put("subjectType", applicant.getSubjectType());
        map.put("domesticReceiverAddress", applicant.getDomesticReceiverAddress());
        // The receiver address is always sent, while the receiver code and email are sent only for
        // mainland applicants.
        if (applicant.getBookType() == 1) {
            map.put("domesticReceiverCode", applicant.getDomesticReceiverCode());
            map.put("domesticReceiverEmail", applicant.getDomesticReceiverEmail());
        }

        // Reads both switches and the monitor product from the last sheet. insuranceProductNo is
        // sent even when the insurance switch is off.
        map.put("monitorStatus", monitorSwitch.isChecked() ? 1 : 0);
        map.put("insuranceStatus", insuranceSwitch.isChecked() ? 1 : 0);
        map.put("monitorProductNo", monitorProduct.getPartner().getProductNo());
        map.put("insuranceProductNo", insuranceProductNo);

        // When clue info is stored, it is parsed with Gson and its clue number is attached, or an
        // empty string when that number is blank.
        if (!SharedStorage.inst().getClueInfo().isEmpty()) {
            PlaceAnOrderData clueInfo = gson.fromJson(SharedStorage.inst().getClueInfo(), PlaceAnOrderData.class);
            String fClueNo = Util.isNullOrEmpty(clueInfo.getClueNo()) ? "" : clueInfo.getClueNo();
            map.put("clueNo", fClueNo);
        }

        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://phoenix.example/order/saveNannyOrderByAgent",
                        map, AgentOrderResult.class, new MMObjectAdapter.DataHandler() {

                            @Override
                            public void onError(boolean serverError, int code, String msg) {
                                // Shows the server's message and does not call the base handler,
                                // so no order is stored and the flow ends.
                                showSaveErrorToast(AgentOrderConfirmFragment.this, msg);
                            }

                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);
                                // orderResult must be set before saveCommitment and the later
                                // steps run, because they read the order number from it.
                                setOrderResult(AgentOrderConfirmFragment.this, (AgentOrderResult) data);
                                saveCommitmentStep(AgentOrderConfirmFragment.this, getOrderResult(AgentOrderConfirmFragment.this).getOrderNo());
                                // True comes from the submit button, which goes on to the
                                // extra-service and insurance reports and then payment. False
                                // comes from save-only, which returns to the service order list
                                // with argument 0.
                                if (showAgreementAndSubmit) {
                                    chooseExtraServiceStep(AgentOrderConfirmFragment.this);
                                } else {
                                    App.getInstance().backToServiceOrder(0);
                                }
                            }
                        });
    }

    /**
     * Reports acceptance of agreementId together with terminal type 2 and device info. The success
     * handler does nothing beyond the base call, and failures are not handled here.
     */
    public final void submitUserAgreement() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginInfo.inst().getUid());
        map.put("agreementIds", agreementId);
        map.put("terminalType", 2);
        map.put("terminalInfo", TextUtil.getDeviceInfo());
        new MMObjectAdapter(getActivityNonNull())
                .refreshDeep("1.0", "https://phoenix.example/user/userAgree",
                        map, BaseModel.class, new MMObjectAdapter.DataHandler() {
                            @Override
                            public void onSuccess(Object data) {
                                super.onSuccess(data);
                            }
                        });
    }

    /**
     * Offers camera or gallery. The upload kind and type must already have been set by one of the
     * pick methods.
     */
    private void showImageSelectDialog() {
        DialogUtil.selectImageDialog(mContext, false,
                this::onCameraChosen,
                this::onGalleryChosen,
                null,
                AgentOrderConfirmFragment::ignoreAgreementDialogClick)
                .show();
    }

    /**
     * Camera choice in the picker dialog. It only starts the permission check, which opens the
     * camera when access is granted.
     */
    public final void onCameraChosen(DialogInterface dialog, int which) {
        checkCameraPermission();
    }

    public final void onGalleryChosen(DialogInterface dialog, int which) {
        checkGalleryPermission();
    }

    /**
     * Opens the camera at once if permission is already held. Otherwise it asks with a rationale
     * keyed by the group name, opens the camera on grant and shows a toast on denial.
     */
    public void checkCameraPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_CAMERA)) {
            openCamera();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("MDroidS.permission-group.CAMERA", "拍摄照片需要您开启相机权限");
        PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onDenied() {
                showCameraDeniedToast(AgentOrderConfirmFragment.this, "请打开应用的相机权限");
            }

            @Override
            public void onGranted() {
                openCameraStep(AgentOrderConfirmFragment.this);
            }
        }, "MDroidS.permission-group.CAMERA");
    }

    /**
     * Takes one photo, crops it, and uploads the cropped file. A cancel leaves uploadFilePath
     * untouched and starts no upload.
     */
    public final void openCamera() {
        //拍照功能
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 16))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uses the cropped file path of the first result as the upload source.
                        setUploadFilePath(AgentOrderConfirmFragment.this, result.get(0).getCutPath());
                        uploadSelectedImage(AgentOrderConfirmFragment.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Gallery counterpart of checkCameraPermission, checking the storage group and opening the
     * gallery on grant.
     */
    public void checkGalleryPermission() {
        if (PermissionManager.hasPermissions(getActivityNonNull(), PermissionManager.GROUP_STORAGE)) {
            openGallery();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("MDroidS.permission-group.STORAGE", "选取相册照片需要您开启文件读写权限");
        PermissionManager.permission(getActivityNonNull(), map, new PermissionManager.OnPermissionGrantCallback() {
            @Override
            public void onDenied() {
                showStorageDeniedToast(AgentOrderConfirmFragment.this, "请打开应用的文件读写权限");
            }

            @Override
            public void onGranted() {
                onGalleryPermissionGranted(AgentOrderConfirmFragment.this);
            }
        }, "MDroidS.permission-group.STORAGE");
    }

    /**
     * Opens an image-only gallery with the camera tile hidden and the same crop engine, then
     * uploads the first result's cropped path.
     */
    public final void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isDisplayCamera(false)
                .setCropEngine(BaseTakePhotoFragment.getCropFileEngine(9, 16))
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        setUploadFilePath(AgentOrderConfirmFragment.this, result.get(0).getCutPath());
                        uploadSelectedImage(AgentOrderConfirmFragment.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Stops the running upload and clears the reference. It is a no-op when nothing is uploading.
     */
    public final void stopUpload() {
        FileUploadPost uploadPost = this.fileUploadPost;
        if (uploadPost != null) {
            uploadPost.stop();
            this.fileUploadPost = null;
        }
    }

    /**
     * Compresses the chosen image, sends its MD5 as files with uploadFileType as type, and
     * replaces any running upload. Results arrive on uploadHandler. An empty path shows a toast
     * and nothing is sent.
     */
    public final void uploadImage() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil compressImage = new ImageUtil(getActivityNonNull());
        List<BasicNameValuePair> paramsList = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        imageList.add(compressImage.compressImage(uploadFilePath));
        String md5 = FileUploadPost.getMultiFileMd5(imageList);
        paramsList.add(new BasicNameValuePair("files", md5));
        paramsList.add(new BasicNameValuePair("type", String.valueOf(uploadFileType)));
        // The older task is stopped before fileUploadPost is overwritten, so it is not left
        // running without a reference.
        stopUpload();
        fileUploadPost = new FileUploadPost(mContext, imageList, "https://phpupload.example/upload", uploadHandler);
        fileUploadPost.execute(new List[]{paramsList});
    }

    /**
     * Sets the title and hides the right action, then reloads all shared state from the host and
     * redraws the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("提交订单");
        ((AgentOrderEditActivity) getActivityNonNull()).getActionBarFragment().hideRightView();
        // Runs on every return, so documents edited on other host screens are picked up here.
        priorityFile = ((AgentOrderEditActivity) getActivityNonNull()).getPriorityFile();
        proxyFile = ((AgentOrderEditActivity) getActivityNonNull()).getProxyFile();
        brandName = ((AgentOrderEditActivity) getActivityNonNull()).getName();
        applicant = ((AgentOrderEditActivity) getActivityNonNull()).getNewApplicant();

        binding.tvAgentOrderConfirmTmName.setText(brandName);
        ApiHelper.loadImage(binding.ivAgentOrderConfirmTmImage, SharedStorage.inst().getTmApplyImagePath());
        // Runs before refreshApplicantInfo. The goods and price floor come from the host's
        // projects, while the applicant section needs the applicant loaded just above.
        initNice();
        refreshApplicantInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
