package com.dream.ipm.tmapply;

import android.os.Bundle;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.utils.SharedStorage;

import java.util.ArrayList;

import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Hosts the user's class and goods selection: the class list (UserBigProjectFragment) first, the
 * goods of one class (UserSmallProjectFragment) and a class's similar marks (SimilarTmFragment)
 * on request. The selection and the search hits
 * are kept here and shared by both.
 */
public class UserNiceEditActivity extends CustomBaseActivity {

    public static final int FRAGMENT_TYPE_SMALL_PROJECT = 3;//小类选择
    public static final int FRAGMENT_TYPE_SIMILAR_TM = 4;//近似商标

    private UserBigProjectFragment bigProjectFragment = new UserBigProjectFragment();

    private ArrayList<OrderProject> orderProjects;//已选类别
    private ArrayList<Integer> goodsSearched;//搜索命中的商品
    private ArrayList<Integer> smallProjectSearched;//搜索命中的小类

    private boolean ifShouldGetRegInfo = false;//是否需要查询注册信息
    private boolean normalUser;//普通用户
    private int bookType = 1;//预约类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalUser = getIntent().getBooleanExtra("isNormalUser", false);
        bookType = getIntent().getIntExtra("bookType", 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, bigProjectFragment)
                .replace(R.id.action_bar, mActionBarFragment)
                .commit();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Unknown types are ignored. The goods page is a new instance each time, so it starts from
     * the selection held here.
     */
    @Override
    public void switchToFragment(int type, Bundle args) {
        switch (type) {
            case FRAGMENT_TYPE_SMALL_PROJECT:
                replaceFragment(new UserSmallProjectFragment(), args);
                break;
            case FRAGMENT_TYPE_SIMILAR_TM:
                replaceFragment(new SimilarTmFragment(), args);
                break;
        }
    }

    /**
     * Puts the goods chosen on a class's goods page into the selection and goes back to the class
     * list: the class's entry gets these goods, an empty choice drops the entry, and a class not
     * yet chosen is added with its number and name from the Nice table.
     */
    public void upgradeOrderGoods(ArrayList<OrderGoods> goods, int bigProjectId) {
        if (orderProjects == null) {
            orderProjects = new ArrayList<>();
        }
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                goods.get(i).setFlCgId(bigProjectId);
            }
        }
        OrderProject project = null;
        for (int i = 0; i < orderProjects.size(); i++) {
            if (orderProjects.get(i).getFirstCgId() == bigProjectId) {
                project = orderProjects.get(i);
                break;
            }
        }
        if (goods == null || goods.size() == 0) {
            if (project != null) {
                orderProjects.remove(project);
            }
        } else {
            if (project == null) {
                project = new OrderProject();
                project.setFirstCgId(bigProjectId);
                try {
                    Nice nice = x.getDb(App.mAppInst.getDaoConfig()).selector(Nice.class).where("cgid", "=", bigProjectId).findFirst();
                    if (nice != null) {
                        project.setFirstCgNo(nice.getCgnum());
                        project.setFirstCgName(nice.getCgname());
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                orderProjects.add(project);
            }
            project.setItems(goods);
            ifShouldGetRegInfo = true;
        }
        onBackPressed();
    }

    /**
     * Price of one class for a normal user with book type 1: the base class price covers up to
     * 10 goods, each further item costs the base goods price.
     */
    public int getOldProjectPrice(OrderProject project) {
        int count = project.getItems() == null ? 0 : project.getItems().size();
        if (count <= 10) {
            return SharedStorage.inst().getBaseProjectPrice();
        }
        return SharedStorage.inst().getBaseProjectPrice() + (count - 10) * SharedStorage.inst().getBaseGoodsPrice();
    }

    /**
     * The same rule with the new class and goods prices.
     */
    public int getProjectPrice(OrderProject project) {
        int count = project.getItems() == null ? 0 : project.getItems().size();
        if (count <= 10) {
            return SharedStorage.inst().getNewProjectPrice();
        }
        return SharedStorage.inst().getNewProjectPrice() + (count - 10) * SharedStorage.inst().getNewGoodsPrice();
    }

    public ArrayList<OrderProject> getOrderProjects() {
        return orderProjects;
    }

    public void setOrderProjects(ArrayList<OrderProject> orderProjects) {
        this.orderProjects = orderProjects;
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

    public boolean isIfShouldGetRegInfo() {
        return ifShouldGetRegInfo;
    }

    public void setIfShouldGetRegInfo(boolean ifShouldGetRegInfo) {
        this.ifShouldGetRegInfo = ifShouldGetRegInfo;
    }

    public boolean isNormalUser() {
        return normalUser;
    }

    public int getBookType() {
        return bookType;
    }
}
