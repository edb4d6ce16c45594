/*
 * Lists the top-level goods classes of a trademark application, taken as Nice rows at dirlevel 0
 * ordered by cgnum, and adds a summary bar of what is already chosen with a dialog to review it.
 * The chosen projects live in the host ApplyGoodsEditActivity; refreshSelected rereads them on
 * every resume, so changes made on other pages show up here. Listener classes built with this
 * fragment reach its private state through the static accessors. The "way" argument decides
 * whether saved self-apply projects are restored from SharedStorage and whether the industry
 * notice can appear.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.dialog.DialogUtil;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.DialogChosenProjectAdapter;
import com.dream.ipm.tmapply.adapter.ProjectChooseAdapter;
import com.dream.ipm.tmapply.model.OrderProject;
import com.dream.ipm.tmapply.model.SelfRecommendResult;
import com.dream.ipm.utils.SharedStorage;
import com.dream.ipm.RightViewClickListener;
import com.dream.ipm.DialogCancelListener;
import com.dream.ipm.SelfNiceListType;
import com.dream.ipm.ProjectItemClickListener;
import com.dream.ipm.SaveClickListener;
import com.dream.ipm.SelectorClickListener;
import com.dream.ipm.DialogGroupClickListener;
import com.dream.ipm.DialogBackClickListener;
import com.dream.ipm.DialogConfirmClickListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class BigProjectChooseFragment extends BaseFragment {
    @Bind(R.id.tv_big_project_selector)
    TextView tvBigProjectSelector;
    @Bind(R.id.view_big_project_selector)
    LinearLayout viewBigProjectSelector;
    @Bind(R.id.lv_choose_big_project)
    ListView lvChooseBigProject;
    @Bind(R.id.bt_save_big_project)
    Button btSaveBigProject;

    private ProjectChooseAdapter projectAdapter;
    private DialogChosenProjectAdapter dialogAdapter;
    private DialogChosenProject chosenProjectDialog;
    private ImageView dialogBackButton;
    private TextView dialogConfirmView;
    private ExpandableListView dialogListView;
    private Gson gson;

    private ArrayList<OrderProject> selectedProjects;
    private ArrayList<Nice> nices = new ArrayList<Nice>();
    private String way;
    private View dialogMainView;
    private DbManager dbManager;
    private int selfHangye = 0;
    private ArrayList<SelfRecommendResult.SelfNice> selfNices = new ArrayList<SelfRecommendResult.SelfNice>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_big_project_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a non-null "way" string, because way.equals is called on it
        // without a null check here and in later methods.
        way = getArguments().getString("way");
        gson = new Gson();
        // Read once per fragment instance; onResume uses it together with way to decide whether to
        // refresh the list.
        selfHangye = SharedStorage.inst().getSelfApplyHangye();
        // The notice appears only in "self" mode, when the host's trademark name is empty and the
        // stored project list is an empty JSON array.
        if(way.equals("self")) {
            //判断自选需求弹窗
            if(((ApplyGoodsEditActivity)getActivity()).getTm_name().equals("") &&
                    SharedStorage.inst().getSelfApplyProjects().equals("[]")) {
                showHangyeNotice();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BigProjectChoosePage"); //统计页面
        ((ApplyGoodsEditActivity) getActivity()).showActionBar();
        ((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setTitle("商品大类");
        ((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewForImage(R.drawable.search);
        // Relies on projectAdapter already being built by initData. Outside "self" mode, or when
        // selfHangye is 0, the list always refreshes; otherwise it refreshes only when selfNices
        // has entries.
        if((selfHangye == 0) || (!way.equals("self"))) {
            projectAdapter.notifyDataSetChanged();
        } else {
            if(selfNices != null && selfNices.size() != 0) {
                projectAdapter.notifyDataSetChanged();
            }
        }
        refreshSelected();
        ((ApplyGoodsEditActivity)getActivity()).setGoodsSearched(null); //清空search内容
        ((ApplyGoodsEditActivity)getActivity()).setSmallProjectSearched(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BigProjectChoosePage"); // 统计页面
    }

    @Override
    public void initView() {
        ((ApplyGoodsEditActivity) getActivity()).getActionBarFragment().setRightViewImageClickListner(new RightViewClickListener(this));
    }

    @Override
    public void initData() {
        if (way.equals("self")) {
            // When the host holds no projects, they are restored by parsing the stored JSON into a
            // list with SelfNiceListType's type and handing it to the host.
            ArrayList<OrderProject> orderProjects = ((ApplyGoodsEditActivity) getActivity()).getOrderProjects();
            if (orderProjects == null || orderProjects.size() < 1) {
                String selfApplyProjects = SharedStorage.inst().getSelfApplyProjects();
                ArrayList<OrderProject> list = gson.fromJson(selfApplyProjects,new SelfNiceListType().getType());
                ((ApplyGoodsEditActivity) getActivity()).setOrderProjects(list);
            }
        }

        // The query and the adapter are made only once per fragment instance. onDestroyView only
        // unbinds views, so a recreated view reuses the loaded nices.
        if (projectAdapter == null) {
            dbManager = x.getDb(((App) getActivity().getApplication()).getDaoConfig());
            try {
                nices = (ArrayList<Nice>) dbManager.selector(Nice.class)
                        .where("dirlevel", "=", 0)
                        .orderBy("cgnum", false)
                        .findAll();
            } catch (DbException e) {
                // On failure the error is only printed and nices keeps its earlier value, which
                // starts as an empty list.
                e.printStackTrace();
            }
            projectAdapter = new ProjectChooseAdapter(getActivity());
            projectAdapter.setNices(nices);
        }

        // The adapter and listeners are attached on every call because a recreated view brings a
        // new ListView and button.
        lvChooseBigProject.setAdapter(projectAdapter);
        lvChooseBigProject.setOnItemClickListener(new ProjectItemClickListener(this));
        btSaveBigProject.setOnClickListener(new SaveClickListener(this));
        viewBigProjectSelector.setOnClickListener(new SelectorClickListener(this));
    }

    /**
     * Builds the dialog and looks up its views only on the first call, then reuses them.
     * selectedProjects must be non-null here, because its size drives the expand loop.
     */
    private void showProjectDialog() {
        if (chosenProjectDialog == null) {
            chosenProjectDialog = new DialogChosenProject(getActivity());
            dialogBackButton = (ImageView) chosenProjectDialog.findViewById(R.id.iv_dialog_chosen_project_back);
            dialogConfirmView = (TextView) chosenProjectDialog.findViewById(R.id.tv_dialog_chosen_project_confirm);
            dialogListView = (ExpandableListView) chosenProjectDialog.findViewById(R.id.lv_dialog_chosen_project);
            dialogListView.setOnGroupClickListener(new DialogGroupClickListener(this));
            dialogBackButton.setOnClickListener(new DialogBackClickListener(this));
            dialogAdapter = new DialogChosenProjectAdapter(getActivity());
            dialogMainView = chosenProjectDialog.findViewById(R.id.view_dialog_chosen_project_main);
            dialogMainView.setOnClickListener(new DialogBackClickListener(this));
        }
        // The confirm listener is set anew on each show, unlike the back listeners, which are
        // attached once.
        dialogConfirmView.setOnClickListener(new DialogConfirmClickListener(this));
        chosenProjectDialog.show();
        dialogAdapter.setChosenProjects(selectedProjects);
        // A fresh empty removal list on each show keeps removals from an earlier opening from
        // carrying over.
        dialogAdapter.setRemoveGoods(new ArrayList<>());
        dialogListView.setAdapter(dialogAdapter);
        // Every group is expanded so each chosen class shows its goods at once.
        for (int i = 0; i < selectedProjects.size(); i++) {
            dialogListView.expandGroup(i);
        }
    }

    /**
     * Example: two classes, one with 3 items and one whose items are null, give bigSize 2 and
     * smallSize 3. A null or empty host list hides the summary bar.
     */
    private void refreshSelected() {
        selectedProjects = ((ApplyGoodsEditActivity) getActivity()).getOrderProjects();
        if (selectedProjects != null && selectedProjects.size() != 0) {
            viewBigProjectSelector.setVisibility(View.VISIBLE);
            int bigSize = selectedProjects.size();
            int smallSize = 0;
            for (int i = 0; i < selectedProjects.size(); i++) {
                // Classes with null items count toward the number of classes but add no goods.
                if (selectedProjects.get(i).getItems() != null) {
                    smallSize += selectedProjects.get(i).getItems().size();
                }
            }
            tvBigProjectSelector.setText("您已选择" + bigSize + "个大类, 共" + smallSize + "件商品");
        } else {
            viewBigProjectSelector.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four @Bind fields from the view that BaseFragment inflated.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind nulls the four view fields, so they must not be touched after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * These static accessors let the separate listener classes read and drive this fragment's
     * private state.
     */
    public static ProjectChooseAdapter getProjectAdapter(BigProjectChooseFragment fragment)
    {
        return fragment.projectAdapter;
    }

    public static DialogChosenProjectAdapter getDialogAdapter(BigProjectChooseFragment fragment) {
        return fragment.dialogAdapter;
    }

    /**
     * This is a raw list that stays null until refreshSelected first runs.
     */
    public static ArrayList getSelectedProjects(BigProjectChooseFragment fragment) {
        return fragment.selectedProjects;
    }

    public static String getWay(BigProjectChooseFragment fragment) {
        return fragment.way;
    }

    public static Gson getGson(BigProjectChooseFragment fragment) {
        return fragment.gson;
    }

    public static ArrayList getNices(BigProjectChooseFragment fragment) {
        return fragment.nices;
    }

    /**
     * The listeners call this after changing the host's selection so the summary bar recounts.
     */
    public static void callRefreshSelected(BigProjectChooseFragment fragment) {
        fragment.refreshSelected();
    }

    public static void callShowProjectDialog(BigProjectChooseFragment fragment) {
        fragment.showProjectDialog();
    }

    public static DialogChosenProject getDialog(BigProjectChooseFragment fragment) {
        return fragment.chosenProjectDialog;
    }

    /**
     * Called from onCreate and shown at once, using mContext.
     */
    private void showHangyeNotice() {
        // The alert has no negative button. Its only button is handled by DialogCancelListener.
        DialogUtil.createAlertDialog(mContext,com.dream.ipm.R.string.notice,com.dream.ipm.R.string.tm_apply_hangye_notice,
                0,null,com.dream.ipm.R.string.im_the_king,new DialogCancelListener(this)).show();
    }
}
