/*
 * A header-bar fragment whose header layout is bound onto the fragment's own root view, with a
 * spacer sized to the system status bar. initView wires the defaults. The left slot calls goBack,
 * which calls onBackPressed only for four known activity types. The right slot routes to the
 * hosting activity's onClickRight. The public setters switch each slot between image and text
 * forms by toggling visibility, and passed listeners replace those defaults. A notarization mode
 * swaps the title for a two-entry drop-down. Selecting an entry updates the title text,
 * selectedMenuIndex and the NotarizationTitleClick callback.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dream.ipm.R;
import com.dream.ipm.databinding.FragmentActionBarBinding;
import com.dream.ipm.databinding.LayoutHeaderBinding;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CommonActivity;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.menu.MenuDropDownNotarization;
import com.dream.ipm.usercenter.personinfo.ImageSelectActivity;
import com.dream.ipm.usercenter.personinfo.RegionActivity;
import com.dream.ipm.utils.AdjustSize;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;

/**
 * Header bar with left, middle and right slots above a status-bar spacer. Setters without a null
 * check on headerBinding must only be called after onCreateView and before onDestroyView.
 */
public class ActionBarFragment extends BaseFragment {
    /**
     * Captured in onCreate and tested with instanceof by goBack and dispatchRightClick to decide
     * which activity receives the click.
     */
    public Context context;
    public FragmentActionBarBinding binding;
    public LayoutHeaderBinding headerBinding;
    
    public int selectedMenuIndex = 0;  // index of the selected entry in the notarization title menu
    /**
     * Set to true by goBack even when no back action follows, and never reset to false here.
     */
    public boolean backClicked;
    /**
     * Called from onDropDownSelected without a null check, so set it before the notarization menu
     * can be opened.
     */
    public NotarizationTitleClick titleClickListener;
    /**
     * Rebuilt on every showNotarizationMenu call, so it holds only the two fixed labels.
     */
    public ArrayList<String> dropDownItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivityNonNull();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActionBarBinding.inflate(inflater, container, false);
        // The header views are found inside the fragment's own inflated root rather than inflated
        // separately, so both bindings refer to one view tree.
        headerBinding = LayoutHeaderBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings are cleared here so neither holds the destroyed views.
        binding = null;
        headerBinding = null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Sizing the spacer to the status bar height keeps the header below the system bar; the
        // height is 0 when the platform dimension is not found.
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBarPlace.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        binding.viewStatusBarPlace.setLayoutParams(layoutParams);

        // These are the defaults. The click-listener setters below overwrite them, since a view
        // keeps only one click listener.
        headerBinding.imageviewLeft.setOnClickListener(this::onLeftImageClick);
        headerBinding.textviewLeft.setOnClickListener(this::onLeftTextClick);

        headerBinding.imageviewRight.setOnClickListener(this::onRightImageClick);
        headerBinding.textviewRight.setOnClickListener(this::onRightTextClick);
    }

    // 左键返回
    public void setLeftViewForBackImage() {
        if (headerBinding == null) {
            return;
        }
        // Each side has an image and a text alternative; showing one hides the other so only one
        // occupies the slot.
        headerBinding.textviewLeft.setVisibility(View.GONE);
        headerBinding.imageviewLeft.setImageResource(R.drawable.back);
        headerBinding.imageviewLeft.setVisibility(View.VISIBLE);
    }

    // 左键关闭
    public void setLeftViewForCloseImage() {
        headerBinding.textviewLeft.setVisibility(View.GONE);
        headerBinding.imageviewLeft.setImageResource(R.drawable.black_close);
        headerBinding.imageviewLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftViewForText(String text) {
        headerBinding.imageviewLeft.setVisibility(View.GONE);
        headerBinding.textviewLeft.setText(text);
        headerBinding.textviewLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftViewForText(int resId) {
        headerBinding.imageviewLeft.setVisibility(View.GONE);
        headerBinding.textviewLeft.setText(resId);
        headerBinding.textviewLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftViewForImage(int resId) {
        if (headerBinding == null) {
            return;
        }
        headerBinding.textviewLeft.setVisibility(View.GONE);
        headerBinding.imageviewLeft.setImageResource(resId);
        headerBinding.imageviewLeft.setVisibility(View.VISIBLE);
    }

    public void setRightViewForText(String text) {
        if (headerBinding == null) {
            return;
        }
        headerBinding.imageviewRight.setVisibility(View.GONE);
        headerBinding.textviewRight.setText(text);
        headerBinding.textviewRight.setVisibility(View.VISIBLE);
        // Text alone is shown at 16sp, while the image-and-text variants use 14sp.
        headerBinding.textviewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // The small right icon is hidden and the right container is shown again, since
        // hideRightView may have hidden it.
        headerBinding.ivActionBarRight.setVisibility(View.GONE);
        headerBinding.viewActionBarRight.setVisibility(View.VISIBLE);
    }
    
    public void setRightViewForText(int resId) {
        if (headerBinding == null) {
            return;
        }
        headerBinding.imageviewRight.setVisibility(View.GONE);
        headerBinding.textviewRight.setText(resId);
        headerBinding.textviewRight.setVisibility(View.VISIBLE);
        headerBinding.textviewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        headerBinding.ivActionBarRight.setVisibility(View.GONE);
        headerBinding.viewActionBarRight.setVisibility(View.VISIBLE);
    }

    public void setRightViewForImage(int resId) {
        if (headerBinding == null) {
            return;
        }
        // Both text and the small icon are hidden so the image is the right slot's only content.
        headerBinding.textviewRight.setVisibility(View.GONE);
        headerBinding.ivActionBarRight.setVisibility(View.GONE);
        headerBinding.imageviewRight.setImageResource(resId);
        headerBinding.imageviewRight.setVisibility(View.VISIBLE);
        headerBinding.viewActionBarRight.setVisibility(View.VISIBLE);
    }

    public void setRightViewForImageAndText(int imageId, String text) {
        // Shows the text together with the small icon ivActionBarRight, while the large right
        // image stays hidden.
        headerBinding.imageviewRight.setVisibility(View.GONE);
        headerBinding.textviewRight.setText(text);
        headerBinding.textviewRight.setVisibility(View.VISIBLE);
        headerBinding.textviewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        headerBinding.ivActionBarRight.setImageResource(imageId);
        headerBinding.ivActionBarRight.setVisibility(View.VISIBLE);
        headerBinding.viewActionBarRight.setVisibility(View.VISIBLE);
    }
    
    public void setRightViewForImageAndText(int imageId, int textId) {
        headerBinding.imageviewRight.setVisibility(View.GONE);
        headerBinding.textviewRight.setText(textId);
        headerBinding.textviewRight.setVisibility(View.VISIBLE);
        headerBinding.textviewRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        headerBinding.ivActionBarRight.setImageResource(imageId);
        headerBinding.ivActionBarRight.setVisibility(View.VISIBLE);
        headerBinding.viewActionBarRight.setVisibility(View.VISIBLE);
    }
    
    public void setTitle(String text, int textSizeResId, int textColorResId) {
        if (headerBinding == null) {
            return;
        }
        Resources res = getResources();
        // Resource id 0 removes any background set on the title view.
        headerBinding.textviewMid.setBackgroundResource(0);
        headerBinding.textviewMid.setText(text);
        // getDimension returns pixels, hence the PX unit; a dimension of 18sp at density 2 gives
        // 36px.
        headerBinding.textviewMid.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(textSizeResId));
        headerBinding.textviewMid.setTextColor(res.getColor(textColorResId));

        // Passes WRAP_CONTENT for both width and height so the title is sized to its new text.
        AdjustSize.setWidHeights(headerBinding.textviewMid, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(String text) {
        if (headerBinding == null) {
            return;
        }
        Resources res = getResources();
        headerBinding.textviewMid.setBackgroundResource(0);
        headerBinding.textviewMid.setText(text);
        headerBinding.textviewMid.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_size_actionbar_title));
        headerBinding.textviewMid.setTextColor(res.getColor(R.color.text_color_xdark));

        AdjustSize.setWidHeights(headerBinding.textviewMid, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitle(int resId) {
        if (headerBinding == null) {
            return;
        }
        Resources res = getResources();
        headerBinding.textviewMid.setBackgroundResource(0);
        headerBinding.textviewMid.setText(resId);
        headerBinding.textviewMid.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_size_actionbar_title));
        headerBinding.textviewMid.setTextColor(res.getColor(R.color.text_color_xdark));

        AdjustSize.setWidHeights(headerBinding.textviewMid, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setTitleColor(int color) {
        headerBinding.textviewMid.setTextColor(color);
    }

    public void setTitleFontSize(float sp) {
        // The single-argument setTextSize interprets the value as sp.
        headerBinding.textviewMid.setTextSize(sp);
    }

    // 设置点击的监听，此时会替换为View的Click
    public void setLeftViewImageClickListener(View.OnClickListener listener) {
        // The image is made visible but the left text is not hidden, so a text set earlier stays
        // shown beside it.
        headerBinding.imageviewLeft.setOnClickListener(listener);
        headerBinding.imageviewLeft.setVisibility(View.VISIBLE);
    }

    public void setRightViewImageClickListener(View.OnClickListener listener) {
        if (headerBinding == null) {
            return;
        }
        // Replaces the default right-image handler, so dispatchRightClick is no longer reached
        // from the image.
        headerBinding.imageviewRight.setOnClickListener(listener);
    }

    /**
     * Alternate name that forwards to setRightViewImageClickListener.
     */
    public void setRightViewImageClickListner(View.OnClickListener listener) {
        setRightViewImageClickListener(listener);
    }

    /**
     * The message icon on the right, as the main tabs show it.
     */
    public void setRightViewForMessageImage() {
        setRightViewForImage(R.drawable.icon_message);
    }

    /**
     * One listener on the container, text and image, so any tap in the right slot reaches it and
     * the defaults are replaced.
     */
    public void setRightViewClickListener(View.OnClickListener listener) {
        headerBinding.viewActionBarRight.setOnClickListener(listener);
        headerBinding.textviewRight.setOnClickListener(listener);
        headerBinding.imageviewRight.setOnClickListener(listener);
    }

    public void setRightViewTextClickListener(View.OnClickListener listener) {
        if (headerBinding == null) {
            return;
        }
        headerBinding.textviewRight.setOnClickListener(listener);
    }

    public void hideLeftView() {
        if (headerBinding == null) {
            return;
        }
        headerBinding.imageviewLeft.setVisibility(View.GONE);
        headerBinding.textviewLeft.setVisibility(View.GONE);
    }

    public void hideRightView() {
        if (headerBinding == null) {
            return;
        }
        headerBinding.imageviewRight.setVisibility(View.GONE);
        headerBinding.viewActionBarRight.setVisibility(View.GONE);
        // The message count badge is hidden with the rest of the right slot.
        headerBinding.iconMsgNum.setVisibility(View.GONE);
    }

    /**
     * The left image calls goBack directly, while the left text goes through performLeftBack, so
     * overriding performLeftBack affects only the text.
     */
    private void onLeftImageClick(View v) {
        goBack();
    }


    private void onLeftTextClick(View v) {
        performLeftBack();
    }

    /**
     * Likewise the right image calls dispatchRightClick directly, while the right text goes
     * through performRightAction.
     */
    private void onRightImageClick(View v) {
        dispatchRightClick();
    }

    private void onRightTextClick(View v) {
        performRightAction();
    }

    public void setStatusBarPlaceColor(int color) {
        binding.viewStatusBarPlace.setBackgroundColor(color);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when none exists, so the method then returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void performLeftBack() {
        goBack();
    }

    public void performRightAction() {
        dispatchRightClick();
    }

    
    public void setNotarizationTitleClick(NotarizationTitleClick click) {
        titleClickListener = click;
    }

    /**
     * Hides the normal title and shows the notarization text and arrow; a tap on either opens the
     * same drop-down.
     */
    public void showNotarizationTitle() {
        headerBinding.textviewMid.setVisibility(View.GONE);
        headerBinding.tvMidNotarization.setVisibility(View.VISIBLE);
        headerBinding.ivMidNotarizationArrows.setVisibility(View.VISIBLE);
        headerBinding.tvMidNotarization.setOnClickListener(this::onTitleClick);
        headerBinding.ivMidNotarizationArrows.setOnClickListener(this::onArrowClick);
    }

    public void showNormalTitle() {
        if (headerBinding == null) {
            return;
        }
        headerBinding.textviewMid.setVisibility(View.VISIBLE);
        headerBinding.tvMidNotarization.setVisibility(View.GONE);
        headerBinding.ivMidNotarizationArrows.setVisibility(View.GONE);
    }

    public void goBack() {
        backClicked = true;
        // For any other context the tap only sets backClicked and nothing is popped.
        if (context instanceof MainActivity || context instanceof CommonActivity || context instanceof CommonActivityEx || context instanceof CustomBaseActivity) {
            getActivityNonNull().onBackPressed();
        }
     
    }

    public boolean isBackClicked() {
        return backClicked;
    }

    public void showCloseIcon() {
        headerBinding.imageViewClose.setVisibility(View.VISIBLE);
        headerBinding.imageViewClose.setOnClickListener(this::onCloseClick);
    }

    public void hideCloseIcon() {
        headerBinding.imageViewClose.setVisibility(View.GONE);
    }

    public final void onArrowClick(View view) {
        showNotarizationMenu();
    }

    public final void onTitleClick(View ivv) {
        showNotarizationMenu();
    }

    public final void onCloseClick(View v) {
        // Ends the activity directly, without going through onBackPressed.
        getActivityNonNull().finish();
    }

    public void dispatchRightClick() {
        // The first matching type wins, and a context of any other type ignores the right click.
        if (context instanceof ImageSelectActivity) {
            ((ImageSelectActivity) context).onClickRight();
        } else if (context instanceof RegionActivity) {
            ((RegionActivity) context).onClickRight();
        } else if (context instanceof CustomBaseActivity) {
            ((CustomBaseActivity) context).onClickRight();
        }

    }

    public final void showNotarizationMenu() {
        dropDownItems = new ArrayList<>();
        dropDownItems.add("订单列表");
        dropDownItems.add("公证人列表");

        // The arrow turns to 180 degrees while the menu is open; the dismiss listener turns it
        // back to 0 through resetMenuArrow.
        headerBinding.ivMidNotarizationArrows.animate().rotation(180);
        MenuDropDownNotarization menuDropDownNotarization = new MenuDropDownNotarization(getActivityNonNull(), Util.dp2px(100.0F));
        // The menu is anchored to the notarization title and receives the current
        // selectedMenuIndex and onDropDownSelected as its selection callback.
        menuDropDownNotarization.show(dropDownItems, headerBinding.tvMidNotarization, this::onDropDownSelected, 2, selectedMenuIndex);
        menuDropDownNotarization.setOnDismissListener(this::resetMenuArrow);
    }

    public final void resetMenuArrow() {
        headerBinding.ivMidNotarizationArrows.animate().rotation(0);
    }

    public final void onDropDownSelected(int index) {
        // Index 0 picks the first label and any other index picks the second, so both 1 and 5 set
        // the second label and selectedMenuIndex 1.
        if (index == 0) {
            headerBinding.tvMidNotarization.setText("订单列表");
            titleClickListener.firstClick();
            selectedMenuIndex = 0;
        } else {
            headerBinding.tvMidNotarization.setText("公证人列表");
            titleClickListener.secondClick();
            selectedMenuIndex = 1;
        }
    }

    /**
     * firstClick fires for drop-down index 0 and secondClick for every other index.
     */
    public interface NotarizationTitleClick {
        public void firstClick();

        public void secondClick();
    }

}
