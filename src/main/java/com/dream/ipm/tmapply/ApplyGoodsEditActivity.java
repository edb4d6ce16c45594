/*
 * Hosts the goods and category editing screens for a trademark application. onCreate shows
 * BigProjectEditFragment and, when the "mark" extra is "bigProject", moves straight to the big
 * category chooser. switchToFragment maps the FRAGMENT_TYPE constants to six fragment instances
 * that live as long as the activity, and those fragments share data through this activity's fields
 * and accessors. The two conversion methods copy category data between SmartRecommendProject and
 * OrderProject lists. Back presses either open a save prompt, when fromOrder is set, or walk the
 * action bar and back stacks before finishing.
 */
package com.dream.ipm.tmapply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.dream.ipm.R;
import com.dream.ipm.UnsavedCancelListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.SmartRecommendGoods;
import com.dream.ipm.tmapply.model.SmartRecommendProject;

import java.util.ArrayList;

public class ApplyGoodsEditActivity extends CustomBaseActivity {

    public static final int FRAGMENT_TYPE_GOODS_EDIT = 1;//商品/服务 编辑
    public static final int FRAGMENT_TYPE_BIG_PROJECT_CHOOSE_NO_BACK = 2;//不加入回退栈的大类选择
    public static final int FRAGMENT_TYPE_SMALL_PROJECT_CHOOSE = 3;//小类选择
    public static final int FRAGMENT_TYPE_BIG_PROJECT_CHOOSE = 4;//大类选择
    public static final int FRAGMENT_TYPE_NICE_SEARCH = 5;//nice分类查询
    public static final int FRAGMENT_TYPE_SIMILIAR_TM = 6;//相似商标

    /**
     * Each fragment is created once with the activity and reused, so switching to the same type
     * again shows the same instance with whatever its fields still hold.
     */
    private BigProjectEditFragment bigProjectEditFragment = new BigProjectEditFragment();
    private BigProjectChooseFragment bigProjectChooseFragment = new BigProjectChooseFragment();
    private GoodsEditFragment goodsEditFragment = new GoodsEditFragment();
    private SmallProjectChooseFragment smallProjectChooseFragment = new SmallProjectChooseFragment();
    private NiceSearchFragment niceSearchFragment = new NiceSearchFragment();
    private SimilarTmFragment similarTmFragment = new SimilarTmFragment();

    private boolean shouldGetRegInfo = false;//是否需要获取注册信息

    /**
     * Read and rebuilt by the two conversion methods; the accessors below hand out this list
     * object itself, so callers and this activity share it.
     */
    private ArrayList<SmartRecommendProject> smartProjects;//智能推荐的数据
    private ArrayList<OrderProject> orderProjects;//通过Smart转化来的数据

    /**
     * Both search lists stay null until a setter stores one; nothing in this class fills them.
     */
    private ArrayList<Integer> goodsSearched;//搜索过的商品
    private ArrayList<Integer> smallProjectSearched;//搜索过的小项目

    private String tmName = "";//商标名称

    private boolean fromOrder = false;//从订单界面跳转过来，返回时显示是否保存修改的提示框

    private int bookType = 1;//预约类型

    /**
     * Static accessor for the fragment that onCreate shows first; it returns the instance held by
     * the given activity rather than a new one.
     */
    public static BigProjectEditFragment getBigProjectEditFragment(
            ApplyGoodsEditActivity applyGoodsEditActivity) {
        return applyGoodsEditActivity.bigProjectEditFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This transaction is committed before the intent is read, so a later switchToFragment
        // call is queued after it and the chooser replaces the edit fragment in content_frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, bigProjectEditFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();

        Intent intent = getIntent();
        String mark = intent.getStringExtra("mark");
        // Overwrites the "" default, so a missing "name" extra leaves tmName null.
        tmName = intent.getStringExtra("name");
        // A missing "bookType" falls back to 1, the same value as the field default.
        bookType = intent.getIntExtra("bookType", 1);

        // The null check comes first, so an intent without "mark" skips the chooser instead of
        // calling equals on null.
        if (mark != null && mark.equals("bigProject")) {
            Bundle bundle = new Bundle();
            // The chooser receives "way" set to "self" through its arguments.
            bundle.putString("way", "self");
            switchToFragment(FRAGMENT_TYPE_BIG_PROJECT_CHOOSE_NO_BACK, bundle);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public static void startFragmentActivity(Context context, Bundle args) {
        Intent intent = new Intent(context, ApplyGoodsEditActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    public static void startFragmentActivityForResult(Context context, Bundle args, int requestCode) {
        Intent intent = new Intent(context, ApplyGoodsEditActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void switchToFragment(int type, Bundle args) {
        // Types 2 and 4 show the same bigProjectChooseFragment and differ only in whether
        // replaceFragmentNoBackStack or replaceFragment installs it; a type with no case is
        // ignored.
        switch (type) {
            case FRAGMENT_TYPE_GOODS_EDIT:
                replaceFragment(goodsEditFragment, args);
                break;
            case FRAGMENT_TYPE_BIG_PROJECT_CHOOSE:
                replaceFragment(bigProjectChooseFragment, args);
                break;
            case FRAGMENT_TYPE_BIG_PROJECT_CHOOSE_NO_BACK:
                replaceFragmentNoBackStack(bigProjectChooseFragment, args);
                break;
            case FRAGMENT_TYPE_SMALL_PROJECT_CHOOSE:
                replaceFragment(smallProjectChooseFragment, args);
                break;
            case FRAGMENT_TYPE_NICE_SEARCH:
                replaceFragment(niceSearchFragment, args);
                break;
            case FRAGMENT_TYPE_SIMILIAR_TM:
                replaceFragment(similarTmFragment, args);
                break;
        }
    }

    //从智能推荐到订单类的转化
    public void recommendObjectsToOrderObjects() {
        // The list is replaced before the null check, so when there are no recommendations the
        // order list becomes empty instead of keeping earlier content.
        orderProjects = new ArrayList<OrderProject>();
        if (smartProjects == null) {
            return;
        }
        for (int i = 0; i < smartProjects.size(); i++) {
            SmartRecommendProject smartRecommendProject = smartProjects.get(i);
            OrderProject orderProject = new OrderProject();
            orderProject.setFirstCgName(smartRecommendProject.getTitle());
            orderProject.setFirstCgId(smartRecommendProject.getCgid());
            orderProject.setFirstCgNo(smartRecommendProject.getCgnum());
            ArrayList<OrderGoods> orderGoods = new ArrayList<OrderGoods>();
            // getCg23 must return a non-null list for each project.
            for (int j = 0; j < smartRecommendProject.getCg23().size(); j++) {
                SmartRecommendGoods smartRecommendGoods = smartRecommendProject.getCg23().get(j);
                // Only level-2 goods are carried over. For example, cg23 entries with levels 2, 3
                // and 2 give two OrderGoods, and a project with no level-2 entries still yields an
                // OrderProject with an empty item list.
                if (smartRecommendGoods.getCgDirLevel() == 2) {
                OrderGoods orderGoodsOne = new OrderGoods();
                orderGoodsOne.setCgName(smartRecommendGoods.getCgName());
                orderGoodsOne.setCgNo(smartRecommendGoods.getCgNum());
                orderGoodsOne.setCgId(smartRecommendGoods.getCgId());
                orderGoodsOne.setCgParentId(smartRecommendGoods.getCgParent());
                orderGoodsOne.setDirLevel(smartRecommendGoods.getCgDirLevel());
                // Each goods entry records its parent project's cgid as flCgId; the reverse
                // conversion does not read this value back.
                orderGoodsOne.setFlCgId(smartRecommendProject.getCgid());
                orderGoods.add(orderGoodsOne);
                }
            }

            orderProject.setItems(orderGoods);

            orderProjects.add(orderProject);
        }
    }

    //从订单类到智能推荐类的转化
    public void orderObjectsToRecommendObjects() {
        // Rebuilt from scratch, so any recommendation list held before is dropped; orderProjects
        // must be non-null when this runs.
        smartProjects = new ArrayList<>();
        for (int i = 0; i < orderProjects.size(); i++) {
            OrderProject orderProject = orderProjects.get(i);
            SmartRecommendProject smartRecommendProject = new SmartRecommendProject();

            smartRecommendProject.setTitle(orderProject.getFirstCgName());
            smartRecommendProject.setCgid(orderProject.getFirstCgId());
            smartRecommendProject.setCgnum(orderProject.getFirstCgNo());

            ArrayList<SmartRecommendGoods> smartRecommendGoodslist = new ArrayList<>();

            // Every item is copied whatever its dirLevel, so a round trip from recommendations to
            // orders and back keeps only the level-2 goods kept by the first conversion.
            for (int j = 0; j < orderProject.getItems().size(); j++) {
                OrderGoods orderGoods = orderProject.getItems().get(j);
                SmartRecommendGoods smartRecommendGoods = new SmartRecommendGoods();

                smartRecommendGoods.setCgNum(orderGoods.getCgNo());
                smartRecommendGoods.setCgName(orderGoods.getCgName());
                smartRecommendGoods.setCgId(orderGoods.getCgId());
                smartRecommendGoods.setCgParent(orderGoods.getCgParentId());
                smartRecommendGoods.setCgDirLevel(orderGoods.getDirLevel());

                smartRecommendGoodslist.add(smartRecommendGoods);
            }

            smartRecommendProject.setCg23(smartRecommendGoodslist);
            smartProjects.add(smartRecommendProject);
        }

        // Set only after the loop finishes. recommendObjectsToOrderObjects never sets it, and
        // setIfShouldGetRegInfo is the only other writer.
        shouldGetRegInfo = true;
    }

    @Override
    public void onBackPressed() {
        // When fromOrder is true, the dialog replaces all normal back handling, including the
        // action bar and both back stacks. What happens next depends on UnsavedCancelListener on
        // the cancel button and DialogCancelListener on the save button.
        if (fromOrder) {
            DialogUtil.createAlertDialog(this, R.string.notice,
                    R.string.if_save_edit, R.string.common_text_cancel,
                    new UnsavedCancelListener(this),
                    R.string.common_text_save, new DialogCancelListener(this)).show();
        } else {
            if (!backPressed()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * 点击返回
     */
    public boolean backPressed() {
        // The order matters: the action bar gets the first chance, then the current fragment's
        // child back stack, then the activity back stack, and only after that may the activity
        // finish.
        if (getActionBarFragment().onBackPressed()) {//先判断FragmentActivity的actionBar是否处理
            return true;
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment != null && currentFragment.getChildFragmentManager() != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            //再判断当前Fragment中的子Fragment回退栈中的Fragment
            currentFragment.getChildFragmentManager().popBackStack();
            return true;
        } else if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            //假如子Fragment回退栈中没有Fragment，再判断FragmentActivity的Fragment回退栈中的Fragment
            getSupportFragmentManager().popBackStack();
            return true;
        } else if (getActionBarFragment().isBackClicked()) {//在判断FragmentActivity即点击返回按钮
            // A caller that used startFragmentActivityForResult receives RESULT_CANCELED with no
            // data when the action bar back button ends the screen.
            setResult(RESULT_CANCELED, null);
            finish();
            return true;
        } else {
            return false;
        }
    }

    public ArrayList<SmartRecommendProject> getSmartProjects() {
        return smartProjects;
    }

    public void setSmartProjects(ArrayList<SmartRecommendProject> smartProjects) {
        this.smartProjects = smartProjects;
    }

    public ArrayList<OrderProject> getOrderProjects() {
        return orderProjects;
    }

    public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
        this.orderProjects = orderProjects;
    }

    public boolean isIfShouldGetRegInfo() {
        return shouldGetRegInfo;
    }

    public void setIfShouldGetRegInfo(boolean shouldGetRegInfo) {
        this.shouldGetRegInfo = shouldGetRegInfo;
    }

    /**
     * Reads and writes tmName; the accessor names differ from the field name.
     */
    public String getTm_name() {
        return tmName;
    }

    public void setTm_name(String tm_name) {
        this.tmName = tm_name;
    }

    public ArrayList<Integer> getGoodsSearched() {
        return goodsSearched;
    }

    public void setGoodsSearched(ArrayList<Integer> goodsSearched) {
        this.goodsSearched = goodsSearched;
    }

    public ArrayList<Integer> getSmallProjectSearched() {
        return smallProjectSearched;
    }

    public void setSmallProjectSearched(ArrayList<Integer> smallProjectSearched) {
        this.smallProjectSearched = smallProjectSearched;
    }

    /**
     * fromOrder changes only through setFromOrder, and its value at the next back press decides
     * whether the save prompt appears.
     */
    public boolean isFromOrder() {
        return fromOrder;
    }

    public void setFromOrder(boolean fromOrder) {
        this.fromOrder = fromOrder;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
