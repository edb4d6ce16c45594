/*
 * Final confirmation step of a trademark application order hosted by ApplyOrderEditActivity.
 * onCreate copies the order name, class projects and book type from the host. onResume shows or
 * generates a logo, pulls the applicant and uploaded files from the host, and renders them or
 * fetches a saved applicant. showFileImages lays out up to four document slots by applicant type;
 * empty proxy or priority slots open the picker, and uploadHandler stores the uploaded path and
 * redraws. submitOrder validates, gathers attachments and goods, and posts the order.
 */
package com.dream.ipm.tmapply;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.fileupload.FileUploadPost;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.OrderFile;
import com.dream.ipm.model.SensorsTmMark;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.SubmitTmOrderResult;
import com.dream.ipm.tmapply.model.TmImage;
import com.dream.ipm.usercenter.model.NewApplicant;
import com.dream.ipm.usercenter.model.NewApplicantListModel;
import com.dream.ipm.utils.ImageUtil;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * Must be attached to an ApplyOrderEditActivity: almost every lifecycle method casts getActivity()
 * to it, and any other host throws ClassCastException.
 */
public class OrderDetailConfirmFragment extends BaseFragment {

    /**
     * Bound views below are set by the generated binder in onCreateView and nulled in
     * onDestroyView. The add-applicant row and the applicant card are mutually exclusive:
     * showApplicantInfo shows the card, and loadApplicants shows the add row when no applicant
     * exists.
     */
    @Bind(R.id.view_confirm_tm_order_add_applicant)
    public LinearLayout viewConfirmTmOrderAddApplicant;

    @Bind(R.id.view_confirm_tm_order_applicant)
    public LinearLayout   viewConfirmTmOrderApplicant;

    @Bind(R.id.view_confirm_tm_order_applicant_detail)
    LinearLayout viewConfirmTmOrderApplicantDetail;

    @Bind(R.id.tv_confirm_tm_order_applicant_book_type)
    TextView     tvConfirmTmOrderApplicantBookType;

    @Bind(R.id.view_confirm_tm_order_applicant_book_type)
    LinearLayout viewConfirmTmOrderApplicantBookType;

    @Bind(R.id.tv_confirm_tm_order_applicant_country)
    TextView     tvConfirmTmOrderApplicantCountry;

    @Bind(R.id.view_confirm_tm_order_applicant_country)
    LinearLayout viewConfirmTmOrderApplicantCountry;

    @Bind(R.id.tv_confirm_tm_order_applicant_name_title)
    TextView     tvConfirmTmOrderApplicantNameTitle;

    @Bind(R.id.tv_confirm_tm_order_applicant_name)
    TextView     tvConfirmTmOrderApplicantName;

    @Bind(R.id.tv_confirm_tm_order_applicant_contact_name)
    TextView    tvConfirmTmOrderApplicantContactName;

    @Bind(R.id.tv_confirm_tm_order_applicant_contact_phone)
    TextView    tvConfirmTmOrderApplicantContactPhone;

    @Bind(R.id.tv_confirm_tm_order_name)
    TextView    tvConfirmTmOrderName;

    @Bind(R.id.iv_confirm_tm_order_icon)
    public ImageView ivConfirmTmOrderIcon;

    @Bind(R.id.view_confirm_tm_order_icon_status)
    LinearLayout viewConfirmTmOrderIconStatus;

    @Bind(R.id.tv_confirm_tm_order_goods)
    TextView    tvConfirmTmOrderGoods;

    @Bind(R.id.view_confirm_tm_order_goods)
    LinearLayout viewConfirmTmOrderGoods;

    @Bind(R.id.et_confirm_tm_order_notes)
    EditText etConfirmTmOrderNotes;

    @Bind(R.id.view_confirm_tm_order_main)
    ScrollView viewConfirmTmOrderMain;

    @Bind(R.id.tv_confirm_tm_order_total_price)
    TextView tvConfirmTmOrderTotalPrice;

    @Bind(R.id.bt_confirm_tm_order_submit)
    Button btConfirmTmOrderSubmit;

    @Bind(R.id.view_confirm_tm_order_button)
    LinearLayout viewConfirmTmOrderButton;

    @Bind(R.id.iv_tm_order_file_one)
    ImageView ivTmOrderFileOne;

    @Bind(R.id.tv_tm_order_file_one)
    TextView  tvTmOrderFileOne;

    @Bind(R.id.iv_tm_order_file_two)
    ImageView ivTmOrderFileTwo;

    @Bind(R.id.tv_tm_order_file_two)
    TextView  tvTmOrderFileTwo;

    @Bind(R.id.iv_tm_order_file_three)
    ImageView ivTmOrderFileThree;

    @Bind(R.id.tv_tm_order_file_three)
    TextView  tvTmOrderFileThree;

    @Bind(R.id.iv_tm_order_file_four)
    ImageView ivTmOrderFileFour;

    @Bind(R.id.view_tm_order_file_line_two)
    LinearLayout viewTmOrderFileLineTwo;

    @Bind(R.id.view_tm_order_file)
    public LinearLayout viewTmOrderFile;

    @Bind(R.id.cb_tm_apply_document)
    public CheckBox cbTmApplyDocument;

    @Bind(R.id.tv_tm_apply_document)
    TextView     tvTmApplyDocument;

    @Bind(R.id.view_tm_apply_document)
    LinearLayout viewTmApplyDocument;

    @Bind(R.id.tv_tm_apply_order_send_simple)
    TextView tvTmApplyOrderSendSimple;


    /**
     * Order name, class projects and book type are copied from the host once in onCreate. Later
     * edits in the host only reach this fragment if it is created again.
     */
    private String                 orderName;
    private ArrayList<OrderProject> orderProjects;
    /**
     * Book type used only for pricing in calculatePrice; the default 1 is replaced in onCreate.
     * Attachment layout and validation use applicant.getBookType() instead.
     */
    private int                     bookType = 1;
    /**
     * Applicant shown and submitted. It is null until the host provides one or loadApplicants
     * finds one, and submitOrder refuses to run while it is null.
     */
    private NewApplicant            applicant;

    /**
     * Picker obtained from BaseFragment in pickImage; its results come back through takeSuccess
     * and takeFail.
     */
    private TakePhoto takePhoto;
    /**
     * Local path of the last picked image, read by uploadPhoto.
     */
    private String photoPath;
    /**
     * Server-relative path of the chosen logo, mirrored into SharedStorage so it survives resumes.
     * onResume reads it back from storage rather than from this field.
     */
    private String imagePath;
    /**
     * Selects which file an upload fills: 0 for proxyFile, 1 for priorityFile. It is also sent as
     * the upload's "type" parameter, so it must be set before pickImage is called.
     */
    private int uploadType;
    /**
     * True while the picked file is meant as the logo rather than a file slot. pickImage clears it.
     */
    private boolean uploadLogo;

    /**
     * Current upload task. cancelUpload stops it before a new upload replaces it.
     */
    private FileUploadPost uploader;
    /**
     * Server-relative paths of the proxy and priority documents. An empty value makes the matching
     * slot open the picker; a set value makes it open the viewer and adds the file to the order
     * attachments.
     */
    private String proxyFile;
    private String priorityFile;
    /**
     * Raw result string of the last successful upload. The stored paths are derived from it with
     * getImageUrlPathFromImageUrl.
     */
    private String proxyFileUrl;
    /**
     * Set once the contract text is tapped and never cleared. It is sent as isSeeContract only
     * when a tracking mark with an industry field is stored.
     */
    private boolean seeContract = false;

    /**
     * Shared serializer for the attachment and goods JSON and for parsing the stored tracking
     * mark.
     */
    private Gson gson;

    /**
     * Receives progress and results from FileUploadPost. It runs on the thread that created the
     * fragment, so it can touch views directly.
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Results that arrive after the fragment has lost its context are dropped, so no
            // dialog or toast is built without a context.
            if (mContext == null) return;
            Bundle bundle = msg.getData();
            // The message type is read from the data bundle key "what", not from msg.what, so
            // FileUploadPost must put it there.
            int what = bundle.getInt("what");

            switch (what) {
                case FileUploadPost.WHAT_ERROR:
                    dismissProgressDialog();
                    showAlertDialog("上传出错");
                    break;
                // Each progress report updates, or opens on first use, the non-cancelable progress
                // dialog that the error and success branches dismiss.
                case FileUploadPost.WHAT_PROCGRESS:
                    int percent = bundle.getInt("percent");
                    setProgressPercent(percent);
                    break;
                case FileUploadPost.WHAT_NETWORK_ERROR:
                    dismissProgressDialog();
                    showAlertDialog("网络连接错误");
                    break;
                // On success the returned URL is reduced to a server path. Where it is stored
                // depends first on uploadLogo, then on uploadType.
                case FileUploadPost.WHAT_SUCCESS:
                    dismissProgressDialog();
                    proxyFileUrl = bundle.getString("result");
                    showToast("上传文件成功");
                    // Logo uploads update the stored logo path and the icon, then leave the switch
                    // without touching the file slots.
                    if (uploadLogo) {
                        imagePath = MMServerApi.getImageUrlPathFromImageUrl(proxyFileUrl);
                        SharedStorage.inst().setTmApplyImagePath(imagePath);
                        ApiHelper.loadImage(ivConfirmTmOrderIcon, MMServerApi.getImageUrlPath(imagePath));
                        break;
                    }
                    // uploadType 0 is the proxy file, 1 the priority file
                    switch (uploadType) {
                        case 0:
                            proxyFile = MMServerApi.getImageUrlPathFromImageUrl(proxyFileUrl);
                            break;
                        case 1:
                            priorityFile = MMServerApi.getImageUrlPathFromImageUrl(proxyFileUrl);
                            break;
                    }
                    // showFileImages dereferences applicant, so this path assumes an applicant is
                    // already shown. Redrawing turns the just-filled slot from a picker into a
                    // viewer.
                    showFileImages();
                    break;
            }
        }
    };


    /**
     * Layout inflated by BaseFragment's onCreateView; it must contain every id the binder
     * requires.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_order;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the inflation in super.onCreateView, because the binder looks
        // views up inside the returned root.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references. Callbacks that run later, such as the network finish
        // handlers, would then find the bound fields null.
        ButterKnife.unbind(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the order data from the host. initData later renders it, so the host must have
        // these values ready before this fragment is created.
        super.onCreate(savedInstanceState);
        orderName    = ((ApplyOrderEditActivity)getActivity()).getName();
        orderProjects= ((ApplyOrderEditActivity)getActivity()).getOrderProjects();
        bookType     = ((ApplyOrderEditActivity)getActivity()).getBookType();
        gson = new Gson();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing for analytics is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart("OrderDetailConfirmPage");
        ((ApplyOrderEditActivity)getActivity()).getActionBarFragment().setTitle("确认订单");
        ((ApplyOrderEditActivity)getActivity()).getActionBarFragment().hideRightView();
        // A non-empty stored logo path is shown directly. Otherwise generateImages(false) asks the
        // server for candidate images built from the order name and opens a picker dialog. The
        // equals call assumes storage returns a non-null string.
        imagePath = SharedStorage.inst().getTmApplyImagePath();
        if (!imagePath.equals("")) {
            ApiHelper.loadImage(ivConfirmTmOrderIcon, MMServerApi.getImageUrlPath(imagePath));
        }else {
            generateImages(false);
        }

        // The listener is replaced on every resume. Tapping the icon area opens the template
        // dialog, whose messages update the logo.
        viewConfirmTmOrderIconStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TmApplyTemplateDialog dialog = new TmApplyTemplateDialog(mContext, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Message 1 carries a chosen TmImage whose local path becomes the logo.
                        // Message 2 uploads a custom logo. Message 3 asks the server for new
                        // candidates shown with showBySpec.
                        switch (msg.what) {
                            case 1:
                                TmImage tmImage = (TmImage) msg.obj;
                                imagePath = tmImage.getLocalImgPath();
                                SharedStorage.inst().setTmApplyImagePath(imagePath);
                                ApiHelper.loadImage(ivConfirmTmOrderIcon, MMServerApi.getImageUrlPath(imagePath));
                                break;
                            case 2:
                                // pickImage clears uploadLogo, so it is set after the picker opens
                                // and the upload becomes the logo.
                                pickImage();
                                uploadLogo = true;
                                break;
                            case 3:
                                generateImages(true);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });

        // Re-read from the host on every resume. applicant is replaced by the host's value, while
        // proxyFile and priorityFile are taken from the host only while still empty here, so an
        // upload is kept.
        applicant = ((ApplyOrderEditActivity)getActivity()).getApplicant();
        // Util.isNullOrEmpty treats null and "" alike, so a file the host still lacks leaves the
        // local value empty.
        if (Util.isNullOrEmpty(priorityFile)) priorityFile = ((ApplyOrderEditActivity)getActivity()).getPriorityFile();

        if (Util.isNullOrEmpty(proxyFile)) proxyFile = ((ApplyOrderEditActivity)getActivity()).getProxyFile();

        // With no host applicant the first saved applicant is fetched. Until that reply arrives
        // the applicant card and file slots keep their layout defaults.
        if (applicant != null) {
            showApplicantInfo();
        }else {
            loadApplicants();
        }



    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderDetailConfirmPage");
    }

    /**
     * Called by BaseFragment to wire listeners that do not depend on data. The contract checkbox
     * starts checked at the end.
     */
    @Override
    public void initView() {
        viewConfirmTmOrderAddApplicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewApplicantEditActivity.class);
                // The editor opens for a new applicant with the host's current book type.
                // applicantType 1 is passed unchanged to NewApplicantEditActivity.
                intent.putExtra("applicantType", 1);
                intent.putExtra("bookType", ((ApplyOrderEditActivity)getActivity()).getBookType());
                // The request code is Activity.RESULT_FIRST_USER + 1, which is 2. The same code is
                // used when editing an existing applicant from showApplicantInfo.
                startActivityForResult(intent, getActivity().RESULT_FIRST_USER + 1);
            }
        });
        // Puts focus on the order name text so the notes field does not take it, and open the
        // keyboard, when the page appears.
        tvConfirmTmOrderName.requestFocus();

        tvTmApplyDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only records that the contract text was tapped; nothing else happens on this
                // tap.
                seeContract = true;
            }
        });

        viewTmApplyDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row toggles the checkbox, so tapping beside the box counts too.
                cbTmApplyDocument.setChecked(!cbTmApplyDocument.isChecked());
            }
        });

        // Replacing the paint flags with UNDERLINE_TEXT_FLAG draws the link underlined;
        // anti-aliasing is set again because the flag assignment cleared it.
        tvTmApplyOrderSendSimple.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTmApplyOrderSendSimple.getPaint().setAntiAlias(true);

        tvTmApplyOrderSendSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button submits at once, with the same checks as the submit button. The
                // second button gets no listener and only closes the dialog.
                DialogUtil.alertWithTwoButtonNoTitle(mContext,
                        "直接提交表单，您将自己完成文件提交;\n智能下单，您只需要勾选即可，我们的转接专员将下载表单直接代您完成提交。", "直接提交表单", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //提交
                                submitOrder();
                            }
                        }, "智能下单", null).show();
            }
        });
        cbTmApplyDocument.setChecked(true);



    }

    /**
     * Fills the header from the data copied in onCreate. orderProjects must be non-null here, or
     * the summary and price loops throw.
     */
    @Override
    public void initData() {
        tvConfirmTmOrderName.setText(orderName);
        tvConfirmTmOrderGoods.setText(getGoodsSummary());
        // The total is an int from calculatePrice. Its unit is the stored price settings, prefixed
        // with the yuan sign.
        tvConfirmTmOrderTotalPrice.setText("合计：¥" + calculatePrice());
    }

    /**
     * Queries the user's saved applicants for the host's book type: first page, 20 per page, empty
     * name filter. Only the first result is used.
     */
    private void loadApplicants() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("userIde", LoginInfo.inst().getUid());
        paramMap.put("bookType", ((ApplyOrderEditActivity)getActivity()).getBookType());
        paramMap.put("applicantName", "");
        paramMap.put("pageNo", 1);
        paramMap.put("pageSize", 20);
        paramMap.put("equipmentType", 1);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.tmorder.example/order/queryUserOwner", paramMap, NewApplicantListModel.class, new MMObjectAdapter.FinishCallback<NewApplicantListModel>() {
            @Override
            public void finish(NewApplicantListModel result, Throwable exception, boolean noUpdate) {
                // A null result, from a failed request, is ignored silently; the exception
                // argument is not inspected.
                if (result == null) return;

                // "000" is the success status. Any other status leaves the page unchanged, without
                // a message.
                if ("000".equals(result.getStatus())) {
                    List<NewApplicant> applicants = result.getApplicants();
                    // Zero applicants shows the add-applicant row instead of the card. The user
                    // adds one through NewApplicantEditActivity.
                    if (applicants.size() > 0) {
                        applicant = applicants.get(0);
                        showApplicantInfo();
                    }else {
                        //显示没有申请人信息
                        viewConfirmTmOrderAddApplicant.setVisibility(View.VISIBLE);
                        viewConfirmTmOrderApplicant.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void showApplicantInfo() {
        // Labels the applicant's region by book type 1 to 5. Any other value leaves whatever text
        // the label already had.
        switch (applicant.getBookType()) {
            case 1:
                tvConfirmTmOrderApplicantBookType.setText("中国大陆");
                break;
            case 2:
                tvConfirmTmOrderApplicantBookType.setText("国外");
                break;
            case 3:
                tvConfirmTmOrderApplicantBookType.setText("中国台湾");
                break;
            case 4:
                tvConfirmTmOrderApplicantBookType.setText("中国香港");
                break;
            case 5:
                tvConfirmTmOrderApplicantBookType.setText("中国澳门");
                break;
        }

        viewConfirmTmOrderAddApplicant.setVisibility(View.GONE);
        viewConfirmTmOrderApplicant.setVisibility(View.VISIBLE);

        tvConfirmTmOrderApplicantName.setText(applicant.getApplicantName());
        tvConfirmTmOrderApplicantContactName.setText(applicant.getContactName());
        tvConfirmTmOrderApplicantContactPhone.setText(applicant.getContactTel());

        // Country shows only for book type 2 with a non-empty country. getCountry must not be
        // null, because length() is called on it.
        if (applicant.getBookType() == 2 && applicant.getCountry().length() > 0) {
            viewConfirmTmOrderApplicantCountry.setVisibility(View.VISIBLE);
            // Keeps the text after the last space: "A B C" shows "C". With no space, lastIndexOf
            // gives -1, so substring(0) keeps the whole string.
            tvConfirmTmOrderApplicantCountry.setText(applicant.getCountry().substring(applicant.getCountry().lastIndexOf(" ") + 1));
        }else {
            viewConfirmTmOrderApplicantCountry.setVisibility(View.GONE);
        }

        // The card opens the editor on the current applicant. It is set again on every call, so it
        // always carries the latest applicant object.
        viewConfirmTmOrderApplicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewApplicantEditActivity.class);
                intent.putExtra("applicantType", 1);
                intent.putExtra("bookType", ((ApplyOrderEditActivity)getActivity()).getBookType());
                intent.putExtra("applicant", applicant);
                startActivityForResult(intent, getActivity().RESULT_FIRST_USER + 1);
            }
        });

        // The file slots depend on the applicant's types, so they are redrawn whenever the
        // applicant is shown.
        showFileImages();
    }

    /**
     * Redraws the four document slots. Slot four always shows the priority file. Then one of three
     * layouts runs: book type 1; book types other than 1 and 2 with a non-zero subject type;
     * everything else. Each slot with a file shows a PDF icon or a thumbnail and opens the viewer;
     * an empty slot shows a toast naming the document, or opens the picker for the proxy and
     * priority files.
     */
    private void showFileImages() {
        viewTmOrderFile.setVisibility(View.VISIBLE);
        if (!Util.isNullOrEmpty(priorityFile)) {
            if (priorityFile.endsWith(".pdf")) {
                ivTmOrderFileFour.setBackgroundResource(R.drawable.icon_pdf);
            } else {
                // Server images get a resize query appended, so a smaller thumbnail loads instead
                // of the full image.
                ApiHelper.loadImage(ivTmOrderFileFour, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
            }
            // Listeners read the field when clicked, not when set. A later upload that changes
            // priorityFile is therefore opened even before a redraw.
            ivTmOrderFileFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                    intent.putExtra("type", 0);
                    intent.putExtra("title", "优先权证明");
                    intent.putExtra("uri", priorityFile);

                    startActivity(intent);
                }
            });
        }else {
            // An empty priority slot sets uploadType 1 before picking, so uploadHandler stores the
            // result as priorityFile.
            ivTmOrderFileFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadType = 1;
                    pickImage();
                }
            });
        }
        // Book type 1, company owner (ownerType 1): slot one is the business license, slot two the
        // proxy, slot three the priority proof, and the second row is hidden. Other owner types
        // show license, ID card and proxy, with the second row visible.
        if (applicant.getBookType() == 1) {
            // The license image comes from the applicant record and cannot be uploaded here. When
            // it is missing, a tap only shows its name as a toast.
            if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                if (applicant.getLicensePic().endsWith(".pdf")) {
                    ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getLicensePic()) + "?x-oss-process=image/resize,w_400");
                }
                ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                        if (applicant.getOwnerType() == 1) {
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "营业执照复印件");
                        } else {
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "个体户营业执照");
                        }

                        intent.putExtra("uri", applicant.getLicensePic());

                        startActivity(intent);
                    }
                });
            }else {
                ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (applicant.getOwnerType() == 1) {
                            showToast("营业执照复印件");
                        } else {
                            showToast("个体户营业执照");
                        }
                    }
                });
            }

            // Only ownerType 1 counts as a company here. Every other value, not only 0, takes the
            // individual layout below.
            if (applicant.getOwnerType() == 1) {
                viewTmOrderFileLineTwo.setVisibility(View.GONE);
                tvTmOrderFileOne.setText("营业执照副本复印件");
                tvTmOrderFileTwo.setText("委托书");
                tvTmOrderFileThree.setText("优先权证明");

                if (!Util.isNullOrEmpty(proxyFile)) {
                    if (proxyFile.endsWith(".pdf")) {
                        ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileTwo, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                            intent.putExtra("type", 0);
                            intent.putExtra("title", "委托书");
                            intent.putExtra("uri", proxyFile);

                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadType = 0;
                            pickImage();
                        }
                    });
                }

                if (!Util.isNullOrEmpty(priorityFile)) {
                    if (priorityFile.endsWith(".pdf")) {
                        ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileThree, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                            intent.putExtra("type", 0);
                            intent.putExtra("title", "优先权证明");
                            intent.putExtra("uri", priorityFile);

                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uploadType = 1;
                            pickImage();
                        }
                    });
                }
            }else {
                // The individual layout shows the second row, so slot four's priority proof
                // becomes visible alongside the ID card and proxy.
                viewTmOrderFileLineTwo.setVisibility(View.VISIBLE);
                tvTmOrderFileOne.setText("个体户营业执照");
                tvTmOrderFileTwo.setText("身份证复印件");
                tvTmOrderFileThree.setText("委托书");

                if (!Util.isNullOrEmpty(applicant.getIdCardPic())) {
                    if (applicant.getIdCardPic().endsWith(".pdf")) {
                        ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getIdCardPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                            intent.putExtra("type", 0);
                            intent.putExtra("title", "身份证复印件");
                            intent.putExtra("uri", applicant.getIdCardPic());

                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("身份证复印件");
                        }
                    });
                }

                if (!Util.isNullOrEmpty(proxyFile)) {
                    if (proxyFile.endsWith(".pdf")) {
                        ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileThree, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                            intent.putExtra("type", 0);
                            intent.putExtra("title", "委托书");
                            intent.putExtra("uri", proxyFile);

                            startActivity(intent);
                        }
                    });
                } else {
                    ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here the proxy sits in slot three, so this slot sets uploadType 0
                            // for the proxy file.
                            uploadType = 0;
                            pickImage();
                        }
                    });
                }
            }
        }else if (applicant.getBookType() != 2 && applicant.getSubjectType() != 0) {
            viewTmOrderFileLineTwo.setVisibility(View.GONE);
            tvTmOrderFileTwo.setText("委托书");
            tvTmOrderFileThree.setText("优先权证明");

            if (!Util.isNullOrEmpty(proxyFile)) {
                if (proxyFile.endsWith(".pdf")) {
                    ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(ivTmOrderFileTwo, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                }
                ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                        intent.putExtra("type", 0);
                        intent.putExtra("title", "委托书");
                        intent.putExtra("uri", proxyFile);

                        startActivity(intent);
                    }
                });
            }else {
                ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadType = 0;
                        pickImage();
                    }
                });
            }

            if (!Util.isNullOrEmpty(priorityFile)) {
                if (priorityFile.endsWith(".pdf")) {
                    ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(ivTmOrderFileThree, MMServerApi.getImageUrlPath(priorityFile) + "?x-oss-process=image/resize,w_400");
                }
                ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                        intent.putExtra("type", 0);
                        intent.putExtra("title", "优先权证明");
                        intent.putExtra("uri", priorityFile);

                        startActivity(intent);
                    }
                });
            }else {
                ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadType = 1;
                        pickImage();
                    }
                });
            }

            if (applicant.getOwnerType() == 1) {
                tvTmOrderFileOne.setText("主体资格证明文件（中文）");
                if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                    if (applicant.getLicensePic().endsWith(".pdf")) {
                        ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getLicensePic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "主体资格证明文件（中文）");
                            intent.putExtra("uri", applicant.getLicensePic());
                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("主体资格证明文件（中文）");
                        }
                    });
                }
            }else {
                tvTmOrderFileOne.setText("身份证明文件（中文）");
                if (!Util.isNullOrEmpty(applicant.getIdCardPic())) {
                    if (applicant.getIdCardPic().endsWith(".pdf")) {
                        ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getIdCardPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "身份证明文件（中文）");
                            intent.putExtra("uri", applicant.getIdCardPic());
                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("身份证明文件（中文）");
                        }
                    });
                }
            }
        }else {
            // Fallback for book type 2 or subject type 0. Slots one and two hold Chinese and
            // English proofs from the applicant, and slot three the proxy. Slot four, priority,
            // stays visible on the second row.
            viewTmOrderFileLineTwo.setVisibility(View.VISIBLE);
            tvTmOrderFileThree.setText("委托书");
            if (!Util.isNullOrEmpty(proxyFile)) {
                if (proxyFile.endsWith(".pdf")) {
                    ivTmOrderFileThree.setBackgroundResource(R.drawable.icon_pdf);
                } else {
                    ApiHelper.loadImage(ivTmOrderFileThree, MMServerApi.getImageUrlPath(proxyFile) + "?x-oss-process=image/resize,w_400");
                }
                ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);

                        intent.putExtra("type", 0);
                        intent.putExtra("title", "委托书");
                        intent.putExtra("uri", proxyFile);

                        startActivity(intent);
                    }
                });
            }else {
                ivTmOrderFileThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadType = 0;
                        pickImage();
                    }
                });
            }

            if (applicant.getOwnerType() == 1) {
                tvTmOrderFileOne.setText("主体资格证明翻译件（中文）");
                tvTmOrderFileTwo.setText("主体资格证明文件（英文）");

                if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                    if (applicant.getLicensePic().endsWith(".pdf")) {
                        ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getLicensePic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "主体资格证明翻译件（中文）");
                            intent.putExtra("uri", applicant.getLicensePic());

                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("主体资格证明翻译件（中文）");
                        }
                    });
                }
                if (!Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                    if (applicant.getLicenseEnglishPic().endsWith(".pdf")) {
                        ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getLicenseEnglishPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "主体资格证明文件（英文）");
                            intent.putExtra("uri", applicant.getLicenseEnglishPic());
                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("主体资格证明文件（英文）");
                        }
                    });
                }
            }else {
                tvTmOrderFileOne.setText("身份证明文件（中文）");
                tvTmOrderFileTwo.setText("身份证明文件（英文）");

                if (!Util.isNullOrEmpty(applicant.getIdCardPic())) {
                    if (applicant.getIdCardPic().endsWith(".pdf")) {
                        ivTmOrderFileOne.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileOne, MMServerApi.getImageUrlPath(applicant.getIdCardPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "身份证明文件（中文）");
                            intent.putExtra("uri", applicant.getIdCardPic());
                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("身份证明文件（中文）");
                        }
                    });
                }
                if (!Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                    if (applicant.getIdCardEnglishPic().endsWith(".pdf")) {
                        ivTmOrderFileTwo.setBackgroundResource(R.drawable.icon_pdf);
                    } else {
                        ApiHelper.loadImage(ivTmOrderFileTwo, MMServerApi.getImageUrlPath(applicant.getIdCardEnglishPic()) + "?x-oss-process=image/resize,w_400");
                    }
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MyBigImageForPdfForJsonActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("title", "身份证明文件（英文）");
                            intent.putExtra("uri", applicant.getIdCardEnglishPic());
                            startActivity(intent);
                        }
                    });
                }else {
                    ivTmOrderFileTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("身份证明文件（英文）");
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens the camera-or-gallery chooser. uploadLogo is cleared first, so callers that want a
     * logo upload must set it after this call, as onResume does.
     */
    private void pickImage() {
        uploadLogo = false;
        takePhoto = getTakePhoto();
        // The picker's own compression is turned off because uploadPhoto compresses with ImageUtil
        // before uploading.
        takePhoto.onEnableCompress(null, false);
        takePhoto.setTakePhotoOptions(getTakePhotoOptions());
        // Camera and gallery buttons start the picker. The third listener is null and the last is
        // a no-op, so those choices only close the dialog.
        DialogUtil.selectImageDialog(mContext, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromCapture(null);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromGallery();
            }
        }, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Called by BaseFragment when the picker returns. Only the original path of the single image
     * is used, and the upload starts at once.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        photoPath = result.getImage().getOriginalPath();
        uploadPhoto();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        showToast("获得照片失败");
    }

    /**
     * Stopping and dropping the previous task keeps two uploads from reporting to uploadHandler at
     * the same time.
     */
    private void cancelUpload() {
        if (uploader != null) {
            uploader.stop();
            uploader = null;
        }
    }

    /**
     * Uploads the picked image. uploadType and uploadLogo set before picking decide, in
     * uploadHandler, where the returned path goes.
     */
    private void uploadPhoto() {
        if (TextUtils.isEmpty(photoPath)) {
            showToast("请选择上传文件");
            return;
        }
        ImageUtil imgUtil = new ImageUtil(getActivity());
        // The compressed copy, not the original photo, is uploaded.
        String compressImage = imgUtil.compressImage(photoPath);

        ArrayList<NameValuePair> valuePairList = new ArrayList<NameValuePair>();
        List<String> fileList = new ArrayList<String>();
        fileList.add(compressImage);
        // The "files" parameter carries a combined MD5 of the file list, computed by
        // FileUploadPost, next to the upload type.
        String filePath = FileUploadPost.getMultiFileMd5(fileList);
        valuePairList.add(new BasicNameValuePair("files", filePath));
        valuePairList.add(new BasicNameValuePair("type", String.valueOf(uploadType)));

        // Stops any running upload before the new one is created, because both would share
        // uploadHandler.
        cancelUpload();
        uploader = new FileUploadPost(mContext, fileList, "https://api.tmorder.example/upload/upload", uploadHandler);
        uploader.execute(valuePairList);
    }

    /**
     * Requests logo candidates drawn from the order name, with fixed font and image sizes. isNew
     * chooses how the dialog presents them: showBySpec for a fresh set from the template dialog,
     * show for the first automatic suggestion on resume.
     */
    private void generateImages(final boolean isNew) {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("content", orderName);
        paramMap.put("fontSize", 50);
        paramMap.put("height", 800);
        paramMap.put("weight", 800);
        paramMap.put("fheight", 300);
        paramMap.put("fweight", 300);

        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        adapter.refreshDeep("1.0", "https://api.tmorder.example/upload/generateImages", paramMap, TmImage.class, new MMObjectAdapter.FinishCallback<TmImage>() {
            @Override
            public void finish(TmImage result, Throwable exception, boolean noUpdate) {
                // A null reply returns before dismissing the progress dialog.
                if (result == null) return;
                dismissProgressDialog();
                // With zero candidates no dialog opens and the logo stays unchanged.
                if (result.getTotalSize() > 0) {
                    ImageShowDialog dialog = new ImageShowDialog(mContext, 500, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case 1:
                                    closeProgressDialog();
                                    try {
                                        // The chosen candidate arrives as a path string in
                                        // msg.obj. It becomes both the stored logo and the
                                        // displayed icon.
                                        imagePath = (String) msg.obj;
                                        SharedStorage.inst().setTmApplyImagePath(imagePath);
                                        ApiHelper.loadImage(ivConfirmTmOrderIcon, MMServerApi.getImageUrlPath(imagePath));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                            }
                        }
                    });
                    if (isNew) {
                        dialog.showBySpec(result);
                    } else {
                        dialog.show(result);
                    }
                }
            }
        });

    }

    /**
     * The goods row asks the host to show its fragment at index 2, which holds the class and goods
     * selection.
     */
    @OnClick(R.id.view_confirm_tm_order_goods)
    public void showOrderGoods() {
        ((ApplyOrderEditActivity)getActivity()).switchToFragment(2, null);
    }

    @OnClick(R.id.bt_confirm_tm_order_submit)
    public void submitOrder() {
        // The checks run in order and each stops at the first failure with a toast: applicant
        // present; for book type 1, city, address and postal code set; a credit code for book type
        // 1 companies; a contact name; the contract accepted.
        if (applicant == null) {
            showToast("请添加申请人信息！");
            return;
        }

        if (applicant.getBookType() == 1) {
            // A city of 0 counts as missing. getApplicantAddress and getCode must not be null,
            // since equals is called on them.
            if (applicant.getCity() == 0 || applicant.getApplicantAddress().equals("") || applicant.getCode().equals("")) {
                showToast("申请人信息不全，请重新编辑");
                return;
            }
        }

        if (applicant.getBookType() == 1 && applicant.getOwnerType() == 1 && Util.isNullOrEmpty(applicant.getUnifiedSocialCreditCode())) {
            showToast("申请人信息缺少统一社会信用代码，请添加");
            return;
        }

        // The contact name is trimmed, so a name of only spaces is rejected. A null name would
        // throw here.
        if (applicant.getContactName().trim().equals("")) {
            showToast("申请人信息联系人名称不能为空");
            return;
        }

        if (!cbTmApplyDocument.isChecked()) {
            showToast("请阅读并同意《商标服务合同》");
            return;
        }

        // Stays "[]" when no file applies, so the server always receives a JSON array.
        String  attachments = "[]";

        ArrayList<OrderFile> orderFiles = new ArrayList<>();

        // Attachments follow the same three branches as showFileImages. Sub-type codes are reused:
        // business license "5", ID card "6", English license "8", English ID "9", proxy "3",
        // priority "4". Empty paths are skipped.
        if (applicant.getBookType() == 1) {
            if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                OrderFile file = new OrderFile();
                file.setAttachmentPic(applicant.getLicensePic());
                file.setAttachmentType(2);
                file.setChannel("YOUR_CHANNEL_ID");
                file.setUserIde(LoginInfo.inst().getUid());
                file.setSubType("5");
                file.setName("");
                orderFiles.add(file);
            }

            // For book type 1 an ID card is added only when ownerType is exactly 0, while the
            // license is added for any owner type that has one.
            if (applicant.getOwnerType() == 0 && !Util.isNullOrEmpty(applicant.getIdCardPic())) {
                OrderFile file = new OrderFile();
                file.setAttachmentPic(applicant.getIdCardPic());
                file.setAttachmentType(2);
                file.setChannel("YOUR_CHANNEL_ID");
                file.setUserIde(LoginInfo.inst().getUid());
                file.setSubType("6");
                file.setName("");
                orderFiles.add(file);
            }

        }else if (applicant.getBookType() != 2 && applicant.getSubjectType() != 0) {
            if (applicant.getOwnerType() == 1) {
                if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getLicensePic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("5");
                    file.setName("");
                    orderFiles.add(file);
                }
            }else {
                if (!Util.isNullOrEmpty(applicant.getIdCardPic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getIdCardPic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("6");
                    file.setName("");
                    orderFiles.add(file);
                }
            }
        }else {
            if (applicant.getOwnerType() == 1) {
                if (!Util.isNullOrEmpty(applicant.getLicensePic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getLicensePic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("5");
                    file.setName("");
                    orderFiles.add(file);
                }
                if (!Util.isNullOrEmpty(applicant.getLicenseEnglishPic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getLicenseEnglishPic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("8");
                    file.setName("");
                    orderFiles.add(file);
                }
            }else {
                if (!Util.isNullOrEmpty(applicant.getIdCardPic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getIdCardPic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("6");
                    file.setName("");
                    orderFiles.add(file);
                }
                if (!Util.isNullOrEmpty(applicant.getIdCardEnglishPic())) {
                    OrderFile file = new OrderFile();
                    file.setAttachmentPic(applicant.getIdCardEnglishPic());
                    file.setAttachmentType(2);
                    file.setChannel("YOUR_CHANNEL_ID");
                    file.setUserIde(LoginInfo.inst().getUid());
                    file.setSubType("9");
                    file.setName("");
                    orderFiles.add(file);
                }
            }
        }

        // Proxy and priority files are added regardless of applicant type. They come from the host
        // or from uploads on this page.
        if (!Util.isNullOrEmpty(proxyFile)) {
            OrderFile file = new OrderFile();
            file.setAttachmentPic(proxyFile);
            file.setAttachmentType(2);
            file.setChannel("YOUR_CHANNEL_ID");
            file.setUserIde(LoginInfo.inst().getUid());
            file.setSubType("3");
            file.setName("");
            orderFiles.add(file);
        }

        if (!Util.isNullOrEmpty(priorityFile)) {
            OrderFile file = new OrderFile();
            file.setAttachmentPic(priorityFile);
            file.setAttachmentType(2);
            file.setChannel("YOUR_CHANNEL_ID");
            file.setUserIde(LoginInfo.inst().getUid());
            file.setSubType("4");
            file.setName("");
            orderFiles.add(file);
        }

        // Only a non-empty list is serialized; otherwise the "[]" default is sent.
        if (orderFiles.size() > 0) {
            attachments = gson.toJson(orderFiles);
        }

        // The attachments JSON is logged at error level on every submit.
        Log.e("Attachments", attachments);

        // Copies each project and its goods into new objects holding only the category fields. The
        // full selection objects are not sent, and the host's list is left unchanged.
        ArrayList<OrderProject> projects = new ArrayList<>();
        for (int i = 0; i < orderProjects.size(); i++) {
            OrderProject project = new OrderProject();

            project.setFirstCgNo(orderProjects.get(i).getFirstCgNo());
            project.setFirstCgName(orderProjects.get(i).getFirstCgName());
            project.setFirstCgId(orderProjects.get(i).getFirstCgId());

            ArrayList<OrderGoods> items = new ArrayList<>();
            ArrayList<OrderGoods> orderItems = orderProjects.get(i).getItems();
            for (int j = 0; j < orderItems.size(); j ++) {
                OrderGoods goods = new OrderGoods();
                goods.setFlCgId(orderItems.get(j).getFlCgId());
                goods.setCgParentId(orderItems.get(j).getCgParentId());
                goods.setDirLevel(orderItems.get(j).getDirLevel());
                goods.setCgName(orderItems.get(j).getCgName());
                goods.setCgId(orderItems.get(j).getCgId());
                goods.setCgNo(orderItems.get(j).getCgNo());
                items.add(goods);
            }

            project.setItems(items);
            projects.add(project);
        }

        // DBHelper expands the trimmed projects into the full structure before it is serialized as
        // brandItems.
        String projectJson = gson.toJson(DBHelper.getInstance().getFullOrderProjects(projects));

        String messages = etConfirmTmOrderNotes.getText().toString().trim();

        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("userName", LoginInfo.inst().getNickName());
        paramMap.put("bizName", orderName);
        paramMap.put("brandLogo", SharedStorage.inst().getTmApplyImagePath());
        paramMap.put("ownerType", applicant.getOwnerType());
        // Product ids and codes depend only on whether the book type is 1; every other book type
        // uses the second pair.
        paramMap.put("productBaseId", applicant.getBookType() == 1 ? 150 : 447);
        paramMap.put("productAttributeId", 0);
        paramMap.put("productNo", applicant.getBookType() == 1 ? "PC10003" : "PC10004");
        paramMap.put("productType", 1);
        paramMap.put("contactName", applicant.getContactName());
        paramMap.put("contactTel", applicant.getContactTel());
        paramMap.put("contactEmail", applicant.getContactEmail());
        paramMap.put("contactFixedTel", applicant.getContactFixedTel());
        paramMap.put("applicantId", applicant.getApplicantId());
        paramMap.put("isNew", 0);
        paramMap.put("bookType", applicant.getBookType());
        paramMap.put("applicantName", applicant.getApplicantName());
        paramMap.put("applicantEnglishName", applicant.getApplicantEnglishName());
        paramMap.put("country", applicant.getCountry());
        // A certificate type of 0 is sent as 1; other values pass through unchanged.
        paramMap.put("certificatesType", applicant.getCertificatesType() == 0 ? 1 : applicant.getCertificatesType());
        paramMap.put("idCard", applicant.getIdCard());
        paramMap.put("userIde", LoginInfo.inst().getUid());
        paramMap.put("applicantAddress", applicant.getApplicantAddress());
        paramMap.put("applicantEnglishAddress", applicant.getApplicantEnglishAddress());
        paramMap.put("brandItems", projectJson);
        paramMap.put("childOrderId", 0);
        paramMap.put("message", messages);
        // -1 marks a region that was not chosen and is sent as 0. For book type 1 a city of 0 has
        // already been rejected above.
        paramMap.put("prov", applicant.getProv() == -1 ? 0 : applicant.getProv());
        paramMap.put("city", applicant.getCity() == -1 ? 0 : applicant.getCity());
        paramMap.put("area", applicant.getArea() == -1 ? 0 : applicant.getArea());
        paramMap.put("code", applicant.getCode());
        paramMap.put("brandType", 1);
        paramMap.put("orderBizType", 1);
        paramMap.put("platform", 1);
        paramMap.put("identity", 0);
        paramMap.put("orderUserType", 0);
        paramMap.put("channel", "YOUR_CHANNEL_ID");
        paramMap.put("channelName", "Android");
        paramMap.put("attachments", attachments);
        paramMap.put("unifiedSocialCreditCode", applicant.getUnifiedSocialCreditCode() == null ? "" : applicant.getUnifiedSocialCreditCode());

        // For book type 1 with no street, the full applicant address is used as the street. If
        // that is empty too, submission stops here, after all the parameters are built, and
        // nothing is sent.
        String street = "";
        if (applicant.getBookType() == 1 && Util.isNullOrEmpty(applicant.getStreet())) {
            if (Util.isNullOrEmpty(applicant.getApplicantAddress())) {
                showToast("请编辑联系人的详细地址");
                return;
            }else {
                street = applicant.getApplicantAddress();
            }
        }else {
            street = Util.isNullOrEmpty(applicant.getStreet()) ? "" : applicant.getStreet();
        }

        paramMap.put("street", street);

        // The stored tracking mark is parsed from JSON. The three tracking flags are added only
        // when it has a non-null industry field, and the field itself only when it is non-empty.
        String sensorsTmMarkJson = SharedStorage.inst().getSensorsTmMark();
        SensorsTmMark sensorsTmMark = gson.fromJson(sensorsTmMarkJson, SensorsTmMark.class);
        if (sensorsTmMark != null && sensorsTmMark.getIndustryfield() != null) {
            if (!Util.isNullOrEmpty(sensorsTmMark.getIndustryfield())) {
                paramMap.put("industryfield", sensorsTmMark.getIndustryfield());
            }
            paramMap.put("isImportHistory", false);
            paramMap.put("isIntelligent", sensorsTmMark.isIntelligent());
            paramMap.put("isSeeContract", seeContract);
        }



        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        // Posts the order with interface version 1.1. As in the other requests, a null result is
        // ignored without a message.
        adapter.refreshDeep("1.1", "https://api.tmorder.example/order/saveIntelligentOrder", paramMap, SubmitTmOrderResult.class, new MMObjectAdapter.FinishCallback<SubmitTmOrderResult>() {
            @Override
            public void finish(SubmitTmOrderResult result, Throwable exception, boolean noUpdate) {
                if (result == null) return;
                // On success the host is given RESULT_FIRST_USER and finished. The documents page
                // then starts from mContext with the new order id, book type and receive id.
                if ("000".equals(result.getStatus())) {
                    showToast("订单提交成功");

                    ((ApplyOrderEditActivity)getActivity()).setResultData(getActivity().RESULT_FIRST_USER);
                    ((ApplyOrderEditActivity)getActivity()).finish();

                    Intent intent = new Intent(mContext, DocumentsTmActivity.class);
                    intent.putExtra(KEY_ORDER_ID, result.getOrderId());
                    intent.putExtra("bookType", result.getBookType());
                    intent.putExtra("receiveId", result.getReceiveId());
                    startActivity(intent);

                }else {
                    // Any non-"000" status shows the server's message in an alert, and the page
                    // stays open for another try.
                    showAlertDialog(result.getMsg());
                }
            }
        });
    }

    /**
     * Counts the classes and the goods across all of them. For example, two projects with 3 and 5
     * items give "共选择2大类8项商品".
     */
    private String getGoodsSummary() {
        StringBuilder builder = new StringBuilder();
        int itemsCount = 0;
        builder.append("共选择").append(String.valueOf(orderProjects.size())).append("大类");
        for (int i = 0; i < orderProjects.size(); i++) {
            itemsCount += orderProjects.get(i).getItems().size();
        }
        builder.append(String.valueOf(itemsCount)).append("项商品");
        return builder.toString();
    }

    /**
     * Prices each class separately. Up to 10 items cost the flat class price; each item beyond 10
     * adds the per-item price. With a class price of 300 and an item price of 30, 13 items give
     * (13-10)*30+300 = 390. Book type 1 uses the base prices, every other type the new ones.
     */
    private int calculatePrice() {
        int priceTotal = 0;
        if (bookType == 1) {
            for (int i = 0; i < orderProjects.size(); i ++) {
                OrderProject project = orderProjects.get(i);
                int sum = 0;
                // A class with 0 items still costs the full flat price, since 0 is at most 10.
                if (project.getItems().size() <= 10) {
                    sum = SharedStorage.inst().getBaseProjectPrice();
                }else {
                    sum = (project.getItems().size() - 10) * SharedStorage.inst().getBaseGoodsPrice() + SharedStorage.inst().getBaseProjectPrice();
                }
                priceTotal += sum;
            }
        }else {
            for (int i = 0; i < orderProjects.size(); i ++) {
                OrderProject project = orderProjects.get(i);
                int sum = 0;
                if (project.getItems().size() <= 10) {
                    sum = SharedStorage.inst().getNewProjectPrice();
                }else {
                    sum = (project.getItems().size() - 10) * SharedStorage.inst().getNewGoodsPrice() + SharedStorage.inst().getNewProjectPrice();
                }
                priceTotal += sum;
            }
        }
        return priceTotal;
    }

    /**
     * The extra under which DocumentsTmActivity receives the submitted order's id.
     */
    public static final String KEY_ORDER_ID = "orderId";

    /**
     * Created on the first upload progress report and reused afterwards.
     */
    private ProgressDialog progressDialog;

    /**
     * Upload progress shows in a progress dialog, opened by the first report.
     */
    private void setProgressPercent(int percent) {
        // Cannot be canceled by the user, so it only closes through the dismiss calls in
        // uploadHandler and generateImages.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage("上传中 " + percent + "%");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Same as dismissProgressDialog; used by the logo picker callback.
     */
    private void closeProgressDialog() {
        dismissProgressDialog();
    }

    /**
     * A one-button tip dialog with no title, holding the given message and the shared confirm
     * label.
     */
    private void showAlertDialog(String message) {
        DialogUtil.showComonTipDialog(mContext, null, message, null, null,
                getString(R.string.common_text_confirm), null).show();
    }
}
