/*
 * Lets the user pick the categories to monitor from a list loaded out of the local xUtils
 * database. initData reads the chosen codes from the hosting TmWarnActivity; if there are none, it
 * falls back to five default codes and writes them back. It then loads every NiceType row sorted
 * by typeNum and hands both lists to a WarnNiceTypeAdapter. Item clicks go to
 * NiceTypeItemClickListener, which reaches the chosen list, adapter and full list through the
 * static accessors. changeWarnTypeTitle rewrites the count text from the current chosen list. The
 * hosting activity must be a TmWarnActivity, since onResume and initData cast to it.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.NiceTypeItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.framework.CustomBaseActivity;
import com.dream.ipm.model.NiceType;
import com.dream.ipm.tmwarn.adapter.WarnNiceTypeAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class WarnNiceTypeFragment extends BaseFragment {

    @Bind(R.id.tv_warn_nice_type_choose_num)
    public TextView tvWarnNiceTypeChooseNum;
    @Bind(R.id.lv_warn_nice_type)
    ListView lvWarnNiceType;

    private ArrayList<String> chosenTypes;
    private ArrayList<NiceType> totalTypes = new ArrayList<>();
    private DbManager db;
    private WarnNiceTypeAdapter adapter;

    // Accessors used by the item click listener
    public static ArrayList getChosenTypes(WarnNiceTypeFragment fragment) {
        // Returns the list itself rather than a copy, so a listener that changes it changes what
        // the adapter was given.
        return fragment.chosenTypes;
    }

    public static WarnNiceTypeAdapter getAdapter(WarnNiceTypeFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList getTotalTypes(WarnNiceTypeFragment fragment) {
        return fragment.totalTypes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened in onCreate so the handle exists before initData queries it.
        db = x.getDb(App.mAppInst.getDaoConfig());
    }

    /**
     * Does nothing when the list is null or empty or the view is unbound. With three chosen codes,
     * the text reads "您已选择3个大类".
     */
    public void changeWarnTypeTitle() {
        if (null != chosenTypes && chosenTypes.size() > 0) {
            if (tvWarnNiceTypeChooseNum != null) {
                tvWarnNiceTypeChooseNum.setText("您已选择" + chosenTypes.size() + "个大类");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WarnNiceTypePage");

        ((CustomBaseActivity) getActivity()).getActionBarFragment().setTitle("监控类别");
        ((CustomBaseActivity) getActivity()).getActionBarFragment().hideRightView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WarnNiceTypePage");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        chosenTypes = ((TmWarnActivity)getActivity()).getTypes();
        // A null or empty selection is replaced by five default codes. In this branch the count
        // text is not set and keeps its layout value.
        if(null == chosenTypes || chosenTypes.size()==0){
            chosenTypes = new ArrayList<>();
            chosenTypes.add("09");
            chosenTypes.add("25");
            chosenTypes.add("29");
            chosenTypes.add("30");
            chosenTypes.add("35");
            ((TmWarnActivity)getActivity()).setTypes(chosenTypes);

        }else {
            // Shows the count only for a selection that came from the activity. Five codes read
            // "您已监控5个类别".
            tvWarnNiceTypeChooseNum.setText("您已监控" + chosenTypes.size() + "个类别");
        }
        try {
            // Sorted by typeNum in ascending order. The cast assumes findAll returns an ArrayList.
            totalTypes = (ArrayList<NiceType>) db.selector(NiceType.class)
                    .orderBy("typeNum").findAll();

            adapter = new WarnNiceTypeAdapter(getActivity());
            adapter.setTotalTypes(totalTypes);
            adapter.setChooseTypes(chosenTypes);

            lvWarnNiceType.setAdapter(adapter);
            lvWarnNiceType.setOnItemClickListener(new NiceTypeItemClickListener(WarnNiceTypeFragment.this));

        } catch (DbException e) {
            // On a query failure the error is only logged. The adapter field stays null and the
            // list gets no adapter or click listener.
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_nice_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater,container,savedInstanceState);
        // Binding must follow inflation by super; until then both view fields are null.
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, changeWarnTypeTitle skips the update because its view field is null.
        ButterKnife.unbind(this);
    }


}
