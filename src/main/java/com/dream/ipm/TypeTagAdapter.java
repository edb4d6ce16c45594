package com.dream.ipm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.tmsearch.TmSearchActivity;
import com.dream.ipm.tmsearch.model.Cell;
import com.dream.ipm.tmwarn.WarnBasicDetailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * The tags of TmSearchActivity's sift panels (类别, 申请人, 代理人, 规范, 非规范, 法律状态, 图形要素): each facet cell by
 * its name.
 * Cells without results (not ticked) are drawn in the light text colour; the panel's tag click
 * decides what a tap does. WarnBasicDetailFragment's sift panels draw their tags the same way.
 */
public class TypeTagAdapter extends TagAdapter<Cell> {
    private final Context context;

    public TypeTagAdapter(TmSearchActivity activity, ArrayList<Cell> cells) {
        super(cells);
        this.context = activity;
    }

    public TypeTagAdapter(WarnBasicDetailFragment fragment, ArrayList<Cell> cells) {
        super(cells);
        this.context = fragment.getActivity();
    }

    @Override
    public View getView(FlowLayout parent, int position, Cell cell) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_sift, null);
        TextView text = view.findViewById(R.id.tv_item_search_sift);
        text.setText(cell.getName_zh());
        text.setTextColor(ContextCompat.getColor(context, cell.isTicked() ? R.color.text_color_xdark : R.color.text_color_normal));
        return view;
    }
}
