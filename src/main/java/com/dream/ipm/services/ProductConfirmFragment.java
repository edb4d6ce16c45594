/*
 * Shows an order-confirmation screen for the product picked in ProductDetailActivity, lets the
 * user change quantity and contact details, and submits the order. initData copies the selection
 * from the activity, and refreshPrice derives the unit charges, attributeId and totalPrice from
 * the most specific selected tier. submitOrder validates the form, posts to one of two order
 * endpoints, and on success sends the commitment record and passes a bundle to getPayConfig. For
 * product ids 1 and 148 a server notice is shown in a dialog. Its agree button unlocks only when
 * three SharedStorage flags (countdown done, box checked, scrolled to bottom) are all true.
 */
package com.dream.ipm.services;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.databinding.FragmentProductConfirmBinding;
import com.dream.ipm.dialog.UserNotifyDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.DocumentData;
import com.dream.ipm.model.DocumentProduct;
import com.dream.ipm.model.OrderResultModel;
import com.dream.ipm.model.UserNotifyContent;
import com.dream.ipm.services.model.ProductChild;
import com.dream.ipm.services.model.ProductDetail;
import com.dream.ipm.services.model.ProductItem;
import com.dream.ipm.uiframework.HankScrollView;
import com.dream.ipm.usercenter.model.UserData;
import com.dream.ipm.utils.CountDownUserNotifyTime;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductConfirmFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated in onCreateView and set to null in onDestroyView, so every method that touches
     * views must only run while the view exists.
     */
    public FragmentProductConfirmBinding binding;
    /**
     * Base product, always read; itemProduct and yearProduct below are optional selections that
     * may be null, and refreshPrice prefers yearProduct, then itemProduct, then this base.
     */
    public ProductDetail product;
    public ProductItem itemProduct;
    public ProductChild yearProduct;
    /**
     * Value 1 switches to the single brand-price layout; openDocument maps 1, 2 and 3 to business
     * names, and 2 also changes the item row title.
     */
    public int productType;
    public String productName;
    /**
     * Written only by refreshPrice as (serviceCharge + officeCharge) * count, in the same units as
     * the product charges, which are passed through Util.centToYuan for display.
     */
    public long totalPrice;
    /**
     * Starts from the activity's quantity; decreaseCount keeps it at 1 or more, increaseCount has
     * no upper bound.
     */
    public int count;
    /**
     * Unit charges of the chosen tier, not multiplied by count; refreshPrice overwrites both on
     * every call.
     */
    public long officeCharge;
    public long serviceCharge;
    /**
     * Attribute id of the selected year or item tier, 0 when only the base product applies; the
     * first order endpoint then falls back to the product id.
     */
    public int attributeId;
    /**
     * Dialog views found once when the notice dialog is first built, then reused by the scroll
     * listener, the checkbox handler and the short-content check after show.
     */
    public HankScrollView scrollView;
    /**
     * Set before the notice request and not cleared anywhere here, so loadNotifyContent sends at
     * most one request per fragment instance.
     */
    public boolean requesting = false;
    public View haveReadView;
    public TextView pleaseReadText;
    public TextView contentText;
    public TextView agreeButton;
    /**
     * Created lazily by the first showUserNotify call and reused afterwards.
     */
    public UserNotifyDialog notifyDialog;

    @Override
    public void initData() {
        // Each getter reads the selection made on the detail screen; the cast means this fragment
        // only works when hosted by ProductDetailActivity.
        product = ((ProductDetailActivity) getActivityNonNull()).getProduct();
        itemProduct = ((ProductDetailActivity) getActivityNonNull()).getItemProduct();
        yearProduct = ((ProductDetailActivity) getActivityNonNull()).getYearProduct();
        count = ((ProductDetailActivity) getActivityNonNull()).getProductNum();
        productName = ((ProductDetailActivity) getActivityNonNull()).getProductName();
        productType = ((ProductDetailActivity) getActivityNonNull()).getProductType();
        // Type 1 shows a single brand price line; every other type shows the office/service
        // breakdown instead.
        if (productType == 1) {
            binding.tvProductConfirmBrandPrice.setVisibility(View.VISIBLE);
            binding.viewProductConfirmPriceDetail.setVisibility(View.GONE);
        } else {
            binding.tvProductConfirmBrandPrice.setVisibility(View.GONE);
            binding.viewProductConfirmPriceDetail.setVisibility(View.VISIBLE);
        }
        binding.tvProductConfirmName.setText(productName);
        // Both calls need product set above; refreshPrice also fills serviceCharge, officeCharge,
        // attributeId and totalPrice, which submitOrder later relies on.
        ApiHelper.loadImage(binding.ivProductConfirmImage, product.getProductPic(), 0, true);
        showOptionViews();
        refreshPrice();
        UserData personInfo = LoginInfo.inst().getPersonInfo();
        if (personInfo != null) {
            String nickname = personInfo.getNickname();
            String userPhone = personInfo.getUserPhone();
            String userMail = personInfo.getUserMail();
            // Each contact field is prefilled from the logged-in profile only when it is blank, so
            // text already in the field is kept.
            if (binding.etProductContactName.getText().toString().trim().equals("")) {
                binding.etProductContactName.setText(nickname);
            }
            if (binding.etProductContactTel.getText().toString().trim().equals("")) {
                binding.etProductContactTel.setText(userPhone);
            }
             if (binding.etProductContactEmail.getText().toString().trim().equals("")) {
              binding.etProductContactEmail.setText(userMail);
            }
        }
        // The contract box starts checked, so submitOrder's agreement check passes unless the user
        // unticks it.
        binding.cbProductConfirmDocument.setChecked(true);
        //读取协议
        if (product.getProductId() == 1 || product.getProductId() == 148) {
            // Only product ids 1 and 148 load the notice; saveCommitment uses the same two ids, so
            // other products never send a commitment record.
            loadNotifyContent();
        }
    }

    @Override
    public void initView() {
        //减少数量
        binding.tvProductCutNum.setOnClickListener(this);
        //增加数量
        binding.tvProductAddNum.setOnClickListener(this);
        //提交的订单
        binding.tvProductConfirmSubmit.setOnClickListener(this);
        // Both option rows start hidden; showOptionViews, called from initData, makes visible only
        // the ones whose selection is non-null.
        binding.viewProductYear.setVisibility(View.GONE);
        binding.viewProductItem.setVisibility(View.GONE);
        //查看合同
        binding.tvProductConfirmDocument.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on view id; any other view id is ignored.
        if (id == R.id.tv_product_cut_num) {
            decreaseCount();
        } else if (id == R.id.tv_product_add_num) {
            increaseCount();
        } else if (id == R.id.tv_product_confirm_submit) {
            submitOrder();
        } else if (id == R.id.tv_product_confirm_document) {
            openDocument();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        // The title is reset on every resume because the host activity's action bar is shared.
        super.onResume();
        ((ProductDetailActivity) getActivityNonNull()).getActionBarFragment().setTitle("确认订单");
    }

    //减少产品
    public final void decreaseCount() {
        // Quantity floor is 1: at count 1 the call returns without repainting prices.
        if (count == 1) {
            return;
        }
        count--;
        refreshPrice();
    }

    //把合同展开给它看
    public final void openDocument() {
        // Uses the same checks as submitOrder, in the same order, but not the contract checkbox,
        // so the contract can be viewed before agreeing.
        String name = binding.etProductContactName.getText().toString().trim();
        String tel = binding.etProductContactTel.getText().toString().trim();
        String email = binding.etProductContactEmail.getText().toString().trim();
        if (name.equals("")) {
            showToast("请填写联系人名称");
            return;
        }
        if (tel.equals("")) {
            showToast("请填写联系人手机号");
            return;
        }
        // A phone number passes only if it has exactly 11 characters and starts with "1", e.g.
        // "12345678901"; on failure the toast shows and nothing else runs, since the rest sits in
        // the else branch.
        if (tel.length() != 11 || !tel.startsWith("1")) {
            showToast("手机号格式有误");
        } else {
            if (email.equals("")) {
                showToast("请填写联系人邮箱");
                return;
            }
            boolean aEmail = Util.isEmail(email);
            if (!aEmail) {
                showToast("邮箱格式有误");
                return;
            }
            DocumentData data = new DocumentData();
            data.setContactDz("");
            // Total is sent in raw units, while the per-line charges below are divided by 100.
            data.setTotalPrice(String.valueOf(totalPrice));
            data.setContactName(binding.etProductContactName.getText().toString().trim());
            data.setContactTel(binding.etProductContactTel.getText().toString().trim());
            data.setContactEmail(binding.etProductContactEmail.getText().toString().trim());
            ArrayList<DocumentProduct> list = new ArrayList<>();
            DocumentProduct product = new DocumentProduct();
            product.setMessage(binding.etProductConfirmMessage.getText().toString().trim());
            int productType = ((ProductDetailActivity) getActivityNonNull()).getProductType();
            if (productType == 1) {
                product.setName("商标业务");
            } else if (productType == 2) {
                product.setName("专利业务");
            } else if (productType == 3) {
                product.setName("版权业务");
            } else {
                product.setName("其它业务");
            }
            product.setNumber(String.valueOf(count));
            product.setType(this.product.getProductName());
            // Same tier precedence as refreshPrice. The office value is the unit office charge
            // divided by 100 and truncated; serviceL is office plus service for one unit, e.g.
            // 30050 and 50000 give "300" and "800", regardless of count.
            if (yearProduct != null) {
                product.setOffice(String.valueOf((int) (yearProduct.getOfficeCharge() / 100)));
                product.setServiceL(String.valueOf((int) ((yearProduct.getOfficeCharge() + yearProduct.getServiceCharge()) / 100)));
            } else if (itemProduct != null) {
                product.setOffice(String.valueOf((int) (itemProduct.getOfficeCharge() / 100)));
                product.setServiceL(String.valueOf((int) ((itemProduct.getOfficeCharge() + itemProduct.getServiceCharge()) / 100)));
            } else {
                product.setOffice(String.valueOf((int) (this.product.getOfficeCharge() / 100)));
                product.setServiceL(String.valueOf((int) ((this.product.getOfficeCharge() + this.product.getServiceCharge()) / 100)));
            }
            list.add(product);
            data.setDetails(list);
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            // The web page receives the JSON-serialised contract data under "documentData" next to
            // its URL.
            bundle.putString("WebUrl", "https://h5.backend.example/hhr/platform/ht.html?znzc=3");
            bundle.putString("documentData", gson.toJson(data));
            Log.e("DocumentData", gson.toJson(data));
            OrderWebActivity.startFragmentActivity(getActivityNonNull(), bundle);
        }
    }

    //开始提交订单
    public final void submitOrder() {
        // Validation runs in order name, phone presence, phone format, email presence, email
        // format, then the contract checkbox; the first failure shows a toast and stops before any
        // request.
        String contactName = binding.etProductContactName.getText().toString().trim();
        String contactTel = binding.etProductContactTel.getText().toString().trim();
        String contactEmail = binding.etProductContactEmail.getText().toString().trim();
        if (contactName.equals("")) {
            showToast("请填写联系人名称");
            return;
        }
        if (contactTel.equals("")) {
            showToast("请填写联系人手机号");
            return;
        }
        if (contactTel.length() != 11 || !contactTel.startsWith("1")) {
            showToast("手机号格式有误");
            return;
        } else if (contactEmail.equals("")) {
            showToast("请填写联系人邮箱");
            return;
        }
        boolean aEmail = Util.isEmail(contactEmail);
        if (!aEmail) {
            showToast("邮箱格式有误");
            return;
        }
        //检查是否勾选
        if (!binding.cbProductConfirmDocument.isChecked()) {
            // Reached only if the user unticked the box that initData checks.
            showToast("请先同意《知识产权合同》");
            return;
        }
        // The message is only sent by the second endpoint branch.
        String message = binding.etProductConfirmMessage.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        // These five product ids go to the first order endpoint with fixed flags and no prices;
        // every other product goes to the second endpoint, which carries the computed prices.
        if (product.getProductId() == 1 || product.getProductId() == 148 || product.getProductId() == 6 ||
                product.getProductId() == 10 || product.getProductId() == 7) {
            map.put("isHaveAgent", 0);
            map.put("productAttributeId", 0);
            // When no tier is selected attributeId is 0, so the base product id is sent instead.
            map.put("productBaseId", attributeId == 0 ? product.getProductId() : attributeId);
            map.put("contactEmail", contactEmail);
            map.put("contactTel", contactTel);
            map.put("contactName", contactName);
            map.put("channelName", "Android");
            map.put("channel", "YOUR_CHANNEL_ID");
            map.put("identity", 0);
            map.put("userName", LoginInfo.inst().getNickName());
            map.put("userIde", LoginInfo.inst().getUid());
            map.put("number", count);
            map.put("platform", 4);
            map.put("productName", product.getProductName());
            map.put("productNo", product.getProductNo());
            map.put("orderUserType", 0);
            map.put("orderBizType", 0);
            map.put("productType", 1);
            new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                    "1.0",
                    "https://api.backend.example/order/saveNannyOrder",
                    map,
                    OrderResultModel.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Object entity) {
                            // On success, saveCommitment may post the notice read/agree times, and
                            // the bundle hands order number, unit charges, count and total to the
                            // inherited getPayConfig.
                            OrderResultModel model = (OrderResultModel) entity;
                            if (entity != null) {
                                saveCommitment(model.getOrderNo());
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo", model.getOrderNo());
                                bundle.putString("diplomatNoe", "");
                                bundle.putString("orderNoe", Util.isNullOrEmpty(model.getOrderNoe()) ? "" : model.getOrderNoe());
                                bundle.putString("bizName", "");
                                // totalPrice is stored as a double in raw units, while
                                // officialCharge is narrowed to int and both charges are per unit.
                                bundle.putDouble("price", totalPrice);
                                bundle.putString("orderType", "third");
                                bundle.putString("businessId", String.valueOf(product.getProductId()));
                                bundle.putDouble("serviceCharge", serviceCharge);
                                bundle.putInt("number", count);
                                bundle.putInt("officialCharge", (int) officeCharge);
                                bundle.putString("orderOwner", contactName);
                                bundle.putString("body", ((ProductDetailActivity) getActivityNonNull()).getProductName());
                                getPayConfig(bundle, model.getReceiveId(), 2, true);
                            }
                        }
                    });
        } else {
            map.put("mainBusiness", ((ProductDetailActivity) getActivityNonNull()).getProductType());
            map.put("businessTypeId", product.getProductId());
            map.put("threeLevel", attributeId);
            // Charges are converted with centToYuan and multiplied by count, e.g. office 30000,
            // service 50000, count 2 send 600 and 1000 plus a price of 1600 in formatted form.
            map.put("price", Util.centToYuan(totalPrice));
            map.put("officialCharge", Util.centToYuan(officeCharge * count));
            map.put("serviceCharge", Util.centToYuan(serviceCharge * count));
            map.put("number", count);
            map.put("contactName", contactName);
            map.put("contactTel", contactTel);
            map.put("contactMail", contactEmail);
            map.put("message", message);
            map.put("userIde", LoginInfo.inst().getUid());
            map.put("isInsideOrder", 0);
            map.put("services", 0);
            map.put("productNo", product.getProductNo());
            new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                    "1.0",
                    "https://api.backend.example/thirdorder/saveThirdOrder",
                    map,
                    OrderResultModel.class,
                    new MMObjectAdapter.DataHandler() {
                        @Override
                        public void onError(boolean serverError, int code, String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Object entity) {
                            OrderResultModel model = (OrderResultModel) entity;
                            if (entity != null) {
                                // Same success handling as the first branch, so both endpoints
                                // reach getPayConfig with identical bundle keys.
                                saveCommitment(model.getOrderNo());
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo", model.getOrderNo());
                                bundle.putString("diplomatNoe", "");
                                bundle.putString("orderNoe", Util.isNullOrEmpty(model.getOrderNoe()) ? "" : model.getOrderNoe());
                                bundle.putString("bizName", "");
                                bundle.putDouble("price", totalPrice);
                                bundle.putString("orderType", "third");
                                bundle.putString("businessId", String.valueOf(product.getProductId()));
                                bundle.putDouble("serviceCharge", serviceCharge);
                                bundle.putInt("number", count);
                                bundle.putInt("officialCharge", (int) officeCharge);
                                bundle.putString("orderOwner", contactName);
                                bundle.putString("body", ((ProductDetailActivity) getActivityNonNull()).getProductName());
                                getPayConfig(bundle, model.getReceiveId(), 2, true);
                            }
                        }
                    });
        }
    }

    //增加条目数量
    public final void increaseCount() {
        // Quantity grows without an upper limit; refreshPrice recomputes totalPrice right away so
        // submitOrder uses the new count.
        count++;
        refreshPrice();
    }

    //显示不同种类的服务
    public final void showOptionViews() {
        // Item row title depends on product type: type 2 shows the service-type label, any other
        // type the expedite-time label.
        if (itemProduct != null) {
            binding.viewProductItem.setVisibility(View.VISIBLE);
            binding.tvProductConfirmItemName.setText(itemProduct.getAttributeName());
            if (((ProductDetailActivity) getActivityNonNull()).getProductType() == 2) {
                binding.tvProductConfirmItemTitle.setText("服务类型：");
            } else {
                binding.tvProductConfirmItemTitle.setText("加急时间：");
            }
        }
        if (yearProduct != null) {
            binding.viewProductYear.setVisibility(View.VISIBLE);
            binding.tvProductConfirmYearName.setText(yearProduct.getAttributeName());
        }
    }

    //刷新价格信息
    public final void refreshPrice() {
        // Called after every quantity change and once from initData; it must run before
        // submitOrder because it is the only writer of the charges, attributeId and totalPrice.
        binding.tvProductConfirmNum.setText("共" + count + "件服务");
        binding.tvProductBuyNum.setText(count + "");
        // A year tier wins over an item tier, which wins over the base product; only the base case
        // resets attributeId to 0.
        if (yearProduct != null) {
            serviceCharge = yearProduct.getServiceCharge();
            officeCharge = yearProduct.getOfficeCharge();
            attributeId = yearProduct.getAttributeId();
        } else if (itemProduct != null) {
            serviceCharge = itemProduct.getServiceCharge();
            officeCharge = itemProduct.getOfficeCharge();
            attributeId = itemProduct.getAttributeId();
        } else {
            serviceCharge = product.getServiceCharge();
            officeCharge = product.getOfficeCharge();
            attributeId = 0;
        }
        binding.tvProductConfirmOfficialService.setText(Util.centToYuan(officeCharge));
        binding.tvProductConfirmPriceService.setText(Util.centToYuan(serviceCharge));
        binding.tvProductConfirmPriceTotalOne.setText("￥" + Util.centToYuan(serviceCharge + officeCharge));
        // Example: service 50000, office 30000, count 3 gives a unit line of 80000 and a total of
        // 240000, both shown through centToYuan.
        totalPrice = (serviceCharge + officeCharge) * count;
        binding.tvProductConfirmTotalPrice.setText("￥" + Util.centToYuan(totalPrice));
    }

    /**
     * Called only with content that has non-empty text. State 0 skips the dialog and stores "NULL"
     * as the read time, which makes saveCommitment send nothing.
     */
    private void showUserNotify(UserNotifyContent notifyContent) {
        if (notifyContent.getState() == 0) {
            SharedStorage.inst().setReadUserNotifyTime("NULL");
            return;
        }
        // The three gate flags are cleared on every call, even when the dialog already exists, so
        // each display starts locked.
        SharedStorage.inst().setUserNotifyCheckAgree(false);
        SharedStorage.inst().setUserNotifyTimeFinish(false);
        SharedStorage.inst().setUserNotifyFinishRead(false);
        // Views, listeners and the countdown are set up only the first time; later calls just
        // reset the flags and show the same dialog.
        if (notifyDialog == null) {
            notifyDialog = new UserNotifyDialog(getActivityNonNull());
            ImageView close = notifyDialog.findViewById(R.id.iv_dialog_user_notify_close);
            TextView titleText = notifyDialog.findViewById(R.id.tv_dialog_user_notify_title);
            CheckBox checkBox = notifyDialog.findViewById(R.id.cb_dialog_user_notify_have_read);
            scrollView = notifyDialog.findViewById(R.id.sv_dialog_user_notify);
            contentText = notifyDialog.findViewById(R.id.tv_dialog_user_notify_content);
            agreeButton = notifyDialog.findViewById(R.id.tv_dialog_user_notify_agree);
            haveReadView = notifyDialog.findViewById(R.id.view_dialog_user_notify_have_read);
            pleaseReadText = notifyDialog.findViewById(R.id.tv_dialog_user_notify_please_read);
            titleText.setText(notifyContent.getPopTitle());
            close.setOnClickListener((v) -> onCloseClick(v));
            contentText.setText(Html.fromHtml(notifyContent.getContent()));
            pleaseReadText.setText(notifyContent.getBottomTip());
            agreeButton.setOnClickListener(v -> onAgreeClick(v));
            // The agree button stays unclickable until the countdown, checkbox and
            // scroll-to-bottom flags all hold.
            agreeButton.setClickable(false);
    
            notifyDialog.setOnKeyListener(keyListener);
            // A positive countdown (seconds, turned into milliseconds with 1-second ticks) hands
            // the button to the timer, and this code does not set the time flag on that path; zero
            // or less marks time done immediately.
            if (notifyContent.getCountdown() > 0) {
                new CountDownUserNotifyTime(mContext, agreeButton, notifyContent.getButtonText(), notifyContent.getCountdown() * 1000, 1000L).start();
            } else {
                SharedStorage.inst().setUserNotifyTimeFinish(true);
                agreeButton.setText(notifyContent.getButtonText());
                if (SharedStorage.inst().getUserNotifyCheckAgree() && SharedStorage.inst().getUserNotifyFinishRead()) {
                    agreeButton.setClickable(true);
                    agreeButton.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
                }
            }
            // With checking required the checkbox starts hidden until the user scrolls to the
            // bottom; without it the check flag is set at once, so only time and scrolling gate
            // the button.
            if (notifyContent.getWhetherCheck() == 1) {
                //需要勾选
                haveReadView.setVisibility(View.GONE);
                pleaseReadText.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeCheckChanged(checkBox, buttonView, isChecked));
            } else {
                SharedStorage.inst().setUserNotifyCheckAgree(true);
                haveReadView.setVisibility(View.GONE);
                pleaseReadText.setVisibility(View.GONE);
            }
            scrollView.setOnScrollListener(new HankScrollView.OnScrollListener() {
                @Override
                public void onScrollStopped() {
                    // Only a scroll that stops at the bottom counts as read; the button unlocks
                    // here if the other two flags are already true.
                    if (scrollView.isAtBottom()) {
                        SharedStorage.inst().setUserNotifyFinishRead(true);
                        if (notifyContent.getWhetherCheck() == 1) {
                            //需要勾选，显示勾选框
                            haveReadView.setVisibility(View.VISIBLE);
                            pleaseReadText.setVisibility(View.GONE);
                        } else {
                            haveReadView.setVisibility(View.GONE);
                            pleaseReadText.setVisibility(View.VISIBLE);
                        }
                        if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyCheckAgree()) {
                            agreeButton.setClickable(true);
                            agreeButton.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
                        }
                    }
                }
    
                @Override
                public void onScrolling() {
                    Log.d("@", "scrolling...");
                }
    
                @Override
                public void onScrollChanged(int x, int y, int oldX, int oldY) {
                    Log.d("@", "x:" + oldX + "->" + x + ", y:" + oldY + "->" + y);
                }
            });
        }
        notifyDialog.show();
        // Content shorter than 380 dp needs no scrolling, so it is marked read at once and the
        // checkbox row is shown.
        if (Util.getViewMeasuredHeight(contentText) < Util.dp2px(380.0F)) {
            SharedStorage.inst().setUserNotifyFinishRead(true);
            haveReadView.setVisibility(View.VISIBLE);
            pleaseReadText.setVisibility(View.GONE);
            if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyCheckAgree()) {
                agreeButton.setClickable(true);
                agreeButton.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
            }
        }
        // The read time is saved on every display and later sent by saveCommitment as readTime.
        SharedStorage.inst().setReadUserNotifyTime(Util.getDateTime());
    
    }

    private void onCloseClick(View view) {
        // Closing the notice finishes the whole activity, so the order cannot proceed without
        // agreeing.
        getActivityNonNull().finish();
    }

    private void onAgreeClick(View view) {
        notifyDialog.dismiss();
        // The agree time saved here is sent later by saveCommitment as agreeTime.
        saveAgreeTime();
    }

    private void onAgreeCheckChanged(CheckBox checkBox, CompoundButton buttonView, boolean isChecked) {
        // Unchecking always relocks the button and greys it; checking unlocks only when time and
        // read flags are both already set.
        if (checkBox.isChecked()) {
            SharedStorage.inst().setUserNotifyCheckAgree(true);
            if (SharedStorage.inst().getUserNotifyTimeFinish() && SharedStorage.inst().getUserNotifyFinishRead()) {
                agreeButton.setClickable(true);
                agreeButton.setBackgroundResource(R.drawable.shape_big_circle_orange_button);
            }
        } else {
            SharedStorage.inst().setUserNotifyCheckAgree(false);
            agreeButton.setClickable(false);
            agreeButton.setBackgroundResource(R.drawable.shape_big_circle_gray_button);
        }
    }

    private void saveAgreeTime() {
        SharedStorage.inst().setAgreeUserNotifyTime(Util.getDateTime());
    }

    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back press on the dialog finishes the activity once per press (repeat count 0 only);
            // returning false leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    getActivityNonNull().finish();
                }
            }
            return false;
        }
    };

    private void loadNotifyContent() {
        if (requesting) {
            return;
        }
        requesting = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("port", 2);
        map.put("templateNum", 1);
        // On error the screen is left via onBackPressed; an empty response or blank content stores
        // "NULL" as the read time so no commitment is sent later.
        new MMObjectAdapter(getActivityNonNull()).refreshDeep(
                "1.0",
                "https://api.backend.example/common/getCommitment",
                map,
                UserNotifyContent.class,
                new MMObjectAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                getActivityNonNull().onBackPressed();
            }

            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    UserNotifyContent content = (UserNotifyContent) entity;
                    if (!Util.isNullOrEmpty(content.getContent())) {
                        showUserNotify(content);
                    } else {
                        SharedStorage.inst().setReadUserNotifyTime("NULL");
                    }
                } else {
                    SharedStorage.inst().setReadUserNotifyTime("NULL");
                }
            }
        });
    }

    private void saveCommitment(String orderNo) {
        // Sends nothing unless the product is id 1 or 148 and a notice was actually shown, that
        // is, the stored read time is not "NULL".
        if (!(product.getProductId() == 1 || product.getProductId() == 148)
                || SharedStorage.inst().getReadUserNotifyTime().equals("NULL")) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("userNo", LoginInfo.inst().getPhoneNum());
        map.put("userId", LoginInfo.inst().getUid());
        map.put("port", 2);
        map.put("isNeedApplicant", 0);
        map.put("readTime", SharedStorage.inst().getReadUserNotifyTime());
        map.put("agreeTime", SharedStorage.inst().getAgreeUserNotifyTime());
        // The handler overrides nothing, so the result of this request does not affect the order
        // flow.
        new MMActionAdapter(getActivityNonNull()).actionDeep(
                "1.0",
                "https://api.backend.example/common/saveCommitment",
                map,
                new MMActionAdapter.DataHandler() {
                });
    }
}
