package com.dream.ipm.home.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.ipm.R;

/**
 *
 * 产品列表 分割线
 *
 */
public class ProductItemDecoration extends RecyclerView.ItemDecoration {



    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // A new 1 px Paint in color_line is made on every draw pass.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.color_line));
        paint.setStrokeWidth(1);

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Only visible children are walked, and the last data item gets no lines.
            if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                // 最后一个 不需要
                float x_getX = view.getX();
                float x_getY = view.getY();
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // 距离底部 和  最右侧 点
                float x_getY_H = x_getY + viewHeight;
                float x_getX_W = x_getX + viewWidth;

                c.drawLine(x_getX, x_getY_H, x_getX_W, x_getY_H, paint);  // 底部  横线
                // Suits a two-column grid: even-index children get a vertical line at their right
                // edge. For a child at x=0, y=100, width 540, height 300, the lines are
                // (0,400)-(540,400) and (540,100)-(540,400).
                if (i % 2 == 0) {  // 偶数 画 中间 贯穿到底部 的线， 奇数 后面 没有 不需要画
                    c.drawLine(x_getX_W, x_getY, x_getX_W, x_getY_H, paint); // 中间 竖线
                }
            }
        }

        super.onDraw(c, parent, state);
    }

}
