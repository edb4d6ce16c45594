/*
 * Adds spacing around RecyclerView grid cells so that each column gets the same width. Each cell's
 * left and right insets are shares of spacing based on its column, and the top and bottom rules
 * depend on includeEdge.
 */
package com.dream.ipm.tmsearch.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageSearchSpacingItemDecoration extends RecyclerView.ItemDecoration
{
    //列数
    public int spanCount;
    //需要添加的边距
    public int spacing;
    //是否要对整体列表添加边距（不仅仅是中间边距）
    public boolean includeEdge;


    public ImageSearchSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge)
    {
        super();

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        //位置索引
        int position = parent.getChildAdapterPosition(view);
        //所在列获取
        int column = position % this.spanCount;

        // With spanCount 3 and spacing 12, columns get left/right insets of 12/4, 8/8 and 4/12
        // with edges, or 0/8, 4/4 and 8/0 without; neighbouring gaps total 12 either way.
        if (this.includeEdge)
        {
            //如果需要为整体边缘添加边距

            //左边距
            outRect.left = this.spacing - column * this.spacing / spanCount;
            //右边距
            outRect.right = (column + 1) * this.spacing / this.spanCount;

            //第一排时
            if (position < this.spanCount)
            {
                //顶部边距
                outRect.top = this.spacing;
            }

            //底部边距
            outRect.bottom = this.spacing;
        }
        else
        {
            //左边距
            outRect.left = column * this.spacing / spanCount;
            //右边距
            outRect.right = spacing - (column + 1) * this.spacing / spanCount;

            if (position >= spanCount)
            {
                outRect.top = this.spacing;
            }
        }


    }
}
