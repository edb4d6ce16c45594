/*
 * Shows the business-type choice step of the authorization flow and records the user's pick in the
 * shared AgentDataMgr data. Four top buttons choose a business type (ftype), and only one at a
 * time is highlighted through selectedButton. The patent type reveals a panel of three sub-buttons
 * that choose a patent subtype (ftypezl), marked by selectedImage. Below them a three-column grid
 * lists products, taken from the hosting AuthorizationActivity or fetched over the network, and
 * the static accessors let outside callback classes read or replace that list. The next-step
 * button moves the activity to fragment index 3, but only after at least one business has been
 * chosen.
 */
package com.dream.ipm.usercenter.authorization;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.ProductClickListener;
import com.dream.ipm.ProductListCallback2;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.usercenter.adapter.AuthorizationProductAdapter;
import com.dream.ipm.usercenter.model.AuthorizationBusiness;
import com.dream.ipm.usercenter.model.AuthorizationProduct;
import com.dream.ipm.usercenter.model.AuthorizationProductResult;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BusinessSelectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Values written to ftype; trademark (1) is also the default that initData stores before any
     * button is pressed.
     */
    public static final int BUSINESS_TYPE_TRADEMARK = 1;
    public static final int BUSINESS_TYPE_PATENT = 2;
    public static final int BUSINESS_TYPE_COPYRIGHT = 3;
    public static final int BUSINESS_TYPE_CHUANGYE = 4;

    /**
     * Values written to ftypezl, a separate field from ftype, so they may reuse 1 to 3 without
     * clashing with the business types above.
     */
    public static final int BUSINESS_TYPE_PATENT_DIANXUE = 1;
    public static final int BUSINESS_TYPE_PATENT_DAHUAXUE = 2;
    public static final int BUSINESS_TYPE_PATENT_JIXIE = 3;

    @Bind(R.id.rb_trademark)
    Button rbTrademark;
    @Bind(R.id.rb_patent)
    Button rbPatent;
    @Bind(R.id.rb_copyright)
    Button rbCopyright;
    @Bind(R.id.rb_entrepreneurship)
    Button rbEntrepreneurship;
    @Bind(R.id.btn_chemistry)
    Button btnChemistry;
    @Bind(R.id.btn_electricity)
    Button btnElectricity;
    @Bind(R.id.btn_mechanology)
    Button btnMechanology;
    @Bind(R.id.btn_next_step)
    Button btnNextStep;
    @Bind(R.id.img_chemistry)
    ImageView imgChemistry;
    @Bind(R.id.img_electricity)
    ImageView imgElectricity;
    @Bind(R.id.img_mechanology)
    ImageView imgMechanology;
    @Bind(R.id.layout_patent)
    LinearLayout layout_patent;
    @Bind(R.id.rv_product_list)
    RecyclerView rvAuthorizationProduct;

    /**
     * The highlighted business button, or null until the first business click; getSelectedIconRes
     * reads its id to choose the icon that restores it.
     */
    private Button selectedButton;
    /**
     * May be null when the activity holds no list yet; setupProductList then returns without
     * building anything.
     */
    private ArrayList<AuthorizationProduct> products;
    private GridLayoutManager gridLayoutManager;
    private AuthorizationProductAdapter productAdapter;
    /**
     * The visible check image in the patent panel; it keeps pointing at the last chosen image even
     * after the panel is hidden.
     */
    private ImageView selectedImage;

    // 供回调类访问的内部状态
    public static ArrayList<AuthorizationProduct> getProducts(BusinessSelectFragment fragment) {
        return fragment.products;
    }

    public static AuthorizationProductAdapter getProductAdapter(BusinessSelectFragment fragment) {
        return fragment.productAdapter;
    }

    /**
     * Lets a caller outside the class install a new product list; setupProductList then rebuilds
     * the adapter, so an adapter obtained earlier through getProductAdapter is replaced.
     */
    public static void showProducts(BusinessSelectFragment fragment, ArrayList<AuthorizationProduct> products) {
        fragment.products = products;
        fragment.setupProductList();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an AuthorizationActivity; any cached list is picked up
        // here before the view exists.
        products = ((AuthorizationActivity) getActivity()).getProducts();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause share PAGE_NAME, so each visible period is
        // reported as one page view.
        MobclickAgent.onPageStart(PAGE_NAME);
        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("选择业务");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no listener or callback may touch them
        // once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        rbTrademark.setOnClickListener(this);
        rbPatent.setOnClickListener(this);
        rbCopyright.setOnClickListener(this);
        rbEntrepreneurship.setOnClickListener(this);
        btnChemistry.setOnClickListener(this);
        btnElectricity.setOnClickListener(this);
        btnMechanology.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);

        // The default type is stored but no button is highlighted; selectedButton stays null, so
        // the first click skips the deselect step.
        AgentDataMgr.inst().getData().setFtype(BUSINESS_TYPE_TRADEMARK);
        setPatentPanelVisible(false);

        // A cached list is shown at once; otherwise loadProducts starts a request whose
        // ProductListCallback2 receives this fragment.
        if (products != null)
            setupProductList();
        else
            loadProducts();

    }

    private void setupProductList() {
        if (products == null)
            return;

        // A new adapter and layout manager are built on every call, so a repeated showProducts
        // fully replaces the grid's contents.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        productAdapter = new AuthorizationProductAdapter(products, getActivity());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        productAdapter.setOnItemClickListener(new ProductClickListener(BusinessSelectFragment.this));
        ArrayList<AuthorizationBusiness> business = AgentDataMgr.inst().getData().getBusiness();
        if (business != null) {

            // Businesses already chosen in the shared data are handed to the adapter, so a
            // returning user sees earlier picks.
            productAdapter.setChooseBusiness(business);
        }
        rvAuthorizationProduct.setAdapter(productAdapter);
        rvAuthorizationProduct.setLayoutManager(gridLayoutManager);


    }

    private void loadProducts() {
        MMObjectAdapter adapter = new MMObjectAdapter(getActivity());
        String url = "http://api.service.example/product/queryCertifiedPartnerProduct";
        String appVersion = "1.0";
        Map<String, String> params = new HashMap<String, String>();

        // The request carries an empty parameter map, a fixed version string, and the response
        // class used to parse the result.
        adapter.refreshDeep(appVersion, url, params, AuthorizationProductResult.class, new ProductListCallback2(this));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        switch (view.getId()) {
            case R.id.rb_trademark:
                // Clicking the button that is already selected does nothing, so its state is not
                // rewritten.
                if (selectedButton == rbTrademark) {
                    break;
                }
                if (selectedButton != null) {
                    // getSelectedIconRes is evaluated while selectedButton still points at the old
                    // button, so the old button gets its own plain icon back; the deselect call
                    // does not clear selectedButton.
                    updateButtonState(selectedButton, false, getSelectedIconRes());
                }
                updateButtonState(rbTrademark, true, R.drawable.authorize_trademark_sel);
                AgentDataMgr.inst().getData().setFtype(BUSINESS_TYPE_TRADEMARK);
                setPatentPanelVisible(false);
                break;
            case R.id.rb_patent:
                if (selectedButton == rbPatent) {
                    break;
                }
                // Choosing patent resets the subtype to chemistry. For example, going from
                // trademark to patent stores ftype 2 and ftypezl 2, shows the panel, hides any
                // previous check image and shows imgChemistry.
                if (selectedImage != null) {
                    setSelectedImage(selectedImage, false);
                }
                if (selectedButton != null) {
                    updateButtonState(selectedButton, false, getSelectedIconRes());
                }
                updateButtonState(rbPatent, true, R.drawable.authorize_patent_sel);
                AgentDataMgr.inst().getData().setFtype(BUSINESS_TYPE_PATENT);
                AgentDataMgr.inst().getData().setFtypezl(BUSINESS_TYPE_PATENT_DAHUAXUE);

                setPatentPanelVisible(true);

                setSelectedImage(imgChemistry, true);
                break;
            case R.id.rb_copyright:
                if (selectedButton == rbCopyright) {
                    break;
                }
                if (selectedButton != null) {
                    updateButtonState(selectedButton, false, getSelectedIconRes());
                }
                updateButtonState(rbCopyright, true, R.drawable.authorize_copyright_sel);

                AgentDataMgr.inst().getData().setFtype(BUSINESS_TYPE_COPYRIGHT);
                // Hiding the panel leaves ftypezl and selectedImage as they were; choosing patent
                // again resets both.
                setPatentPanelVisible(false);
                break;
            case R.id.rb_entrepreneurship:
                if (selectedButton == rbEntrepreneurship) {
                    break;
                }
                if (selectedButton != null) {
                    updateButtonState(selectedButton, false, getSelectedIconRes());
                }
                updateButtonState(rbEntrepreneurship, true, R.drawable.authorize_entrepreneurship_sel);
                AgentDataMgr.inst().getData().setFtype(BUSINESS_TYPE_CHUANGYE);
                setPatentPanelVisible(false);
                break;
            case R.id.btn_chemistry:
                // Same pattern as the business buttons: a repeat tap is ignored, the old check
                // image is hidden, and the new one is shown before storing the subtype value.
                if (selectedImage == imgChemistry) {
                    break;
                }
                if (selectedImage != null) {
                    setSelectedImage(selectedImage, false);
                }
                setSelectedImage(imgChemistry, true);
                AgentDataMgr.inst().getData().setFtypezl(BUSINESS_TYPE_PATENT_DAHUAXUE);
                break;
            case R.id.btn_electricity:
                if (selectedImage == imgElectricity) {
                    break;
                }
                if (selectedImage != null) {
                    setSelectedImage(selectedImage, false);
                }
                setSelectedImage(imgElectricity, true);
                AgentDataMgr.inst().getData().setFtypezl(BUSINESS_TYPE_PATENT_DIANXUE);
                break;
            case R.id.btn_mechanology:
                if (selectedImage == imgMechanology) {
                    break;
                }
                if (selectedImage != null) {
                    setSelectedImage(selectedImage, false);
                }
                setSelectedImage(imgMechanology, true);
                AgentDataMgr.inst().getData().setFtypezl(BUSINESS_TYPE_PATENT_JIXIE);
                break;
            case R.id.btn_next_step:
                ArrayList<AuthorizationBusiness> business = AgentDataMgr.inst().getData().getBusiness();
                // A null or empty business list blocks the step with a toast; at least one chosen
                // business is required before switching to fragment 3.
                if (business == null || business.size() < 1) {
                    showToast("请选择擅长业务");
                    break;
                }
                ((AuthorizationActivity) mContext).switchToFragment(3, null);
                break;
            default:
                break;
        }
    }

    private int getSelectedIconRes() {
        int iconRes = 0;
        // Maps the selected button to its unselected icon. It dereferences selectedButton, so
        // callers check for null first, and it returns 0 for an id outside the four buttons.
        switch (selectedButton.getId()) {
            case R.id.rb_trademark:
                iconRes = R.drawable.authorize_trademark;
                break;
            case R.id.rb_patent:
                iconRes = R.drawable.authorize_patent;
                break;
            case R.id.rb_copyright:
                iconRes = R.drawable.authorize_copyright;
                break;
            case R.id.rb_entrepreneurship:
                iconRes = R.drawable.authorize_entrepreneurship;
                break;
        }

        return iconRes;
    }

    private void setPatentPanelVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        // GONE, unlike INVISIBLE, also removes the panel's space from the layout.
        layout_patent.setVisibility(visibility);
    }

    private void updateButtonState(Button button, boolean selected, int iconRes) {
        Resources resources = mContext.getResources();

        if (selected) {
            Drawable icon = resources.getDrawable(iconRes);
            // setCompoundDrawables draws with the bounds already set on the drawable, so the
            // explicit 80 by 80 box fixes the top icon's size.
            icon.setBounds(0, 0, 80, 80);
            button.setCompoundDrawables(null, icon, null, null);
            button.setTextColor(resources.getColor(R.color.text_color_white));
            button.setBackgroundResource(R.drawable.btn_next_step_bg);

            // Only the selected branch records the button; the caller deselects the old one first,
            // so exactly one button ends up marked.
            selectedButton = button;

        } else {
            Drawable icon = resources.getDrawable(iconRes);
            icon.setBounds(0, 0, 80, 80);
            button.setCompoundDrawables(null, icon, null, null);
            button.setTextColor(resources.getColor(R.color.text_color_secondary));
            button.setBackgroundResource(R.drawable.bg_type_nor);
        }
    }

    private void setSelectedImage(ImageView image, boolean selected) {
        image.setVisibility(selected ? View.VISIBLE : View.GONE);

        // Deselecting only hides the image; selectedImage is left for the following select call to
        // overwrite.
        if (selected) {
            selectedImage = image;
        }
    }

    private static final String PAGE_NAME = "BusinessSelectPage";
}
