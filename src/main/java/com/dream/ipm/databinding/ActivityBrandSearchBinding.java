/*
 * Binds the views of the activity_brand_search layout to typed final fields, so callers can use
 * the search screen's widgets without calling findViewById or casting. Control runs from either
 * inflate overload into the three-argument inflate, then into bind, which looks up 59 child ids in
 * a fixed order and, only if every one is found, passes them with the root to the constructor. The
 * first id that is absent stops the lookups, and bind throws a NullPointerException naming that
 * id's resource. The binding keeps no mutable state: every field is final and assigned once in the
 * constructor, and getRoot hands back the same root each time.
 */
package com.dream.ipm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dream.ipm.R;
import com.dream.ipm.uiframework.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityBrandSearchBinding implements ViewBinding {
    /**
     * Stored as a LinearLayout because bind casts the root to that type before building the
     * binding; getRoot returns this reference.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Field types match the declared types of the locals in bind, so a caller gets exactly the API
     * the lookup was typed with, without a further cast.
     */
    @NonNull
    public final TextView btSimilarReset;

    @NonNull
    public final Button btSimilarSubmit;

    /**
     * One of nine CheckBox fields, from cbSimilarAddWord to cbSimilarSpecialWord, each filled from
     * its own id lookup in bind.
     */
    @NonNull
    public final CheckBox cbSimilarAddWord;

    @NonNull
    public final CheckBox cbSimilarChangeOrder;

    @NonNull
    public final CheckBox cbSimilarChangeWord;

    @NonNull
    public final CheckBox cbSimilarCutWord;

    @NonNull
    public final CheckBox cbSimilarExact;

    @NonNull
    public final CheckBox cbSimilarLookWord;

    @NonNull
    public final CheckBox cbSimilarPartSame;

    @NonNull
    public final CheckBox cbSimilarPinyin;

    @NonNull
    public final CheckBox cbSimilarSpecialWord;

    /**
     * Typed as the app's own ClearEditText, so callers can use that class's members directly;
     * bind's lookup casts to this type when it assigns.
     */
    @NonNull
    public final ClearEditText etTmSearchBar;

    @NonNull
    public final ImageView ivBrandImageSearch;

    @NonNull
    public final ImageView ivBrandSearchDeleteHistory;

    @NonNull
    public final ImageView ivBrandSearchHighRiskMore;

    @NonNull
    public final ImageView ivBrandSearchLowRiskMore;

    @NonNull
    public final ImageView ivFirstComeIn;

    @NonNull
    public final ImageView ivTmSearchBack;

    @NonNull
    public final ImageView ivTmSearchNoResult;

    @NonNull
    public final ImageView ivTmSearchOrderPop;

    /**
     * TagFlowLayout comes from the com.zhy flowlayout library; this field and lvSearchSiftContent
     * are the two views of that type.
     */
    @NonNull
    public final TagFlowLayout lvBrandSearchHistory;

    @NonNull
    public final TagFlowLayout lvSearchSiftContent;

    /**
     * The single ListView in the binding; bind finds it by id like the others and does not touch
     * its adapter or contents.
     */
    @NonNull
    public final ListView lvTmSearchResult;

    /**
     * One of six RadioButton fields; rgTmSearchWay below is the RadioGroup found separately. bind
     * does not check how these views sit relative to one another in the tree.
     */
    @NonNull
    public final RadioButton rbTmSearchAgency;

    @NonNull
    public final RadioButton rbTmSearchApplicant;

    @NonNull
    public final RadioButton rbTmSearchExact;

    @NonNull
    public final RadioButton rbTmSearchGoods;

    @NonNull
    public final RadioButton rbTmSearchRegNum;

    @NonNull
    public final RadioButton rbTmSearchSimilar;

    /**
     * A RadioGroup looked up by its own id; the binding keeps it apart from the buttons and does
     * not link them.
     */
    @NonNull
    public final RadioGroup rgTmSearchWay;

    /**
     * Despite its name this field is a LinearLayout, and the local in bind has the same type;
     * changing one without the other breaks compilation.
     */
    @NonNull
    public final LinearLayout scrollViewSearchSift;

    /**
     * The one ScrollView field, distinct from scrollViewSearchSift above, which is a LinearLayout.
     */
    @NonNull
    public final ScrollView scrollViewSift;

    /**
     * One of six risk text fields, three high and three low; they are declared in the order One,
     * Three, Two, and the constructor and bind follow that same order.
     */
    @NonNull
    public final TextView tvBrandSearchHighRiskOne;

    @NonNull
    public final TextView tvBrandSearchHighRiskThree;

    @NonNull
    public final TextView tvBrandSearchHighRiskTwo;

    @NonNull
    public final TextView tvBrandSearchLowRiskOne;

    @NonNull
    public final TextView tvBrandSearchLowRiskThree;

    @NonNull
    public final TextView tvBrandSearchLowRiskTwo;

    /**
     * TextView fields follow in the same order bind uses to find them; adding one means adding a
     * field, a constructor parameter, an assignment, a lookup and a constructor argument in
     * matching positions.
     */
    @NonNull
    public final TextView tvBrandSearchSeeReport;

    @NonNull
    public final TextView tvBrandSearchSiftAgency;

    @NonNull
    public final TextView tvBrandSearchSiftApplicant;

    @NonNull
    public final TextView tvBrandSearchSiftSell;

    @NonNull
    public final TextView tvBrandSearchSiftStatus;

    @NonNull
    public final TextView tvBrandSearchSiftType;

    @NonNull
    public final TextView tvBrandSearchSiftYear;

    @NonNull
    public final TextView tvTmSearchBarText;

    @NonNull
    public final TextView tvTmSearchOrderPop;

    /**
     * Container layouts of several types; each field's type must agree with what bind casts the
     * found view to.
     */
    @NonNull
    public final LinearLayout viewBrandSearchHistory;

    @NonNull
    public final LinearLayout viewBrandSearchReport;

    @NonNull
    public final FrameLayout viewBrandSearchSiftAgency;

    @NonNull
    public final FrameLayout viewBrandSearchSiftApplicant;

    @NonNull
    public final RelativeLayout viewSearchSiftBar;

    @NonNull
    public final RelativeLayout viewSearchSiftContent;

    /**
     * These three fields are typed as plain View, so the lookups that fill them can never fail a
     * cast, only miss the id.
     */
    @NonNull
    public final View viewSearchStatusBarPlace;

    @NonNull
    public final View viewSiftBlack;

    @NonNull
    public final View viewSimilarBlack;

    @NonNull
    public final LinearLayout viewSimilarSearchSequence;

    @NonNull
    public final RelativeLayout viewTmSearchBar;

    @NonNull
    public final LinearLayout viewTmSearchOrderPop;

    /**
     * The constructor only stores references; it performs no lookup, cast or null check, so a
     * caller other than bind must supply non-null views itself. Its parameter list has the root
     * followed by 59 views, and bind passes its locals in exactly this order, so two adjacent
     * parameters of the same type, such as tvBrandSearchHighRiskThree and
     * tvBrandSearchHighRiskTwo, would be swapped silently if the order drifted.
     */
    public ActivityBrandSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btSimilarReset,
            @NonNull Button btSimilarSubmit, @NonNull CheckBox cbSimilarAddWord,
            @NonNull CheckBox cbSimilarChangeOrder, @NonNull CheckBox cbSimilarChangeWord,
            @NonNull CheckBox cbSimilarCutWord, @NonNull CheckBox cbSimilarExact,
            @NonNull CheckBox cbSimilarLookWord, @NonNull CheckBox cbSimilarPartSame,
            @NonNull CheckBox cbSimilarPinyin, @NonNull CheckBox cbSimilarSpecialWord,
            @NonNull ClearEditText etTmSearchBar, @NonNull ImageView ivBrandImageSearch,
            @NonNull ImageView ivBrandSearchDeleteHistory, @NonNull ImageView ivBrandSearchHighRiskMore,
            @NonNull ImageView ivBrandSearchLowRiskMore, @NonNull ImageView ivFirstComeIn,
            @NonNull ImageView ivTmSearchBack, @NonNull ImageView ivTmSearchNoResult,
            @NonNull ImageView ivTmSearchOrderPop, @NonNull TagFlowLayout lvBrandSearchHistory,
            @NonNull TagFlowLayout lvSearchSiftContent, @NonNull ListView lvTmSearchResult,
            @NonNull RadioButton rbTmSearchAgency, @NonNull RadioButton rbTmSearchApplicant,
            @NonNull RadioButton rbTmSearchExact, @NonNull RadioButton rbTmSearchGoods,
            @NonNull RadioButton rbTmSearchRegNum, @NonNull RadioButton rbTmSearchSimilar,
            @NonNull RadioGroup rgTmSearchWay, @NonNull LinearLayout scrollViewSearchSift,
            @NonNull ScrollView scrollViewSift, @NonNull TextView tvBrandSearchHighRiskOne,
            @NonNull TextView tvBrandSearchHighRiskThree, @NonNull TextView tvBrandSearchHighRiskTwo,
            @NonNull TextView tvBrandSearchLowRiskOne, @NonNull TextView tvBrandSearchLowRiskThree,
            @NonNull TextView tvBrandSearchLowRiskTwo, @NonNull TextView tvBrandSearchSeeReport,
            @NonNull TextView tvBrandSearchSiftAgency, @NonNull TextView tvBrandSearchSiftApplicant,
            @NonNull TextView tvBrandSearchSiftSell, @NonNull TextView tvBrandSearchSiftStatus,
            @NonNull TextView tvBrandSearchSiftType, @NonNull TextView tvBrandSearchSiftYear,
            @NonNull TextView tvTmSearchBarText, @NonNull TextView tvTmSearchOrderPop,
            @NonNull LinearLayout viewBrandSearchHistory, @NonNull LinearLayout viewBrandSearchReport,
            @NonNull FrameLayout viewBrandSearchSiftAgency,
            @NonNull FrameLayout viewBrandSearchSiftApplicant,
            @NonNull RelativeLayout viewSearchSiftBar,
            @NonNull RelativeLayout viewSearchSiftContent,
            @NonNull View viewSearchStatusBarPlace, @NonNull View viewSiftBlack,
            @NonNull View viewSimilarBlack, @NonNull LinearLayout viewSimilarSearchSequence,
            @NonNull RelativeLayout viewTmSearchBar, @NonNull LinearLayout viewTmSearchOrderPop) {
        // The rootView parameter is stored under the name rootLayout; every other parameter goes
        // into the field of the same name.
        this.rootLayout = rootView;
        this.btSimilarReset = btSimilarReset;
        this.btSimilarSubmit = btSimilarSubmit;
        this.cbSimilarAddWord = cbSimilarAddWord;
        this.cbSimilarChangeOrder = cbSimilarChangeOrder;
        this.cbSimilarChangeWord = cbSimilarChangeWord;
        this.cbSimilarCutWord = cbSimilarCutWord;
        this.cbSimilarExact = cbSimilarExact;
        this.cbSimilarLookWord = cbSimilarLookWord;
        this.cbSimilarPartSame = cbSimilarPartSame;
        this.cbSimilarPinyin = cbSimilarPinyin;
        this.cbSimilarSpecialWord = cbSimilarSpecialWord;
        this.etTmSearchBar = etTmSearchBar;
        this.ivBrandImageSearch = ivBrandImageSearch;
        this.ivBrandSearchDeleteHistory = ivBrandSearchDeleteHistory;
        this.ivBrandSearchHighRiskMore = ivBrandSearchHighRiskMore;
        this.ivBrandSearchLowRiskMore = ivBrandSearchLowRiskMore;
        this.ivFirstComeIn = ivFirstComeIn;
        this.ivTmSearchBack = ivTmSearchBack;
        this.ivTmSearchNoResult = ivTmSearchNoResult;
        this.ivTmSearchOrderPop = ivTmSearchOrderPop;
        this.lvBrandSearchHistory = lvBrandSearchHistory;
        this.lvSearchSiftContent = lvSearchSiftContent;
        this.lvTmSearchResult = lvTmSearchResult;
        this.rbTmSearchAgency = rbTmSearchAgency;
        this.rbTmSearchApplicant = rbTmSearchApplicant;
        this.rbTmSearchExact = rbTmSearchExact;
        this.rbTmSearchGoods = rbTmSearchGoods;
        this.rbTmSearchRegNum = rbTmSearchRegNum;
        this.rbTmSearchSimilar = rbTmSearchSimilar;
        this.rgTmSearchWay = rgTmSearchWay;
        this.scrollViewSearchSift = scrollViewSearchSift;
        this.scrollViewSift = scrollViewSift;
        this.tvBrandSearchHighRiskOne = tvBrandSearchHighRiskOne;
        this.tvBrandSearchHighRiskThree = tvBrandSearchHighRiskThree;
        this.tvBrandSearchHighRiskTwo = tvBrandSearchHighRiskTwo;
        this.tvBrandSearchLowRiskOne = tvBrandSearchLowRiskOne;
        this.tvBrandSearchLowRiskThree = tvBrandSearchLowRiskThree;
        this.tvBrandSearchLowRiskTwo = tvBrandSearchLowRiskTwo;
        this.tvBrandSearchSeeReport = tvBrandSearchSeeReport;
        this.tvBrandSearchSiftAgency = tvBrandSearchSiftAgency;
        this.tvBrandSearchSiftApplicant = tvBrandSearchSiftApplicant;
        this.tvBrandSearchSiftSell = tvBrandSearchSiftSell;
        this.tvBrandSearchSiftStatus = tvBrandSearchSiftStatus;
        this.tvBrandSearchSiftType = tvBrandSearchSiftType;
        this.tvBrandSearchSiftYear = tvBrandSearchSiftYear;
        this.tvTmSearchBarText = tvTmSearchBarText;
        this.tvTmSearchOrderPop = tvTmSearchOrderPop;
        this.viewBrandSearchHistory = viewBrandSearchHistory;
        this.viewBrandSearchReport = viewBrandSearchReport;
        this.viewBrandSearchSiftAgency = viewBrandSearchSiftAgency;
        this.viewBrandSearchSiftApplicant = viewBrandSearchSiftApplicant;
        this.viewSearchSiftBar = viewSearchSiftBar;
        this.viewSearchSiftContent = viewSearchSiftContent;
        this.viewSearchStatusBarPlace = viewSearchStatusBarPlace;
        this.viewSiftBlack = viewSiftBlack;
        this.viewSimilarBlack = viewSimilarBlack;
        this.viewSimilarSearchSequence = viewSimilarSearchSequence;
        this.viewTmSearchBar = viewTmSearchBar;
        // The last assignment; after it all 60 final fields are set, as Java requires before the
        // constructor returns.
        this.viewTmSearchOrderPop = viewTmSearchOrderPop;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get
     * the root with its concrete type and no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the same instance that was passed to the constructor; no new view is created per
        // call.
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment; a LayoutInflater given a null root cannot build
     * the root's own layout parameters from the XML, so the caller places the returned root
     * itself.
     */
    @NonNull
    public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload, so both entry points share one path through
        // bind.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls addView on it;
     * with attachToParent false, parent may be null and is used only to build layout parameters.
     */
    @NonNull
    public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attaching: with true the inflater would return the
        // parent instead of the inflated layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_brand_search, parent, false);
        // Attachment is done by hand after inflation, so the layout root, not the parent, is what
        // gets bound and later returned by getRoot.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails, the root has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 59 ids, not only one made by inflate here. The
     * root must be a LinearLayout, but that cast happens only after every lookup succeeds, so a
     * missing id is reported before a wrong root type.
     */
    @NonNull
    public static ActivityBrandSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the error below.
        int id;
        // The labelled block is left in two ways: by return once every view is found, or by break
        // on the first null. Code after the block therefore runs only in the failure case, with id
        // still holding the id that was not found.
        missingId: {
            // findChildViewById searches below rootView by id; it is generic, so the declared type
            // of the local drives an unchecked cast. A view that has the id but the wrong class
            // throws ClassCastException on assignment instead of reaching the break.
            id = R.id.bt_similar_reset;
            TextView btSimilarReset = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order, and only the first missing id is reported. For
            // example, if both cb_similar_exact and tv_tm_search_bar_text are absent, the error
            // names cb_similar_exact, because it is checked earlier, and the later lookups never
            // run.
            if (btSimilarReset == null) {
                break missingId;
            }

            id = R.id.bt_similar_submit;
            Button btSimilarSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSimilarSubmit == null) {
                break missingId;
            }

            id = R.id.cb_similar_add_word;
            CheckBox cbSimilarAddWord = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarAddWord == null) {
                break missingId;
            }

            id = R.id.cb_similar_change_order;
            CheckBox cbSimilarChangeOrder = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarChangeOrder == null) {
                break missingId;
            }

            id = R.id.cb_similar_change_word;
            CheckBox cbSimilarChangeWord = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarChangeWord == null) {
                break missingId;
            }

            id = R.id.cb_similar_cut_word;
            CheckBox cbSimilarCutWord = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarCutWord == null) {
                break missingId;
            }

            id = R.id.cb_similar_exact;
            CheckBox cbSimilarExact = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarExact == null) {
                break missingId;
            }

            id = R.id.cb_similar_look_word;
            CheckBox cbSimilarLookWord = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarLookWord == null) {
                break missingId;
            }

            id = R.id.cb_similar_part_same;
            CheckBox cbSimilarPartSame = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarPartSame == null) {
                break missingId;
            }

            id = R.id.cb_similar_pinyin;
            CheckBox cbSimilarPinyin = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarPinyin == null) {
                break missingId;
            }

            id = R.id.cb_similar_special_word;
            CheckBox cbSimilarSpecialWord = ViewBindings.findChildViewById(rootView, id);
            if (cbSimilarSpecialWord == null) {
                break missingId;
            }

            // Cast to the custom ClearEditText type on assignment; the XML must declare that class
            // or a subclass of it for the binding to succeed.
            id = R.id.et_tm_search_bar;
            ClearEditText etTmSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (etTmSearchBar == null) {
                break missingId;
            }

            id = R.id.iv_brand_image_search;
            ImageView ivBrandImageSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandImageSearch == null) {
                break missingId;
            }

            id = R.id.iv_brand_search_delete_history;
            ImageView ivBrandSearchDeleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandSearchDeleteHistory == null) {
                break missingId;
            }

            id = R.id.iv_brand_search_high_risk_more;
            ImageView ivBrandSearchHighRiskMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandSearchHighRiskMore == null) {
                break missingId;
            }

            id = R.id.iv_brand_search_low_risk_more;
            ImageView ivBrandSearchLowRiskMore = ViewBindings.findChildViewById(rootView, id);
            if (ivBrandSearchLowRiskMore == null) {
                break missingId;
            }

            id = R.id.iv_first_come_in;
            ImageView ivFirstComeIn = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstComeIn == null) {
                break missingId;
            }

            id = R.id.iv_tm_search_back;
            ImageView ivTmSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTmSearchBack == null) {
                break missingId;
            }

            id = R.id.iv_tm_search_no_result;
            ImageView ivTmSearchNoResult = ViewBindings.findChildViewById(rootView, id);
            if (ivTmSearchNoResult == null) {
                break missingId;
            }

            id = R.id.iv_tm_search_order_pop;
            ImageView ivTmSearchOrderPop = ViewBindings.findChildViewById(rootView, id);
            if (ivTmSearchOrderPop == null) {
                break missingId;
            }

            // The first of two TagFlowLayout lookups; the second, lv_search_sift_content, follows
            // immediately.
            id = R.id.lv_brand_search_history;
            TagFlowLayout lvBrandSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (lvBrandSearchHistory == null) {
                break missingId;
            }

            id = R.id.lv_search_sift_content;
            TagFlowLayout lvSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
            if (lvSearchSiftContent == null) {
                break missingId;
            }

            id = R.id.lv_tm_search_result;
            ListView lvTmSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (lvTmSearchResult == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_agency;
            RadioButton rbTmSearchAgency = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchAgency == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_applicant;
            RadioButton rbTmSearchApplicant = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchApplicant == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_exact;
            RadioButton rbTmSearchExact = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchExact == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_goods;
            RadioButton rbTmSearchGoods = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchGoods == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_reg_num;
            RadioButton rbTmSearchRegNum = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchRegNum == null) {
                break missingId;
            }

            id = R.id.rb_tm_search_similar;
            RadioButton rbTmSearchSimilar = ViewBindings.findChildViewById(rootView, id);
            if (rbTmSearchSimilar == null) {
                break missingId;
            }

            // The RadioGroup is found like any other child; bind does not check its checked state
            // or its buttons.
            id = R.id.rg_tm_search_way;
            RadioGroup rgTmSearchWay = ViewBindings.findChildViewById(rootView, id);
            if (rgTmSearchWay == null) {
                break missingId;
            }

            // This id must resolve to a LinearLayout or a subclass; a ScrollView here would throw
            // ClassCastException, since the two classes are unrelated.
            id = R.id.scroll_view_search_sift;
            LinearLayout scrollViewSearchSift = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSearchSift == null) {
                break missingId;
            }

            id = R.id.scroll_view_sift;
            ScrollView scrollViewSift = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSift == null) {
                break missingId;
            }

            // The high-risk text lookups run One, Three, Two, matching the field order, so with
            // several of them missing the error names the first of these three that is absent.
            id = R.id.tv_brand_search_high_risk_one;
            TextView tvBrandSearchHighRiskOne = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchHighRiskOne == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_high_risk_three;
            TextView tvBrandSearchHighRiskThree = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchHighRiskThree == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_high_risk_two;
            TextView tvBrandSearchHighRiskTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchHighRiskTwo == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_low_risk_one;
            TextView tvBrandSearchLowRiskOne = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchLowRiskOne == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_low_risk_three;
            TextView tvBrandSearchLowRiskThree = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchLowRiskThree == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_low_risk_two;
            TextView tvBrandSearchLowRiskTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchLowRiskTwo == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_see_report;
            TextView tvBrandSearchSeeReport = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSeeReport == null) {
                break missingId;
            }

            // Lookups for the sift labels; each is a plain TextView, so only the id has to be
            // present, and any TextView subclass passes the cast.
            id = R.id.tv_brand_search_sift_agency;
            TextView tvBrandSearchSiftAgency = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftAgency == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_sift_applicant;
            TextView tvBrandSearchSiftApplicant = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftApplicant == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_sift_sell;
            TextView tvBrandSearchSiftSell = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftSell == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_sift_status;
            TextView tvBrandSearchSiftStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftStatus == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_sift_type;
            TextView tvBrandSearchSiftType = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftType == null) {
                break missingId;
            }

            id = R.id.tv_brand_search_sift_year;
            TextView tvBrandSearchSiftYear = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSearchSiftYear == null) {
                break missingId;
            }

            id = R.id.tv_tm_search_bar_text;
            TextView tvTmSearchBarText = ViewBindings.findChildViewById(rootView, id);
            if (tvTmSearchBarText == null) {
                break missingId;
            }

            id = R.id.tv_tm_search_order_pop;
            TextView tvTmSearchOrderPop = ViewBindings.findChildViewById(rootView, id);
            if (tvTmSearchOrderPop == null) {
                break missingId;
            }

            // From here on the lookups return containers, and each local's layout type must match
            // or be a superclass of the class declared in the XML.
            id = R.id.view_brand_search_history;
            LinearLayout viewBrandSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewBrandSearchHistory == null) {
                break missingId;
            }

            id = R.id.view_brand_search_report;
            LinearLayout viewBrandSearchReport = ViewBindings.findChildViewById(rootView, id);
            if (viewBrandSearchReport == null) {
                break missingId;
            }

            id = R.id.view_brand_search_sift_agency;
            FrameLayout viewBrandSearchSiftAgency = ViewBindings.findChildViewById(rootView, id);
            if (viewBrandSearchSiftAgency == null) {
                break missingId;
            }

            id = R.id.view_brand_search_sift_applicant;
            FrameLayout viewBrandSearchSiftApplicant = ViewBindings.findChildViewById(rootView, id);
            if (viewBrandSearchSiftApplicant == null) {
                break missingId;
            }

            id = R.id.view_search_sift_bar;
            RelativeLayout viewSearchSiftBar = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchSiftBar == null) {
                break missingId;
            }

            id = R.id.view_search_sift_content;
            RelativeLayout viewSearchSiftContent = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchSiftContent == null) {
                break missingId;
            }

            // A plain View local accepts any view class, so for this id and the next two, only a
            // missing id can send control to the error path.
            id = R.id.view_search_status_bar_place;
            View viewSearchStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchStatusBarPlace == null) {
                break missingId;
            }

            id = R.id.view_sift_black;
            View viewSiftBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewSiftBlack == null) {
                break missingId;
            }

            id = R.id.view_similar_black;
            View viewSimilarBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewSimilarBlack == null) {
                break missingId;
            }

            id = R.id.view_similar_search_sequence;
            LinearLayout viewSimilarSearchSequence = ViewBindings.findChildViewById(rootView, id);
            if (viewSimilarSearchSequence == null) {
                break missingId;
            }

            id = R.id.view_tm_search_bar;
            RelativeLayout viewTmSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTmSearchBar == null) {
                break missingId;
            }

            // The last lookup; once it passes, all 59 locals are definitely assigned, which is why
            // the constructor call can sit inside the same block that declares them.
            id = R.id.view_tm_search_order_pop;
            LinearLayout viewTmSearchOrderPop = ViewBindings.findChildViewById(rootView, id);
            if (viewTmSearchOrderPop == null) {
                break missingId;
            }

            // Casts the root last; a root that is not a LinearLayout throws ClassCastException
            // here, and this happens only after all lookups have succeeded.
            return new ActivityBrandSearchBinding((LinearLayout) rootView, btSimilarReset,
                    btSimilarSubmit, cbSimilarAddWord, cbSimilarChangeOrder, cbSimilarChangeWord,
                    cbSimilarCutWord, cbSimilarExact, cbSimilarLookWord, cbSimilarPartSame,
                    cbSimilarPinyin, cbSimilarSpecialWord, etTmSearchBar, ivBrandImageSearch,
                    ivBrandSearchDeleteHistory, ivBrandSearchHighRiskMore, ivBrandSearchLowRiskMore,
                    ivFirstComeIn, ivTmSearchBack, ivTmSearchNoResult, ivTmSearchOrderPop,
                    lvBrandSearchHistory, lvSearchSiftContent, lvTmSearchResult, rbTmSearchAgency,
                    rbTmSearchApplicant, rbTmSearchExact, rbTmSearchGoods, rbTmSearchRegNum,
                    rbTmSearchSimilar, rgTmSearchWay, scrollViewSearchSift, scrollViewSift,
                    tvBrandSearchHighRiskOne, tvBrandSearchHighRiskThree, tvBrandSearchHighRiskTwo,
                    tvBrandSearchLowRiskOne, tvBrandSearchLowRiskThree, tvBrandSearchLowRiskTwo,
                    tvBrandSearchSeeReport, tvBrandSearchSiftAgency, tvBrandSearchSiftApplicant,
                    tvBrandSearchSiftSell, tvBrandSearchSiftStatus, tvBrandSearchSiftType,
                    tvBrandSearchSiftYear, tvTmSearchBarText, tvTmSearchOrderPop,
                    viewBrandSearchHistory, viewBrandSearchReport, viewBrandSearchSiftAgency,
                    viewBrandSearchSiftApplicant, viewSearchSiftBar, viewSearchSiftContent,
                    viewSearchStatusBarPlace, viewSiftBlack, viewSimilarBlack,
                    viewSimilarSearchSequence, viewTmSearchBar, viewTmSearchOrderPop);
        }
        // Converts the numeric id into its full resource name, so the message shows a readable
        // name instead of a raw integer. This runs only on the failure path, after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException, since the binding's fields promise
        // non-null values. concat appends the resource name to the fixed prefix, and the method
        // never returns normally from this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
