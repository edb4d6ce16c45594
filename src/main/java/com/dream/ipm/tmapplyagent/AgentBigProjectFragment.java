/*
 * Shows the top-level trademark classes read from the local xUtils database and keeps the user's
 * chosen classes in chooseProjects, a three-level RecommendNice tree of class, subgroup and goods.
 * The "way" intent extra decides where the first selection comes from: a recommendation request
 * for the smart and allType modes, or JSON in SharedStorage for order, orderConfirm and history.
 * The selection is shared with the host AgentNiceEditActivity: onResume pulls it back, and
 * initData and initRecommendInfo push it. Typing in the search bar reorders the class list so that
 * matching classes come first. The next-step button warns about classes with fewer than ten goods,
 * then either stores the selection and finishes, posts an order edit, or opens applicant selection
 * after login.
 */
package com.dream.ipm.tmapplyagent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.config.DBHelper;
import com.dream.ipm.databinding.FragmentAgentBigProjectBinding;
import com.dream.ipm.dialog.LackGoodsDialog;
import com.dream.ipm.dialog.NiceRecommendColorDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMActionAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.login.LoginActivity;
import com.dream.ipm.login.LoginInfo;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapplyagent.adapter.AgentBigProjectAdapter;
import com.dream.ipm.tmapplyagent.adapter.ProjectRecyclerAdapter;
import com.dream.ipm.tmapplyagent.model.EditNiceResult;
import com.dream.ipm.tmapplyagent.model.LackGoodsProject;
import com.dream.ipm.tmapplyagent.model.OrderProject;
import com.dream.ipm.tmapplyagent.model.RecommendNice;
import com.dream.ipm.tmapplyagent.model.RecommendNiceResult;
import com.dream.ipm.usercenter.setting.CommonApplicantActivity;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class AgentBigProjectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Every dirlevel-0 row from the database, in the order the query returns it;
     * filterNicesBySearch rebuilds the displayed order from this list and restores it when the
     * search is cleared.
     */
    public ArrayList<Nice> allBigNices = new ArrayList<>();
    /**
     * Mode taken from the "way" intent extra. It is compared with equals in onCreate, initData,
     * onResume and elsewhere, so the extra has to be present.
     */
    public String way;
    public String bizName;
    /**
     * The chosen classes, each holding subgroups that hold goods. This fragment and the host
     * activity replace it freely, so it can be null or empty at any time, and most readers check
     * for that first.
     */
    public ArrayList<RecommendNice> chooseProjects;
    /**
     * Class-level recommendation data from the last loadCategoryRecommend call; syncRecommendSums
     * copies its counts into chooseProjects.
     */
    public ArrayList<RecommendNice> recommendList;
    /**
     * Industry type from the "smart_hangye" extra, sent as znTypeId by the smart recommendation
     * requests; it defaults to 0.
     */
    public int smartTypeId = 0;

    //已选类别列表适配器
    public ProjectRecyclerAdapter projectAdapter;
    //管理布局
    public LinearLayoutManager layoutManager;

    /*
     * 修改订单类别时使用的订单参数
     */
    public String productNo = "";
    /**
     * Order identifiers read in onCreate only when way is "order"; submitOrderProjects sends them
     * to the server under the same key names.
     */
    public String diplomatNo = "";
    public String orderNo = "";
    public String version = "";
    public String userId = "";

    /**
     * Adapter for the class list. It is created once in initData and reused when the view is
     * rebuilt, so reFreshListView and the search methods depend on initData having run first.
     */
    public AgentBigProjectAdapter bigProjectAdapter;
    //颜色说明对话框
    public NiceRecommendColorDialog colorDialog;
    /**
     * Rebuilt on every showLackGoodsDialog call; the dialog's three buttons dismiss this instance.
     */
    public LackGoodsDialog lackGoodsDialog;
    public DbManager dbManager;
    /**
     * Classes that matched the current search, either directly or through a matching subgroup or
     * goods row; filled by filterNicesBySearch.
     */
    public ArrayList<Nice> searchNices;
    /**
     * Subgroup and goods ids hit by the current search; they are handed to the activity,
     * presumably for the detail screens to highlight.
     */
    public ArrayList<Integer> smallProjectIds;
    public ArrayList<Integer> goodsIds;
    public Gson gson;
    /**
     * View binding, set in onCreateView and cleared in onDestroyView.
     */
    public FragmentAgentBigProjectBinding binding;

    /**
     * 显示或隐藏已选商品面板
     */
    private void toggleChosenPanel(View view) {
        // The panel toggles on its visibility. When it is hidden it opens only if something is
        // chosen; otherwise a toast appears and the panel stays closed.
        if (binding.carContainer.getVisibility() == View.GONE) {
            if (chooseProjects != null && chooseProjects.size() > 0) {
                binding.blackView.setVisibility(View.VISIBLE);
                binding.carContainer.setVisibility(View.VISIBLE);
                // Builds a display copy of the tree. Class and subgroup nodes are copied field by
                // field with check set to true, goods are cloned, and the originals only get their
                // dirLevel rewritten. This requires every chosen class and subgroup to carry a
                // non-null list.
                ArrayList<RecommendNice> displayNices = new ArrayList<>();
                for (int i = 0; i < chooseProjects.size(); i++) {
                    RecommendNice niceZero = chooseProjects.get(i);
                    RecommendNice recommandNiceZero = new RecommendNice();
                    niceZero.setDirLevel(0);
                    recommandNiceZero.setDirLevel(0);
                    recommandNiceZero.setCgNum(niceZero.getCgNum());
                    recommandNiceZero.setCgParent(niceZero.getCgParent());
                    recommandNiceZero.setCgId(niceZero.getCgId());
                    recommandNiceZero.setCgName(niceZero.getCgName());
                    recommandNiceZero.setSameSum(niceZero.getSameSum());
                    recommandNiceZero.setSimilarSum(niceZero.getSimilarSum());
                    recommandNiceZero.setCheck(true);
                    ArrayList<RecommendNice> zeroList = niceZero.getList();
                    ArrayList<RecommendNice> displayZeroList = new ArrayList<>();
                    for (int j = 0; j < zeroList.size(); j++) {
                        RecommendNice niceOne = zeroList.get(j);
                        RecommendNice recommandNiceOne = new RecommendNice();
                        niceOne.setDirLevel(1);
                        recommandNiceOne.setDirLevel(1);
                        recommandNiceOne.setCgNum(niceOne.getCgNum());
                        recommandNiceOne.setCgParent(niceOne.getCgParent());
                        recommandNiceOne.setCgId(niceOne.getCgId());
                        recommandNiceOne.setCgName(niceOne.getCgName());
                        recommandNiceOne.setSameSum(niceOne.getSameSum());
                        recommandNiceOne.setSimilarSum(niceOne.getSimilarSum());
                        recommandNiceOne.setCheck(true);
                        ArrayList<RecommendNice> niceTwo = niceOne.getList();
                        ArrayList<RecommendNice> displayNiceTwo = new ArrayList<>();
                        for (int k = 0; k < niceTwo.size(); k++) {
                            niceTwo.get(k).setDirLevel(2);
                            try {
                                // A goods item that cannot be cloned is logged and left out of the
                                // panel, while the original stays in chooseProjects.
                                RecommendNice item = niceTwo.get(k).clone();
                                item.setCheck(true);
                                displayNiceTwo.add(item);
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                        recommandNiceOne.setList(displayNiceTwo);
                        displayZeroList.add(recommandNiceOne);
                    }
                    recommandNiceZero.setList(displayZeroList);
                    displayNices.add(recommandNiceZero);
                }
                layoutManager = new LinearLayoutManager(getActivityNonNull());
                binding.rvAgentChosenProject.setLayoutManager(layoutManager);
                binding.rvAgentChosenProject.setItemAnimator(new DefaultItemAnimator());

                // The adapter gets both the display copy and the live chooseProjects list, so
                // edits made in the panel can reach the real selection.
                projectAdapter = new ProjectRecyclerAdapter(displayNices, chooseProjects, getActivityNonNull());
                binding.rvAgentChosenProject.setAdapter(projectAdapter);

            } else {
                showToast("您尚未选择商品");
            }
        } else {
            binding.carContainer.setVisibility(View.GONE);
            binding.blackView.setVisibility(View.GONE);
        }
    }

    private void showColorInfoDialog(View view) {
        // The colour explanation dialog is created lazily on first use and shown again on later
        // clicks.
        if (colorDialog == null) {
            colorDialog = new NiceRecommendColorDialog(getActivityNonNull());
        }
        colorDialog.show();
    }

    public final void showLackGoodsDialog(List<LackGoodsProject> lackGoodsProjects) {
        // mContext comes from BaseFragment. Each call builds a fresh dialog and fills its rows
        // from the given list only.
        lackGoodsDialog = new LackGoodsDialog(mContext);
        lackGoodsDialog.findViewById(R.id.iv_dialog_lack_goods_close).setOnClickListener(this::onLackGoodsCloseClick);
        TextView tvNext = (TextView) lackGoodsDialog.findViewById(R.id.tv_dialog_lack_goods_next);
        // The "next" text is underlined so that it reads as a link.
        tvNext.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvNext.getPaint().setAntiAlias(true);
        tvNext.setOnClickListener(this::onLackGoodsNextClick);
        lackGoodsDialog.findViewById(R.id.tv_dialog_lack_goods_edit).setOnClickListener(this::onLackGoodsEditClick);

        TextView tvAsk = (TextView) lackGoodsDialog.findViewById(R.id.tv_dialog_lack_goods_ask);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("以下类别所选商品/服务项目 不足 10 项，请确认是否需要修改？");
        // Colours characters 14 to 20 of the prompt, the segment reading "不足 10 项". The end index
        // is exclusive, so the following full-width comma stays uncoloured. Editing the sentence
        // means recounting these indices.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 14, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAsk.setText(builder);
        LinearLayout lvLackGoods = (LinearLayout) lackGoodsDialog.findViewById(R.id.lv_dialog_lack_goods);
        LinearLayout lvItemLackGoods;
        TextView tvName, tvNum;
        // Adds one inflated row per short class, for example "第 05 类 name，已选择 " followed by the
        // goods count in its own TextView.
        for (int i = 0; i < lackGoodsProjects.size(); i++) {
            lvItemLackGoods = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_lack_goods_projects, null);
            LackGoodsProject oneLack = lackGoodsProjects.get(i);
            String cgNum = oneLack.getCgNum();
            String cgName = oneLack.getCgName();
            tvName = (TextView) lvItemLackGoods.findViewById(R.id.tv_item_lack_goods_projects_name);
            tvName.setText("第 " + cgNum + " 类 " + cgName + "，已选择 ");
            tvNum = (TextView) lvItemLackGoods.findViewById(R.id.tv_item_lack_goods_projects_num);
            tvNum.setText(oneLack.getNumber() + "");
            lvLackGoods.addView(lvItemLackGoods);
        }
        lackGoodsDialog.show();
    }

    /**
     * 获取专属推荐大类目
     */
    public final void loadRecommendProjects() {
        HashMap<String, Object> params = new HashMap<>();
        String url;
        // The endpoint depends on the mode. smart-precision and smart-overall both send bizName
        // and znTypeId, smart-overall also sends cgIds "0", and every other mode asks for the
        // total-category endpoint with cgId 0.
        if (way.equals("smart-precision")) {
            params.put("bizName", bizName);
            params.put("znTypeId", smartTypeId);
            url = "product/queryIntelligenceRecommendInfo";
        } else if (way.equals("smart-overall")) {
            params.put("bizName", bizName);
            params.put("znTypeId", smartTypeId);
            params.put("cgIds", "0");
            url = "product/intelligentCgCoverApi";
        } else {
            params.put("bizName", bizName);
            params.put("cgId", 0);
            url = "product/totalCategoryProtected";
        }
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/" + url, params, RecommendNiceResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                RecommendNiceResult result = (RecommendNiceResult) object;
                if (result != null) {
                    // A non-null result replaces the whole selection, then initRecommendInfo fixes
                    // levels and parents and refreshes the bar, the activity and the list.
                    chooseProjects = result.getList();
                    initRecommendInfo();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
                // On failure the selection becomes an empty list. The bar is not redrawn and the
                // activity is not updated here.
                chooseProjects = new ArrayList<RecommendNice>();
            }
        });
    }

    public void initChooseProjectBar() {
        // Order mode hides the total-price view. Counts are still shown.
        if (way.equals("order")) {
            binding.viewTotalPrice.setVisibility(View.GONE);
        }
        // The non-empty case turns the bar "active": it shows the badge, a coloured folder icon,
        // an orange next button and an orange-red price, and the empty case below reverts all of
        // these.
        if (chooseProjects != null && chooseProjects.size() != 0) {
            binding.btAgentApplyBigNum.setVisibility(View.VISIBLE);
            binding.ivBigProjectFolder.setImageResource(R.drawable.nice_bottom_folder);
            binding.btAgentApplyNiceNextStep.setBackground(ContextCompat.getDrawable(getActivityNonNull(), R.drawable.shape_orange_background_button));
            binding.tvAgentApplyTotalNicePrice.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.theme_orange_red));

            // projectNum counts classes and niceNum counts level-2 goods. For example, one class
            // with subgroups of 3 and 4 goods plus one class with a single subgroup of 5 gives
            // projectNum 2 and niceNum 12.
            int projectNum = chooseProjects.size();
            int niceNum = 0;
            double projectPrice = 0;
            for (int i = 0; i < chooseProjects.size(); i++) {
                // As a side effect, every chosen class is marked checked.
                chooseProjects.get(i).setCheck(true);
                ArrayList<RecommendNice> secondLevel = chooseProjects.get(i).getList();
                if (secondLevel != null) {
                    for (int j = 0; j < secondLevel.size(); j++) {
                        if (secondLevel.get(j).getList() != null) {
                            niceNum += secondLevel.get(j).getList().size();
                        }
                    }
                }
            }
            binding.tvAgentApplyTotalNiceNum.setText(niceNum + "");
            binding.tvAgentApplyTotalProjectNum.setText(projectNum + "");
            binding.btAgentApplyBigNum.setText(projectNum + "");
            // Prices come from the host activity per class. Normal users with book type 1 use the
            // old price table, and everyone else uses getProjectPrice.
            AgentNiceEditActivity activity = (AgentNiceEditActivity) getActivityNonNull();
            if (activity.isNormalUser() && activity.getBookType() == 1) {
                for (int i = 0; i < chooseProjects.size(); i++) {
                    projectPrice += activity.getOldProjectPrice(chooseProjects.get(i));
                }
            } else {
                for (int i = 0; i < chooseProjects.size(); i++) {
                    projectPrice += activity.getProjectPrice(chooseProjects.get(i));
                }
            }
            // The double is concatenated directly, so a total of 600 shows as "¥600.0", while the
            // empty state uses the literal "¥0.00".
            binding.tvAgentApplyTotalNicePrice.setText("¥" + projectPrice);
        } else {
            binding.tvAgentApplyTotalNicePrice.setText("¥0.00");
            binding.tvAgentApplyTotalNiceNum.setText("0");
            binding.btAgentApplyBigNum.setText("0");
            binding.tvAgentApplyTotalProjectNum.setText("0");
            binding.btAgentApplyBigNum.setVisibility(View.INVISIBLE);
            binding.ivBigProjectFolder.setImageResource(R.drawable.nice_bottom_folder_gray);
            binding.btAgentApplyNiceNextStep.setBackground(ContextCompat.getDrawable(getActivityNonNull(), R.drawable.shape_gray_background_button));
            binding.tvAgentApplyTotalNicePrice.setTextColor(ContextCompat.getColor(getActivityNonNull(), R.color.text_color_xdark));
        }
    }

    @Override
    public void initData() {
        // The database read and adapter creation happen only the first time. Later calls only
        // reattach the existing adapter and click listener to the rebuilt view.
        if (bigProjectAdapter == null) {
            try {
                // Loads level-0 rows ordered by cgnum with the descending flag set to false. On a
                // DbException, allBigNices keeps its previous contents, which start as an empty
                // list.
                allBigNices = (ArrayList<Nice>) dbManager.selector(Nice.class).where("dirlevel", "=", 0).orderBy("cgnum", false).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
            bigProjectAdapter = new AgentBigProjectAdapter(getActivityNonNull());
            bigProjectAdapter.setNices(allBigNices);
        }
        binding.lvChooseBigProject.setAdapter(bigProjectAdapter);
        binding.lvChooseBigProject.setOnItemClickListener(this::onBigProjectItemClick);
        // Recommendation modes fetch a selection from the server, but only when nothing is
        // selected yet, so a selection already pulled from the activity is kept.
        if (way.equals("smart-precision") || way.equals("smart-overall") || way.equals("allType")) {
            if (chooseProjects == null || chooseProjects.size() == 0) {
                loadRecommendProjects();
            }
        } else if (way.equals("order") || way.equals("orderConfirm")) {
            if (chooseProjects == null || chooseProjects.size() == 0) {
                // Order modes restore the selection saved as JSON in SharedStorage, push it to the
                // activity, and then request the same and similar counts for it.
                String displayJson = SharedStorage.inst().getSelfApplyProjects();
                chooseProjects = new Gson().fromJson(displayJson, new TypeToken<ArrayList<RecommendNice>>() {
                }.getType());
                ((AgentNiceEditActivity) getActivityNonNull()).setChooseProjects(chooseProjects);
                //加载推荐商品数量信息
                loadCategoryRecommend();
            }
        } else if (way.equals("history")) {
            // History mode restores the selection the same way as the order modes.
            if (chooseProjects == null || chooseProjects.size() == 0) {
                String displayJson = SharedStorage.inst().getSelfApplyProjects();
                chooseProjects = new Gson().fromJson(displayJson, new TypeToken<ArrayList<RecommendNice>>() {
                }.getType());
                ((AgentNiceEditActivity) getActivityNonNull()).setChooseProjects(chooseProjects);
                //加载推荐商品数量信息
                loadCategoryRecommend();
            }
        }
    }

    public void initRecommendInfo() {
        // A null selection is left untouched, and the bar, the activity and the list are not
        // refreshed either.
        if (chooseProjects == null) return;
        for (int i = 0; i < chooseProjects.size(); i++) {
            chooseProjects.get(i).setDirLevel(0);
            ArrayList<RecommendNice> twoNices = chooseProjects.get(i).getList();
            // Normalises the tree the server returned: it sets dirLevel 0, 1 and 2 and points each
            // child's cgParent at its parent's cgId. It assumes every class and subgroup has a
            // non-null list.
            for (int j = 0; j < twoNices.size(); j++) {
                twoNices.get(j).setDirLevel(1);
                twoNices.get(j).setCgParent(chooseProjects.get(i).getCgId());
                ArrayList<RecommendNice> oneNices = twoNices.get(j).getList();
                for (int k = 0; k < oneNices.size(); k++) {
                    oneNices.get(k).setDirLevel(2);
                    oneNices.get(k).setCgParent(twoNices.get(j).getCgId());
                }
                twoNices.get(j).setList(oneNices);
            }
            chooseProjects.get(i).setList(twoNices);
        }
        // The refresh order matters: the bar totals first, then the activity gets the normalised
        // list so other fragments see it, then the class list redraws.
        initChooseProjectBar();
        //同步类别信息
        ((AgentNiceEditActivity) getActivityNonNull()).setChooseProjects(chooseProjects);
        bigProjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Focus goes to the count badge, presumably to keep the search field from taking focus and
        // opening the keyboard at start.
        binding.btAgentApplyBigNum.requestFocus();
        binding.tvBigProjectSearchCancel.setVisibility(View.GONE);
        binding.etBigProjectSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, including the setText("") in
                // onSearchCancelClick.
                filterNicesBySearch();
            }
        });
        binding.btAgentApplyNiceNextStep.setOnClickListener(this);
        // Touching the dimmed backdrop closes the chosen panel. Returning true consumes the touch
        // so it does not reach the views underneath.
        binding.blackView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.carContainer.setVisibility(View.GONE);
                binding.blackView.setVisibility(View.GONE);
                return true;
            }
        });
        binding.viewBigProjectFolder.setOnClickListener(this::toggleChosenPanel);
        binding.tvNiceColorInfo.setOnClickListener(this::showColorInfoDialog);
    }

    @Override
    public void onClick(View view) {
        //下一步
        if (view.getId() == R.id.bt_agent_apply_nice_next_step) {
            // The next step first checks for classes with fewer than ten goods; submitProjects
            // runs directly only when there are none.
            checkLackGoods();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the database cannot be opened, the error is only logged and dbManager stays null,
            // so the later queries in initData and filterNicesBySearch depend on this call
            // succeeding.
            dbManager = x.getDb(App.getInstance().getDaoConfig());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getActivityNonNull().getIntent();
        bizName = intent.getStringExtra("name");
        way = intent.getStringExtra("way");
        // Missing extras leave bizName null and smartTypeId 0.
        smartTypeId = intent.getIntExtra("smart_hangye", 0);
        gson = new Gson();
        searchNices = new ArrayList<Nice>();
        smallProjectIds = new ArrayList<Integer>();
        goodsIds = new ArrayList<Integer>();
        // Order mode reads the order identifiers under their literal keys, such as "diplomatNoe"
        // and "userIde", and asks the activity to load registration info. orderConfirm asks for
        // that info without reading the identifiers.
        if (way.equals("order")) {
            productNo = intent.getStringExtra("productNo");
            diplomatNo = intent.getStringExtra("diplomatNoe");
            orderNo = intent.getStringExtra("orderNoe");
            version = intent.getStringExtra("version");
            userId = intent.getStringExtra("userIde");
            bizName = intent.getStringExtra("name");
            ((AgentNiceEditActivity) getActivityNonNull()).setIfShouldGetRegInfo(true);
        } else if (way.equals("orderConfirm")) {
            ((AgentNiceEditActivity) getActivityNonNull()).setIfShouldGetRegInfo(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, as fragments must, and keeps the binding
        // for the view's lifetime.
        binding = FragmentAgentBigProjectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // "self" and the unnamed modes get the same title, and only the order modes get the edit
        // title.
        if (way.equals("self")) {
            ((AgentNiceEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("商标类别");
        } else if (way.equals("order") || way.equals("orderConfirm")) {
            ((AgentNiceEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("修改商品类别");
        } else {
            ((AgentNiceEditActivity) getActivityNonNull()).getActionBarFragment().setTitle("商标类别");
        }
        //同步父级已选类别信息
        chooseProjects = ((AgentNiceEditActivity) getActivityNonNull()).getChooseProjects();
        // The class list and the bar are redrawn from the activity's copy of the selection, so
        // changes made on other fragments show up when this one returns.
        reFreshListView();
        initChooseProjectBar();
        // Set in onCreate for order and orderConfirm, so in those modes every resume requests
        // fresh recommendation counts.
        if (((AgentNiceEditActivity) getActivityNonNull()).isIfShouldGetRegInfo()) {
            loadCategoryRecommend();
        }
    }

    public void reFreshListView() {
        // Needs bigProjectAdapter, which initData creates.
        bigProjectAdapter.notifyDataSetChanged();
    }

    /**
     * 将推荐结果中的相同、近似数量同步到已选类别
     */
    public final void syncRecommendSums() {
        // For each chosen class, this finds the first recommended class with the same number and
        // copies its same and similar counts, then does the same for subgroups with matching
        // numbers. It needs recommendList to be non-null and every chosen class to have a list.
        // Views are not refreshed here.
        for (int i = 0; i < chooseProjects.size(); i++) {
            for (int j = 0; j < recommendList.size(); j++) {
                String chosenCgNum = chooseProjects.get(i).getCgNum();
                // Only the chosen number loses one leading zero before the comparison, so "05"
                // matches a recommended "5". Subgroup numbers are compared as they stand.
                if (chosenCgNum.startsWith("0")) {
                    chosenCgNum = chosenCgNum.substring(1);
                }
                String recommendCgNum = recommendList.get(j).getCgNum();
                if (chosenCgNum.equals(recommendCgNum)) {
                    chooseProjects.get(i).setSameSum(recommendList.get(j).getSameSum());
                    chooseProjects.get(i).setSimilarSum(recommendList.get(j).getSimilarSum());
                    ArrayList<RecommendNice> mid = recommendList.get(j).getList();
                    for (int k = 0; k < chooseProjects.get(i).getList().size(); k++) {
                        for (int m = 0; m < mid.size(); m++) {
                            String chosenSubNum = chooseProjects.get(i).getList().get(k).getCgNum();
                            String recommendSubNum = mid.get(m).getCgNum();
                            if (chosenSubNum.equals(recommendSubNum)) {
                                chooseProjects.get(i).getList().get(k).setSameSum(mid.get(m).getSameSum());
                                chooseProjects.get(i).getList().get(k).setSimilarSum(mid.get(m).getSimilarSum());
                                // Stops at the first matching subgroup. The outer break stops at
                                // the first matching class.
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    public final void onLackGoodsNextClick(View v) {
        // Continuing despite short classes submits the selection as it is.
        lackGoodsDialog.dismiss();
        submitProjects();
    }

    public final void onLackGoodsEditClick(View v) {
        lackGoodsDialog.dismiss();
    }

    /**
     * 根据输入的关键字，对列表数据进行筛选
     */
    public final void filterNicesBySearch() {
        // Each call starts from empty result lists and clears the activity's searched ids, so
        // results from earlier text never carry over.
        searchNices = new ArrayList<Nice>();
        smallProjectIds = new ArrayList<Integer>();
        goodsIds = new ArrayList<Integer>();
        ((AgentNiceEditActivity) getActivityNonNull()).setSmallProjectSearched(new ArrayList<Integer>());
        ((AgentNiceEditActivity) getActivityNonNull()).setGoodsSearched(new ArrayList<Integer>());

        String searchText = binding.etBigProjectSearchBar.getText().toString().trim();
        // Empty or whitespace-only text restores the full list, hides the cancel and no-result
        // views, and returns before any database query.
        if (searchText.equals("")) {
            binding.tvBigProjectSearchCancel.setVisibility(View.GONE);
            binding.tvNoNiceResult.setVisibility(View.GONE);
            bigProjectAdapter.setNices(allBigNices);
            bigProjectAdapter.setSearchNices(new ArrayList<Nice>());
            bigProjectAdapter.notifyDataSetChanged();
            return;
        }
        binding.tvBigProjectSearchCancel.setVisibility(View.VISIBLE);
        // The cancel listener is set again on every non-empty search. This is harmless because it
        // replaces the previous one.
        binding.tvBigProjectSearchCancel.setOnClickListener(this::onSearchCancelClick);
        ArrayList<Nice> niceList = new ArrayList<Nice>();
        try {
            // Substring match on cgname across all three levels, using LIKE with % on both sides.
            // The text is concatenated into the pattern, so a % or _ typed by the user acts as a
            // wildcard.
            niceList = (ArrayList<Nice>) dbManager.selector(Nice.class).where("cgname", "like", "%" + searchText + "%").findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (niceList != null && niceList.size() > 0) {
            binding.tvNoNiceResult.setVisibility(View.GONE);
            for (int i = 0; i < niceList.size(); i++) {
                Nice mid = niceList.get(i);
                // A matching class is added as it is. A matching subgroup records its id and
                // brings in its parent class if that class is not listed yet.
                if (mid.getDirlevel() == 0) {
                    searchNices.add(mid);
                } else if (mid.getDirlevel() == 1) {
                    smallProjectIds.add(mid.getCgid());
                    boolean here = false;
                    for (int j = 0; j < searchNices.size(); j++) {
                        if (searchNices.get(j).getCgid() == mid.getCgparent()) {
                            here = true;
                            break;
                        }
                    }
                    if (here) {
                        continue;
                    } else {
                        try {
                            Nice midZero = dbManager.selector(Nice.class).where("cgid", "=", mid.getCgparent()).findFirst();
                            searchNices.add(midZero);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (mid.getDirlevel() == 2) {
                    // A matching goods row records its id. If its subgroup has not been seen yet,
                    // the subgroup id is recorded and the grandparent class is looked up through
                    // the subgroup and added if missing. Goods under a subgroup already in
                    // smallProjectIds are skipped, because their class is already present.
                    goodsIds.add(mid.getCgid());
                    if (!smallProjectIds.contains(mid.getCgparent())) {
                        smallProjectIds.add(mid.getCgparent());
                        try {
                            Nice midTwo = dbManager.selector(Nice.class).where("cgid", "=", mid.getCgparent()).findFirst();
                            boolean here = false;
                            for (int j = 0; j < searchNices.size(); j++) {
                                if (searchNices.get(j).getCgid() == midTwo.getCgparent()) {
                                    here = true;
                                    break;
                                }
                            }
                            if (here) {
                                continue;
                            } else {
                                try {
                                    Nice midZero = dbManager.selector(Nice.class).where("cgid", "=", midTwo.getCgparent()).findFirst();
                                    searchNices.add(midZero);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    } else {
                        continue;
                    }

                }
            }
            // The activity always gets non-null lists, either the hits or empty ones.
            if (smallProjectIds != null && smallProjectIds.size() > 0) {
                ((AgentNiceEditActivity) getActivityNonNull()).setSmallProjectSearched(smallProjectIds);
            } else {
                ((AgentNiceEditActivity) getActivityNonNull()).setSmallProjectSearched(new ArrayList<Integer>());
            }
            if (goodsIds != null && goodsIds.size() > 0) {
                ((AgentNiceEditActivity) getActivityNonNull()).setGoodsSearched(goodsIds);
            } else {
                ((AgentNiceEditActivity) getActivityNonNull()).setGoodsSearched(new ArrayList<Integer>());
            }
            ArrayList<Nice> middleNices = new ArrayList<Nice>();
            ArrayList<Nice> belowNices = new ArrayList<Nice>();
            // Reorders the class list so that matched classes come first and the rest follow, each
            // group keeping the allBigNices order. For example, hits in classes 9 and 30 give 9,
            // 30, 1, 2, … 8, 10, …
            for (int i = 0; i < allBigNices.size(); i++) {
                Nice tier = allBigNices.get(i);
                boolean fuck = false;
                for (int j = 0; j < searchNices.size(); j++) {
                    if (searchNices.get(j).getCgid() == tier.getCgid()) {
                        fuck = true;
                        break;
                    }
                }
                if (fuck) {
                    middleNices.add(tier);
                } else {
                    belowNices.add(tier);
                }
            }
            middleNices.addAll(belowNices);
            // The adapter gets the matched classes separately, presumably to mark them, plus the
            // reordered full list.
            bigProjectAdapter.setSearchNices(searchNices);
            bigProjectAdapter.setNices(middleNices);
        } else {
            // No hits: the no-result hint shows over the full, unmarked list.
            binding.tvNoNiceResult.setVisibility(View.VISIBLE);
            bigProjectAdapter.setNices(allBigNices);
            bigProjectAdapter.setSearchNices(new ArrayList<Nice>());
        }
        bigProjectAdapter.notifyDataSetChanged();

    }

    /**
     * 确认已选类别并进入下一步
     */
    public final void submitProjects() {
        // Order mode without an order number saves the selection as JSON for the caller and
        // finishes with result 10011. With an order number, the edit is sent to the server
        // instead.
        if (way.equals("order")) {
            if (Util.isNullOrEmpty(orderNo)) {
                ArrayList<OrderProject> projectOlds = DBHelper.getInstance().newProjectToOldProjectShow(chooseProjects);
                String projectJson = gson.toJson(projectOlds);
                SharedStorage.inst().setSelfApplyProjects(projectJson);

                getActivityNonNull().setResult(10011);
                getActivityNonNull().finish();
            } else {        //订单号不为空的
                submitOrderProjects();
            }
        } else if (way.equals("orderConfirm")) {
            // orderConfirm always saves to SharedStorage and returns ORDER_GOODS_EDIT_RESULT. No
            // server call is made here.
            ArrayList<OrderProject> projectOlds = DBHelper.getInstance().newProjectToOldProjectShow(chooseProjects);
            String projectJson = gson.toJson(projectOlds);
            SharedStorage.inst().setSelfApplyProjects(projectJson);
            getActivityNonNull().setResult(AgentOrderEditActivity.ORDER_GOODS_EDIT_RESULT);
            getActivityNonNull().finish();
        } else {
            // The other modes need a non-empty selection and a logged-in user. A logged-out user
            // is sent to login and nothing else happens.
            if (chooseProjects == null || chooseProjects.size() == 0) {
                showToast("请选择商品类别!");
                return;
            }
            if (!LoginInfo.inst().isLogined()) {
                showToast("请先登录!");
                LoginActivity.startFragmentActivity(mContext, null);
            } else {
                // The applicant screen receives the selection as JSON under "goodsInfo" along with
                // the business name. Its result comes back with REQUEST_CODE_CLOSE_PAGE.
                String orderProjects = new Gson().toJson(DBHelper.getInstance().newProjectToOldProjectShow(chooseProjects));
                //跳转到选择申请人界面
                Bundle bundle = new Bundle();
                bundle.putBoolean("ifCanChoose", true);
                bundle.putInt("chooseType", 2);
                bundle.putString("goodsInfo", orderProjects);
                bundle.putString("name", bizName);
                CommonApplicantActivity.startFragmentActivityForResult(getContext(), bundle, TmApplyAgentActivity.REQUEST_CODE_CLOSE_PAGE);
            }
        }
    }

    public final void onLackGoodsCloseClick(View v) {
        lackGoodsDialog.dismiss();
    }

    public final void checkLackGoods() {
        // Nothing selected means only a toast, with no dialog and no submission.
        if (chooseProjects == null || chooseProjects.size() == 0) {
            showToast("请选择商品类别!");
            return;
        }
        List<LackGoodsProject> lackGoodsProjects = new ArrayList<LackGoodsProject>();
        for (int i = 0; i < chooseProjects.size(); i++) {
            // Counts goods per class across all its subgroups. A class with no subgroups counts 0.
            // A class with subgroups of 3 and 4 goods counts 7, which is below 10, so it is listed
            // with number 7.
            ArrayList<RecommendNice> niceList = chooseProjects.get(i).getList();
            int goodsKind = 0;
            if (niceList != null && niceList.size() > 0) {
                for (int j = 0; j < niceList.size(); j++) {
                    goodsKind += niceList.get(j).getList().size();
                }
            }
            if (goodsKind < 10) {
                LackGoodsProject lackOne = new LackGoodsProject();
                lackOne.setCgNum(chooseProjects.get(i).getCgNum());
                lackOne.setCgName(chooseProjects.get(i).getCgName());
                lackOne.setNumber(goodsKind);
                lackGoodsProjects.add(lackOne);
            }
        }
        // Any short class opens the warning dialog, which then decides between submitting and
        // going back to edit.
        if (lackGoodsProjects.size() > 0) {
            showLackGoodsDialog(lackGoodsProjects);
        } else {
            submitProjects();
        }
    }


    /**
     * 加载商品的推荐信息
     */
    public final void loadCategoryRecommend() {
        // Returns without a request when nothing is selected, and recommendList keeps its previous
        // value.
        if (chooseProjects == null || chooseProjects.size() < 1) {
            return; //无已选类别
        }
        // recommendList is reset to an empty list before the request, so syncRecommendSums never
        // sees null after this point.
        recommendList = new ArrayList<RecommendNice>();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bizName", bizName);
        // Class numbers are joined with a trailing comma, for example "05,35,", and sent as cgId.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chooseProjects.size(); i++) {
            builder.append(chooseProjects.get(i).getCgNum());
            builder.append(",");
        }
        params.put("cgId", builder.toString());
        MMObjectAdapter adapter = new MMObjectAdapter(getActivityNonNull());
        adapter.refreshDeep("1.0", "https://api.trademark.example/product/totalCategoryProtected", params, RecommendNiceResult.class, new MMObjectAdapter.DataHandler() {
            @Override
            public void onSuccess(Object object) {
                RecommendNiceResult result = (RecommendNiceResult) object;
                if (result != null) {
                    recommendList = result.getList();
                    // On success the counts are merged into chooseProjects, but neither the list
                    // nor the bar is redrawn here.
                    syncRecommendSums();
                }
            }

            @Override
            public void onError(boolean serverError, int code, String msg) {
            }
        });
        // Runs right away, before the response arrives, so the tree is normalised and displayed
        // with whatever counts it already has.
        initRecommendInfo();
    }

    /**
     * 跳转到详情页
     */
    public final void onBigProjectItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current list, which may be search-reordered, so the
        // class is read from the adapter and not from allBigNices.
        Nice nice = bigProjectAdapter.getNices().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title", nice.getCgname());
        bundle.putInt("bigProjectId", nice.getCgid());
        bundle.putString("cgNum", nice.getCgnum());
        // The raw search text is passed along so the detail fragment can apply the same filter.
        bundle.putString("searchWord", binding.etBigProjectSearchBar.getText().toString());
        ((AgentNiceEditActivity) getActivityNonNull()).switchToFragment(3, bundle);
    }

    public final void onSearchCancelClick(View v) {
        binding.tvBigProjectSearchCancel.setVisibility(View.GONE);
        bigProjectAdapter.setNices(allBigNices);
        bigProjectAdapter.setSearchNices(new ArrayList<Nice>());
        bigProjectAdapter.notifyDataSetChanged();
        // Clearing the text triggers afterTextChanged, which runs filterNicesBySearch with empty
        // text and resets everything once more. The explicit resets here and below make the cancel
        // work on their own as well.
        binding.etBigProjectSearchBar.setText("");
        binding.tvNoNiceResult.setVisibility(View.GONE);
        ((AgentNiceEditActivity) getActivityNonNull()).setSmallProjectSearched(new ArrayList<Integer>());
        ((AgentNiceEditActivity) getActivityNonNull()).setGoodsSearched(new ArrayList<Integer>());
        // Closes the keyboard, which BaseFragment provides, after the search is cleared.
        hideSoftInput(binding.etBigProjectSearchBar);
    }

    /**
     * 提交订单的服务项目选择
     */
    public final void submitOrderProjects() {
        // The selection is read from the host activity rather than the local field, and converted
        // with newProjectToOldProject, not the Show variant used by submitProjects.
        ArrayList<RecommendNice> thatProjects = ((AgentNiceEditActivity) getActivityNonNull()).getChooseProjects();
        ArrayList<OrderProject> modifyNiceOld = DBHelper.getInstance().newProjectToOldProject(thatProjects);
        String brandItems = new Gson().toJson(modifyNiceOld);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userIde", userId);
        params.put("productNo", productNo);
        params.put("diplomatNoe", diplomatNo);
        params.put("orderNoe", orderNo);
        params.put("version", version);
        params.put("brandItems", brandItems);

        // Agent users on product "H510002" use the agent endpoint, which adds the agent id and
        // returns whether the price changed. Every other case uses the user endpoint and finishes
        // with result 0.
        if (productNo.equals("H510002") && LoginInfo.inst().isAgentUI()) {
            params.put("agentIde", LoginInfo.inst().getUid());
            new MMObjectAdapter(getActivityNonNull()).refreshDeep("1.0", "https://api.trademark.example/order/editAgentDiplomatsCgs", params, EditNiceResult.class, new MMObjectAdapter.DataHandler() {
                @Override
                public void onSuccess(Object object) {
                    EditNiceResult result = (EditNiceResult) object;
                    boolean ifPriceSame = result.isIfPriceSame();
                    setResultAndFinish(ifPriceSame);
                }

                @Override
                public void onError(boolean serverError, int code, String msg) {
                    // Failures only show the server message, and the screen stays open for another
                    // try.
                    showToast(msg);
                }
            });
        } else {
            new MMActionAdapter(getActivityNonNull()).actionDeep("1.0", "https://api.trademark.example/order/editUserDiplomatsCgs", params, new MMActionAdapter.DataHandler() {
                @Override
                public void onSuccess() {
                    getActivityNonNull().setResult(0);
                    getActivityNonNull().finish();
                }

                @Override
                public void onError(boolean isServerError, int errcode, String errmsg) {
                    showToast(errmsg);
                }
            });
        }
    }

    /**
     * Receives ifPriceSame from the agent edit response and finishes with result 1 when it is
     * true, 0 otherwise.
     */
    public final void setResultAndFinish(boolean isVip) {
        if (isVip) {
            getActivityNonNull().setResult(1);
        } else {
            getActivityNonNull().setResult(0);
        }
        getActivityNonNull().finish();
    }

    public ArrayList<RecommendNice> getChooseProjects() {
        // Returns the live list itself, so the caller's changes affect this fragment's state.
        return chooseProjects;
    }

    public void setChooseProjects(ArrayList<RecommendNice> chooseProjects) {
        this.chooseProjects = chooseProjects;
    }

}
