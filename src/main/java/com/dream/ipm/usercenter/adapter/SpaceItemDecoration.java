package com.dream.ipm.usercenter.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration will add space between items
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int spanCount;

    public SpaceItemDecoration(int spacing) {
        // With MAX_VALUE every position counts as both first and last row, so top is 0, bottom is
        // 5, and no horizontal offsets are applied.
        this(spacing, Integer.MAX_VALUE);
    }

    public SpaceItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 1.add top spacing to every item
        outRect.top = spacing;

        // 2.use position to get line index
        // 3.judge whether the current position is the first and last line
        int childPosition = parent.getChildLayoutPosition(view);
        int totalCount = state.getItemCount();
        if (isFirstRow(childPosition)) {
            outRect.top = 0;
        }
        if (isLastRow(childPosition, totalCount)) {
            outRect.bottom = 5;
        }

        // 4.add space for each position
        if (spanCount != Integer.MAX_VALUE) {
            // Each item gets deltaOutW of horizontal offset, shifted toward the right by column.
            // Example: spacing 10, spanCount 3 gives deltaOutW 6.67; column 0 gets left 0, right
            // 6; column 1 gets 3, 3; column 2 gets 6, 0.
            float deltaOutW = spacing * (spanCount - 1) * 1.0f / spanCount;
            outRect.left = (int) ((spacing - deltaOutW) * (childPosition % spanCount));
            outRect.right = (int) (deltaOutW - (spacing - deltaOutW) * (childPosition % spanCount));
        }

    }

    public boolean isLastRow(int childPosition, int totalCount) {
        int lineCount = totalCount - childPosition;
        return lineCount <= spanCount;
    }

    public boolean isFirstRow(int childPosition) {
        return childPosition < spanCount;
    }

}
