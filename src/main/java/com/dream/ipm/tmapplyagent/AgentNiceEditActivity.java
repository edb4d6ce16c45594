/*
 * Hosts the category-editing screens: the big-project fragment at launch, then small-project or
 * similar-brand fragments chosen through switchToFragment. The activity holds the selection state
 * the fragments share (chosen projects, searched ids, user and order flags, book type) and exposes
 * it through getters and setters. The price helpers count the entries in each group's inner lists
 * and charge extra above ten. Back presses unwind the action bar, then the child back stack, then
 * this activity's back stack before finishing. Edits that come from an order ask for confirmation
 * first. A REQUEST_CODE_CLOSE_PAGE result from a child activity is passed up and closes this one
 * too.
 */
package com.dream.ipm.tmapplyagent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

public class AgentNiceEditActivity extends CustomBaseActivity {

    /**
     * Created with the activity; the small-project fragment is replaced with a new instance on
     * each switch, so initSmallProjectChooseNum always reaches the one last shown.
     */
    public AgentBigProjectFragment bigProjectFragment = new AgentBigProjectFragment();
    public AgentSmallProjectFragment smallProjectFragment = new AgentSmallProjectFragment();
    public SimilarBrandFragment similarBrandFragment = new SimilarBrandFragment();

    public ArrayList<RecommendNice> chooseProjects;
    public ArrayList<Integer> goodsSearched;
    public ArrayList<Integer> smallProjectSearched;

    public boolean ifShouldGetRegInfo = false;

    public String tmName = "";//商标名
    public boolean fromOrder = false;//从订单过来的修改
    public boolean normalUser;//普通用户

    public int bookType = 1;

    public static void startFragmentActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, AgentNiceEditActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * context must be an Activity because of the cast below; the result then comes back to that
     * activity.
     */
    public static void startFragmentActivityForResult(Context context, Bundle extras, int code) {
        Intent intent = new Intent(context, AgentNiceEditActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ((Activity) context).startActivityForResult(intent, code);
    }

    /**
     * Returns true when some level consumed the press; the order is action bar, child back stack
     * of the content fragment, this activity's back stack, then finishing with RESULT_CANCELED.
     */
    public boolean backPressed() {
        if (getActionBarFragment().onBackPressed()) {
            return true;
        }
        final Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        if (fragment != null && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            // If this Fragment uses a back stack to manage its sub Fragments,
            // pop the current sub Fragment first
            fragment.getChildFragmentManager().popBackStack();
            return true;
        }

        if (getSupportFragmentManager() != null
                && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }

        // Finishes only when the action bar reports its back button was clicked; otherwise returns
        // false so the caller decides, for example by falling back to super.onBackPressed.
        if (getActionBarFragment().isBackClicked()) {
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts the entries in each group's inner list: ten or fewer cost the stored base price;
     * groups of 4, 5 and 4 (13 entries) cost the new-project price plus 3 times the base goods
     * price.
     */
    public int getOldProjectPrice(RecommendNice oldProject) {

        ArrayList<RecommendNice> goodsArrayList = oldProject.getList();
        if (goodsArrayList != null) {

            int smallProjectCout = 0;
            for (int i = 0; i < goodsArrayList.size(); i ++) {
                smallProjectCout = smallProjectCout + goodsArrayList.get(i).getList().size();
            }

            // The threshold is inclusive, so exactly 10 entries still cost the flat base price.
            if (smallProjectCout <= 10) {
                return SharedStorage.inst().getBaseProjectPrice();
            } else {
                return SharedStorage.inst().getNewProjectPrice() +
                        (smallProjectCout - 10) * SharedStorage.inst().getBaseGoodsPrice();
            }

        } else {
            // A project with no inner list is priced at 0.
            return 0;
        }

    }

    /**
     * Same counting as getOldProjectPrice but with fixed amounts: 13 entries give 320 + 3 × 32 =
     * 416, and 10 or fewer give 320.
     */
    public double getProjectPrice(RecommendNice oldProject) {

        ArrayList<RecommendNice> goodsArrayList = oldProject.getList();
        if (goodsArrayList != null) {

            int smallProjectCout = 0;
            for (int i = 0; i < goodsArrayList.size(); i ++) {
                smallProjectCout = smallProjectCout + goodsArrayList.get(i).getList().size();
            }

            if (smallProjectCout <= 10) {
                return 320;
            } else {
                return 320 + (smallProjectCout - 10) * 32;
            }

        } else {
            return 0;
        }

    }

    public void initSmallProjectChooseNum(int choosenum) {
        smallProjectFragment.initChooseNum(choosenum);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is checked; echoing it back and finishing lets a
        // whole chain of screens started with this code close in turn.
        if (resultCode == TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE) {
            setResult(TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is shown only for edits coming from an order. The listener passed after the
        // cancel text runs the back logic and finishes when nothing consumed the press. The
        // listener passed after the save text only dismisses the dialog.
        if (fromOrder) {
            DialogUtil.createAlertDialog(this, R.string.notice, R.string.if_save_edit,
                    R.string.common_text_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (!backPressed()) {
                                backPressed();
                                dialog.dismiss();
                                finish();
                            }

                        }
                    }, R.string.common_text_save,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // Without an order, the activity's default back handling runs only when no level of
            // backPressed consumed the press.
            if (!backPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first fragment and the action bar are placed without a back stack entry, so the
        // first back press is not used to pop them.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, bigProjectFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();

        Intent intent = getIntent();
        tmName = intent.getStringExtra("name");
        normalUser = intent.getBooleanExtra("isNormalUser", false);
        // bookType falls back to 1 when the caller passed no extra.
        bookType = intent.getIntExtra("bookType", 1);

    }

    /**
     * Stores the new selection, pushes it to the big-project fragment and redraws its bottom bar
     * and list, so both see the same list.
     */
    public void refreshBottomBar(ArrayList<RecommendNice> oldchooseProjects) {
        this.chooseProjects = oldchooseProjects;
        bigProjectFragment.setChooseProjects(oldchooseProjects);
        bigProjectFragment.initChooseProjectBar();

        //在进行刷新标准商品列表
        bigProjectFragment.reFreshListView();
    }

    @Override
    public void switchToFragment(int fragmentType, Bundle extras) {
        // Any other fragmentType is ignored; only the big-project case skips the back stack, so
        // back from it does not return to the previous fragment.
        switch (fragmentType) {
            case FRAGMENT_TYPE_BIG_PROJECT_CHOOSE_NO_BACK:
                replaceFragmentNoBackStack(bigProjectFragment, extras);
                break;
            case FRAGMENT_TYPE_SMALL_PROJECT:
                smallProjectFragment = new AgentSmallProjectFragment();
                replaceFragment(smallProjectFragment, extras);
                break;
            case FRAGMENT_TYPE_SIMILAR_TM:
                replaceFragment(similarBrandFragment, extras);
                break;
        }
    }

    public int getBookType() {
        return bookType;
    }

    public ArrayList<RecommendNice> getChooseProjects() {
        return chooseProjects;
    }

    public ArrayList<Integer> getGoodsSearched() {
        return goodsSearched;
    }

    public ArrayList<Integer> getSmallProjectSearched() {
        return smallProjectSearched;
    }

    public String getTm_name() {
        return tmName;
    }

    public boolean isFromOrder() {
        return fromOrder;
    }

    public boolean isIfShouldGetRegInfo() {
        return ifShouldGetRegInfo;
    }

    public boolean isNormalUser() {
        return normalUser;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setChooseProjects(ArrayList<RecommendNice> chooseProjects) {
        this.chooseProjects = chooseProjects;
    }

    public void setFromOrder(boolean fromOrder) {
        this.fromOrder = fromOrder;
    }

    public void setGoodsSearched(ArrayList<Integer> goodsSearched) {
        this.goodsSearched = goodsSearched;
    }

    public void setIfShouldGetRegInfo(boolean ifShouldGetRegInfo) {
        this.ifShouldGetRegInfo = ifShouldGetRegInfo;
    }

    public void setNormalUser(boolean normalUser) {
        this.normalUser = normalUser;
    }

    public void setSmallProjectSearched(ArrayList<Integer> smallProjectSearched) {
        this.smallProjectSearched = smallProjectSearched;
    }

    public void setTm_name(String tm_name) {
        this.tmName = tm_name;
    }


    //fragmentType
    public static final int FRAGMENT_TYPE_BIG_PROJECT_CHOOSE_NO_BACK = 0x2;
    /**
     * Values accepted by switchToFragment.
     */
    public static final int FRAGMENT_TYPE_SMALL_PROJECT = 0x3;
    public static final int FRAGMENT_TYPE_SIMILAR_TM = 0x4;

}
