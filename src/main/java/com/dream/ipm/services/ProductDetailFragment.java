/*
 * Shows one service product's detail page and drives ordering it. initData reads the identifiers
 * from the host ProductDetailActivity and requests the product list. On success,
 * refreshProductSelection picks the entry whose productNo matches, fills in the price range,
 * images and text, and registers a layout listener that computes the scroll thresholds for the two
 * section tabs. The order buttons, after a login check, open either a web order page or a bottom
 * sheet where the user picks a product, an item, a child option and a quantity. Selections cascade
 * from product to items to children to updatePrice, and submitting hands them back to the
 * activity. The dialog view fields stay null until showOptionDialog runs, so the pricing code
 * depends on it having run first.
 */
package com.dream.ipm.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.config.MMServerApi;
import com.dream.ipm.databinding.FragmentProductDetailBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.OrderWebActivity;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.services.adapter.AppProductFlexAdapter;
import com.dream.ipm.services.adapter.ProductChildFlexAdapter;
import com.dream.ipm.services.adapter.ProductItemFlexAdapter;
import com.dream.ipm.services.model.ProductAttachment;
import com.dream.ipm.services.model.ProductChild;
import com.dream.ipm.services.model.ProductDetail;
import com.dream.ipm.services.model.ProductItem;
import com.dream.ipm.uiframework.MyScrollView;
import com.dream.ipm.utils.Util;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailFragment extends BaseFragment
        implements View.OnClickListener, MyScrollView.MyScrollViewListener {

    public FragmentProductDetailBinding binding;
    /**
     * Scroll positions in pixels: at or below headOffset the tab group is hidden, and from
     * infoOffset on the second tab is checked. Both stay 0 until updateScrollThresholds runs after
     * a layout pass.
     */
    public int headOffset = 0, infoOffset = 0;
    /**
     * When true, a check change on the tab group scrolls to that section. onScrollChanged sets it
     * false just before it checks a tab itself, so the listener skips that one scroll and sets the
     * flag back to true.
     */
    public boolean skipCheckEvent = true;
    public int productType;
    public String productNo, teamNo;
    public ArrayList<ProductItem> items;
    public ArrayList<ProductChild> children;
    /**
     * Full list parsed from the detail request; it feeds both the price range and the product row
     * in the option dialog.
     */
    public ArrayList<ProductDetail> productDetails;
    /**
     * Currently selected entry of productDetails; it stays null until the request succeeds, and
     * the order click checks for that.
     */
    public ProductDetail product;
    public String productName;

    /*** BottomSheetDialog ***/
    public TextView itemsTitleView, yearsTitleView;
    public LinearLayout itemsLayout, yearsLayout;
    public RecyclerView projectRecyclerView, itemRecyclerView, yearsRecyclerView;
    /**
     * Dialog views are bound in showOptionDialog and are null before the first dialog opens, so
     * updatePrice must not run before then.
     */
    public TextView cutNumView, buyNumView, addNumView, totalPriceView, officialPriceView, submitView;
    public LinearLayout orderNumLayout;
    /**
     * count is the purchase quantity. It starts at 1, decreaseCount never takes it below 1, and it
     * is not reset when a new dialog opens. type is read from the activity and sent with the
     * request.
     */
    public int count = 1, type;
    public FlexboxLayoutManager projectLayoutManager, itemLayoutManager, yearLayoutManager;
    /*** 功能选择项目 **/
    public AppProductFlexAdapter productAdapter;
    /*** 加急时间次数 **/
    public ProductItem selectedItem;
    public ProductItemFlexAdapter itemAdapter;
    /*** 自定义类型 & 缴纳年限 **/
    public ProductChild selectedChild;
    public ProductChildFlexAdapter childAdapter;
    /**
     * Held as a single field instance so registerLayoutListener can remove this exact object
     * before adding it again.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateScrollThresholds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentProductDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ProductDetailActivity) getActivityNonNull()).getActionBarFragment().setTitle("服务详情");
    }

    @Override
    public void initData() {
        // All four values come from the host activity, so these casts throw ClassCastException
        // unless the fragment is attached to ProductDetailActivity.
        productNo = ((ProductDetailActivity) getActivityNonNull()).getProductNo();
        teamNo = ((ProductDetailActivity) getActivityNonNull()).getTeamNo();
        productType = ((ProductDetailActivity) getActivityNonNull()).getProductType();
        type = ((ProductDetailActivity) getActivityNonNull()).getType();
        // AI10154 hides the price block; every other productNo, AI10101 included, shows it.
        if (productNo.equals("AI10154")) {
            binding.viewProductServiceDetailPrice.setVisibility(View.GONE);
        } else if (productNo.equals("AI10101")) {
            binding.viewProductServiceDetailPrice.setVisibility(View.VISIBLE);
        } else {/*普通流程*/
            binding.viewProductServiceDetailPrice.setVisibility(View.VISIBLE);
        }

        // Request parameters; platform is always sent as 2.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productNo", productNo);
        map.put("teamNo", teamNo);
        map.put("type", type);
        map.put("productType", productType);
        map.put("platform", 2);

        MMDataArrayAdapter da = new MMDataArrayAdapter(getActivityNonNull());
        da.refreshDeep("1.0", "https://api.example/product/queryProductDetail", map, new MMDataArrayAdapter.DataHandler() {
            @Override
            public void onError(boolean serverError, int code, String msg) {
                showToast(R.string.api_error);
            }

            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                // The "data" field holds a JSON array as a string and is parsed into ProductDetail
                // objects. A missing key throws JSONException, which is only printed. An empty
                // list skips refreshProductSelection, so product stays null and order clicks do
                // nothing.
                JSONObject res = (JSONObject) result;
                try {
                    productDetails = gson.fromJson(res.getString("data"), new TypeToken<ArrayList<ProductDetail>>() {
                    }.getType());
                    if (productDetails != null && productDetails.size() > 0) {
                        refreshProductSelection();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.rbProductDetailInfo.setChecked(true);
        binding.tvProductDetailTalk.setOnClickListener(this);
        binding.tvProductDetailOrder.setOnClickListener(this);
        binding.tvProductDetailTopOrder.setOnClickListener(this);
        // Check changes come both from the user and from onScrollChanged; skipCheckEvent tells the
        // two apart.
        binding.rgProductDetail.setOnCheckedChangeListener((group, checkedId) -> {
            if (skipCheckEvent) {
                if (checkedId == binding.rbProductDetailInfo.getId()) {
                    // Posted to the scroll view, so the scroll runs after the current check event
                    // has finished.
                    binding.scrollViewProductDetail.post(this::scrollToIntroduce);
                } else if (checkedId == binding.rbProductDetailSafe.getId()) {
                    binding.scrollViewProductDetail.post(this::scrollToAdvantage);
                }
            } else { // 重新启用Check事件监测
                skipCheckEvent = true;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here, so updateScrollThresholds, which the layout listener may still call, sees
        // null and returns.
        binding = null;
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Example: if the head view is 600px tall and Util.dp2px(41) returns 123, headOffset is
        // 477. At y=400 the tab group is hidden; at y=500 it shows, and the checked tab then
        // depends on infoOffset.
        if (y <= headOffset) {
            binding.rgProductDetail.setVisibility(View.GONE);
        } else {
            binding.rgProductDetail.setVisibility(View.VISIBLE);
            if (y >= infoOffset) {
                if (!binding.rbProductDetailSafe.isChecked()) {
                    // Programmatic check. The flag is set false first so the group listener does
                    // not scroll back to the section; the listener then sets it true again.
                    skipCheckEvent = false;
                    binding.rbProductDetailSafe.setChecked(true);
                } else {
                    // The right tab is already checked, so no check event will fire, and the flag
                    // is re-armed here instead.
                    skipCheckEvent = true;
                }
            } else {
                if (!binding.rbProductDetailInfo.isChecked()) {
                    skipCheckEvent = false;
                    binding.rbProductDetailInfo.setChecked(true);
                } else {
                    skipCheckEvent = true;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The cut and add views belong to the option dialog and share this listener, which
        // showOptionDialog registers on them.
        if (v.getId() == R.id.tv_product_cut_num) {
            decreaseCount();
        } else if (v.getId() == R.id.tv_product_add_num) {
            increaseCount();
        } else if (v.getId() == R.id.tv_product_detail_talk) {
            openOnlineCustomerService("0001");
        } else if (v.getId() == R.id.tv_product_detail_order || v.getId() == R.id.tv_product_detail_top_order) {
            // Ordering requires a login. Without one, the login screen opens and nothing else
            // happens.
            if (!LoginInfo.inst().isLogined()) {
                LoginActivity.startFragmentActivity(mContext, null);
                return;
            }
            // Nothing happens until the detail request has loaded product. Product id 150 and
            // productNo AI10154 go to web order pages keyed by the user id; all others open the
            // option dialog.
            if (product == null) return;
            // Product id 150 opens a web order page whose URL carries the user id.
            if (product.getProductId() == 150) {
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                    return;
                } else {
                    Bundle args = new Bundle();
                    args.putString("WebUrl", "https://web.example/znzc/creat-order.html" + "?userId=" + LoginInfo.inst().getUid());
                    OrderWebActivity.startFragmentActivity(mContext, args);
                }
            } else if (productNo.equals("AI10154")) {
                if (!LoginInfo.inst().isLogined()) {
                    LoginActivity.startFragmentActivity(mContext, null);
                } else {
                    Bundle args = new Bundle();
                    args.putString("WebUrl", "https://web.example/brandFair/submitOrder.html" + "?userId=" + LoginInfo.inst().getUid() +
                            "&loginPhone=" + LoginInfo.inst().getPhoneNum());
                    args.putString("specialTip", "FromProductDetail");
                    OrderWebActivity.startFragmentActivity(mContext, args);
                    MobclickAgent.onEvent(mContext, "notarize_start_service_detail");
                }
            } else {
                showOptionDialog();
            }
        }
    }

    private void decreaseCount() {
        // Quantity floor: at 1 the click is ignored and the price is not recomputed.
        if (count == 1) return;
        count--;
        updatePrice();
    }

    private void scrollToAdvantage() {
        // Stops Util.dp2px(41) pixels above the section's top, the same margin that
        // updateScrollThresholds subtracts.
        binding.scrollViewProductDetail.scrollTo(0, binding.viewProductDetailAdvantage.getTop() - Util.dp2px(41));
    }


    public final void scrollToIntroduce() {
        binding.scrollViewProductDetail.scrollTo(0, binding.viewProductDetailIntroduce.getTop() - Util.dp2px(41));
    }

    private void increaseCount() {
        count++;
        updatePrice();
    }

    private void updatePrice() {
        // The price comes from the most specific selection: the child if one is set, else the
        // item, else the product. Each charge is multiplied by count before Util.centToYuan.
        // Example: count 3, serviceCharge 1000 and officeCharge 500 give an official figure from
        // 1500 and a total from 4500.
        buyNumView.setText(count + "");
        if (selectedChild != null) {
            officialPriceView.setText("包含官费￥" + Util.centToYuan(selectedChild.getOfficeCharge() * count));
            totalPriceView.setText("￥" + Util.centToYuan(count * (selectedChild.getServiceCharge() + selectedChild.getOfficeCharge())));
        } else if (selectedItem != null) {
            officialPriceView.setText("包含官费￥" + Util.centToYuan(selectedItem.getOfficeCharge() * count));
            totalPriceView.setText("￥" + Util.centToYuan(count * (selectedItem.getServiceCharge() + selectedItem.getOfficeCharge())));
        } else {
            officialPriceView.setText("包含官费￥" + Util.centToYuan(product.getOfficeCharge() * count));
            totalPriceView.setText("￥" + Util.centToYuan(count * (product.getServiceCharge() + product.getOfficeCharge())));
        }
    }


    public final void updateScrollThresholds() {
        // Needed because the global layout listener can still fire after onDestroyView has cleared
        // binding.
        if (binding == null) return;
        headOffset = binding.viewProductDetailHead.getHeight() - Util.dp2px(41);
        infoOffset = binding.viewProductDetailInfo.getHeight() - Util.dp2px(41);
        // The scroll listener is attached only here, so scroll-driven tab switching starts only
        // after a layout pass has measured these views and the offsets hold real values.
        binding.scrollViewProductDetail.setScrollViewListener(this);
    }

    public final void refreshProductSelection() {
        if (productDetails != null && productDetails.size() > 0) {
            for (int i = 0; i < productDetails.size(); i++) {
                // The first entry whose productNo matches wins; if none matches, product keeps its
                // previous value.
                if (productNo.equals(productDetails.get(i).getProductNo())) {
                    product = productDetails.get(i);
                    break;
                }
            }
            ((ProductDetailActivity) getActivityNonNull()).setProductNo(productNo);
            // The range covers every loaded product, not just the selected one.
            updatePriceRange();
        } else {
            // With an empty list, an empty ProductDetail is installed so product is not null on
            // this path.
            product = new ProductDetail();
        }

        ((ProductDetailActivity) getActivityNonNull()).setProduct(product);
        refreshProductInfo();
    }

    public final void updatePriceRange() {
        // Untyped list holding one summed charge per leaf option: each child of each item, or the
        // item itself when it has no children, or the product when it has no items. The later
        // casts to Long require these sums to be long.
        List mList = new ArrayList();
        for (int i = 0; i < productDetails.size(); i++) {
            ProductDetail detail = productDetails.get(i);
            if (detail.getItems() != null && detail.getItems().size() > 0) {
                ArrayList<ProductItem> itemsTemp = detail.getItems();
                for (int j = 0; j < itemsTemp.size(); j++) {
                    ProductItem item = itemsTemp.get(j);
                    if (item.getChild() != null && item.getChild().size() > 0) {
                        ArrayList<ProductChild> childTemp = item.getChild();
                        for (int k = 0; k < childTemp.size(); k++) {
                            mList.add(childTemp.get(k).getOfficeCharge() + childTemp.get(k).getServiceCharge());
                        }
                    } else {
                        mList.add(item.getOfficeCharge() + item.getServiceCharge());
                    }
                }
            } else {
                mList.add(detail.getOfficeCharge() + detail.getServiceCharge());
            }
        }
        // One value shows a single price; more than one show min-max. Example: sums 50000 and
        // 80000 give "¥", the conversion of 50000, "-", then the conversion of 80000. An empty
        // list leaves the previous text.
        if (mList.size() == 1) {
            binding.tvProductDetailPrices.setText("¥" + Util.centToOnlyYuan((Long) mList.get(0)));
        } else if (mList.size() > 1) {
            long max = (Long) Collections.max(mList);
            long min = (Long) Collections.min(mList);
            binding.tvProductDetailPrices.setText("¥" + Util.centToOnlyYuan(min) + "-" + Util.centToOnlyYuan(max));
        }
    }


    public final void refreshAttachments() {
        List<ProductAttachment> attachments = product.getAttachments();
        // Each section's views are replaced only when the new list is non-empty. A null or empty
        // list leaves the previous product's images in place.
        if (attachments != null && attachments.size() > 0) {
            binding.viewProductDetailIntroduce.removeAllViews();
            for (int i = 0; i < attachments.size(); i++) {
                ImageView imageView = (ImageView) LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_product_detail_image, null);
                ApiHelper.loadImage(imageView, MMServerApi.getImageUrlPath(attachments.get(i).getAttachmentPic()), 0, true);
                binding.viewProductDetailIntroduce.addView(imageView);
            }
        }
        List<ProductAttachment> advantages = product.getAdvantages();
        if (advantages != null && advantages.size() > 0) {
            binding.viewProductDetailAdvantage.removeAllViews();
            for (int i = 0; i < advantages.size(); i++) {
                ImageView imageView = (ImageView) LayoutInflater.from(getActivityNonNull()).inflate(R.layout.item_product_detail_image, null);
                ApiHelper.loadImage(imageView, MMServerApi.getImageUrlPath(advantages.get(i).getAttachmentPic()));
                binding.viewProductDetailAdvantage.addView(imageView);
            }
        }
    }

    public final void refreshProductInfo() {
        refreshAttachments();
        // productName is stored for onSubmitChoose.
        productName = product.getProductName();
        binding.tvProductName.setText(product.getProductName());
        binding.tvProductInfo.setText(product.getSubtitle());
        ApiHelper.loadImage(binding.ivProductImage, MMServerApi.getImageUrlPath(product.getProductPic()), 0, true);
        // Re-registered on every refresh, because a product switch changes the section heights and
        // therefore the thresholds.
        registerLayoutListener();
        // buyNumView is non-null only once a dialog has been built, which is when the price views
        // updatePrice writes to exist.
        if (buyNumView != null) updatePrice();
    }

    /*** 底部弹框选择服务项目 ***/
    public final void showOptionDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_product_option_choose, null);
        dialog.setContentView(dialogView);
        // Clears the sheet container's background, so only the inflated layout's own background is
        // drawn.
        dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        itemsTitleView = (TextView) dialogView.findViewById(R.id.tv_product_detail_items_title);
        itemsLayout = (LinearLayout) dialogView.findViewById(R.id.view_product_detail_items);
        yearsTitleView = (TextView) dialogView.findViewById(R.id.tv_product_detail_years_title);
        yearsLayout = (LinearLayout) dialogView.findViewById(R.id.view_product_detail_years);
        projectRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_product_detail_projects);
        itemRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_product_detail_items);
        yearsRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_product_detail_years);
        cutNumView = (TextView) dialogView.findViewById(R.id.tv_product_cut_num);
        buyNumView = (TextView) dialogView.findViewById(R.id.tv_product_buy_num);
        addNumView = (TextView) dialogView.findViewById(R.id.tv_product_add_num);
        orderNumLayout = dialogView.findViewById(R.id.view_product_detail_order_num);
        totalPriceView = (TextView) dialogView.findViewById(R.id.tv_product_detail_total_price);
        officialPriceView = (TextView) dialogView.findViewById(R.id.tv_product_detail_official_price);
        submitView = (TextView) dialogView.findViewById(R.id.tv_product_detail_choose_submit);
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.iv_product_detail_projects_close);
        closeView.setOnClickListener((View v) -> dialog.dismiss());

        // Three wrapping flex layouts lay the option chips out in rows.
        projectLayoutManager = new FlexboxLayoutManager(getActivityNonNull());
        itemLayoutManager = new FlexboxLayoutManager(getActivityNonNull());
        yearLayoutManager = new FlexboxLayoutManager(getActivityNonNull());
        projectLayoutManager.setFlexWrap(FlexWrap.WRAP);
        itemLayoutManager.setFlexWrap(FlexWrap.WRAP);
        yearLayoutManager.setFlexWrap(FlexWrap.WRAP);
        projectRecyclerView.setLayoutManager(projectLayoutManager);
        itemRecyclerView.setLayoutManager(itemLayoutManager);
        yearsRecyclerView.setLayoutManager(yearLayoutManager);
        cutNumView.setOnClickListener(this);
        addNumView.setOnClickListener(this);
        // The product row lists all of productDetails, with the current productNo highlighted.
        productAdapter = new AppProductFlexAdapter(getActivityNonNull(), productDetails);
        productAdapter.setChooseNo(productNo);
        projectRecyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((View view, int position) -> onProductSelected(view, position));
        // refreshItems fills the item and child rows and the price. It uses the views found above,
        // so it must run after they are bound.
        refreshItems();
        submitView.setOnClickListener((View v) -> onSubmitChoose(dialog, v));
        dialog.show();
    }

    private void onSubmitChoose(BottomSheetDialog dialog, View v) {
        // Hands product, quantity, name, item and child to the activity, then switches it to
        // fragment index 1. selectedItem and selectedChild are null when the product has no
        // options.
        dialog.dismiss();
        ((ProductDetailActivity) getActivityNonNull()).setProduct(product);
        ((ProductDetailActivity) getActivityNonNull()).setProductNum(count);
        ((ProductDetailActivity) getActivityNonNull()).setProductName(productName);
        ((ProductDetailActivity) getActivityNonNull()).setItemProduct(selectedItem);
        ((ProductDetailActivity) getActivityNonNull()).setYearProduct(selectedChild);
        ((ProductDetailActivity) getActivityNonNull()).switchToFragment(1, null);
    }

    private void onProductSelected(View view, int position) {
        // position indexes productDetails, the same list given to productAdapter.
        product = productDetails.get(position);
        productNo = product.getProductNo();
        productAdapter.setChooseNo(productNo);
        productAdapter.notifyDataSetChanged();
        ((ProductDetailActivity) getActivityNonNull()).setProductNo(productNo);
        // refreshProductInfo updates the page behind the dialog and re-registers the layout
        // listener. refreshItems then resets the selections to the new product's first item and
        // child.
        refreshProductInfo();
        refreshItems();
    }

    public final void registerLayoutListener() {
        binding.viewProductDetailHead.getViewTreeObserver();
        ViewTreeObserver observer = binding.viewProductDetailInfo.getViewTreeObserver();
        // Removing first keeps exactly one registration, however many times product info is
        // refreshed.
        observer.removeOnGlobalLayoutListener(layoutListener);
        observer.addOnGlobalLayoutListener(layoutListener);

    }

    public final void refreshItems() {
        items = product.getItems();
        // The first item is preselected. The row title depends on productType: 1 or 2 gives
        // "可选类型", anything else gives "加急时间".
        if (items != null && items.size() > 0) {
            itemsLayout.setVisibility(View.VISIBLE);
            selectedItem = items.get(0);
            itemAdapter = new ProductItemFlexAdapter(getActivityNonNull(), items);
            itemAdapter.setChooseId(selectedItem.getAttributeId());
            itemRecyclerView.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new ProductItemFlexAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedItem = items.get(position);
                    itemAdapter.setChooseId(selectedItem.getAttributeId());
                    itemAdapter.notifyDataSetChanged();
                    refreshChildItems();
                }
            });
            if (productType == 2 || productType == 1) {
                itemsTitleView.setText("可选类型");
            } else {
                itemsTitleView.setText("加急时间");
            }
            // refreshChildItems ends with updatePrice, so this branch needs no separate price
            // update.
            refreshChildItems();
        } else {
            // Both selections are cleared so updatePrice falls back to the product's own charges.
            selectedItem = null;
            selectedChild = null;
            itemsLayout.setVisibility(View.GONE);
            yearsLayout.setVisibility(View.GONE);
            updatePrice();
        }
    }

    public final void refreshChildItems() {
        // Needs selectedItem to be non-null; it is called only after refreshItems has set it, or
        // from an item click.
        children = selectedItem.getChild();
        if (children != null && children.size() > 0) {
            yearsLayout.setVisibility(View.VISIBLE);
            selectedChild = children.get(0);
            childAdapter = new ProductChildFlexAdapter(getActivityNonNull(), children);
            childAdapter.setChooseId(selectedChild.getAttributeId());
            yearsRecyclerView.setAdapter(childAdapter);
            childAdapter.setOnItemClickListener(new ProductChildFlexAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedChild = children.get(position);
                    childAdapter.setChooseId(selectedChild.getAttributeId());
                    childAdapter.notifyDataSetChanged();
                    updatePrice();
                }
            });
            // The title comes from the first child's name: one containing "年" gets the
            // payment-years title, any other gets the type title.
            if (selectedChild.getAttributeName().contains("年")) {
                yearsTitleView.setText("缴纳年限");
            } else {
                yearsTitleView.setText("专业类型");
            }
        } else {
            selectedChild = null;
            yearsLayout.setVisibility(View.GONE);
        }
        // Runs on both branches, so the price reflects the new child or, when there is none, the
        // selected item.
        updatePrice();
    }
}
