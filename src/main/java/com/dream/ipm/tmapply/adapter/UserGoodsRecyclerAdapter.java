/*
 * Shows the goods of one chosen project in a RecyclerView, each row with number and name and a
 * radio image that reflects isCheck. The adapter itself is the click listener of every row view.
 * Each bind stores the row position in the view's tag, and onClick passes that position to the
 * registered OnItemClickListener after the Sensors Data tracking call.
 */
package com.dream.ipm.tmapply.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.R;
import com.dream.ipm.tmapply.model.OrderGoods;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 已选项目下商品列表适配器
 */
public class UserGoodsRecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener  {

    /**
     * The list is held by reference, so changes made by the caller show up after the next refresh.
     */
    private ArrayList<OrderGoods> goods;
    private Context context;

    /**
     * Clicks are ignored while no listener is set.
     */
    private OnItemClickListener itemClickListener = null;

    public UserGoodsRecyclerAdapter(ArrayList<OrderGoods> goods, Context context) {
        this.goods = goods;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if(itemClickListener != null){
            // The tag holds an Integer written in onBindViewHolder, which the cast unboxes to int.
            itemClickListener.onItemClick(v, (int)v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.item_lv_chosen_project_goods, parent, false);
        // The listener is attached once per created view, not on each bind; the position comes
        // from the tag instead.
        view.setOnClickListener(this);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag holds the position from the last bind, so it matches the row only while the
        // adapter is rebound after changes to the list.
        holder.itemView.setTag(position);
        OrderGoods good = goods.get(position);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // Row text is the goods number and name joined by a single space.
        goodsViewHolder.getTvName().setText(good.getCgNo() + " " + good.getCgName());

        if (good.isCheck()) {
            goodsViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_ok);
        } else {
            goodsViewHolder.getIvStatus().setBackgroundResource(R.drawable.radio_no);
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public ArrayList<OrderGoods> getFullGoods() {
        return goods;
    }

    /**
     * Replaces the list without notifying RecyclerView; the caller must trigger a refresh.
     */
    public void setFullGoods(ArrayList<OrderGoods> goods) {
        this.goods = goods;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private ImageView statusView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_lv_chosen_project_goods_title);
            statusView = (ImageView) itemView.findViewById(R.id.iv_item_lv_chosen_project_goods_status);
        }

        public TextView getTvName() {
            return nameView;
        }

        public ImageView getIvStatus() {
            return statusView;
        }
    }
}
