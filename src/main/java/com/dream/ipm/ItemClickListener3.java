package com.dream.ipm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dream.ipm.tmwarn.TmWarnListFragment;
import com.dream.ipm.tmwarn.WarnDetailActivity;
import com.dream.ipm.tmwarn.model.WarnModel;

/**
 * A monitor of TmWarnListFragment's list: opens its detail. An agency monitor opens the agency
 * detail (type 4), the others the basic detail of their type.
 */
public class ItemClickListener3 implements AdapterView.OnItemClickListener {
    private final TmWarnListFragment fragment;

    public ItemClickListener3(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof WarnModel)) {
            return;
        }
        WarnModel warnModel = (WarnModel) item;
        Intent intent = new Intent(fragment.getActivity(), WarnDetailActivity.class);
        intent.putExtra("id", warnModel.getId());
        intent.putExtra("type", warnModel.getType());
        intent.putExtra("name", warnModel.getTaskName());
        intent.putExtra("org", warnModel.getTaskName());
        fragment.startActivity(intent);
    }
}
