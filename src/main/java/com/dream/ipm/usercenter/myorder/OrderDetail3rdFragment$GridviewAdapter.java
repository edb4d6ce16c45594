/*
 * Grid adapter that shows one attachment image per entry, together with its child order number and
 * a click handler. The fragment creates one instance for each attachment grid and replaces its
 * list through setData before calling notifyDataSetChanged. Rows are recycled: a new row is
 * inflated only when convertView is null, and its holder is read back from the view tag.
 */
package com.dream.ipm.usercenter.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dream.ipm.R;
import com.dream.ipm.OrderDetail3rdImageClickListener;
import com.dream.ipm.OrderDetail3rdImageViewHolder;
import com.dream.ipm.imageloader.ImgLoader;
import com.dream.ipm.usercenter.model.OrderDetail3FujianData;
import com.dream.ipm.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class OrderDetail3rdFragment$GridviewAdapter extends BaseAdapter
{
  final OrderDetail3rdFragment fragment;
  private List<OrderDetail3FujianData> data = new ArrayList();
  private Context context;

  public OrderDetail3rdFragment$GridviewAdapter(OrderDetail3rdFragment fragment, Context context)
  {
    this.fragment = fragment;
    this.context = context;
  }

  public void setData(List<OrderDetail3FujianData> data) {
    this.data = data;
  }
  public List<OrderDetail3FujianData> getData() {
    return this.data;
  }

  public int getCount()
  {
    // A null list passed to setData counts as empty instead of failing here.
    return this.data == null ? 0 : this.data.size();
  }
  public Object getItem(int position) {
    return this.data.get(position);
  }
  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.item_order_detail_3rd_image, parent, false);

      // the holder registers itself as the view's tag
      new OrderDetail3rdImageViewHolder(this.fragment, convertView);
    }

    OrderDetail3rdImageViewHolder mViewHolder = (OrderDetail3rdImageViewHolder)convertView.getTag();

    if ((mViewHolder.imageAttachment == null) || (mViewHolder.textThirdChildNo == null) || (mViewHolder.clickArea == null)) return null;

    OrderDetail3FujianData attachment = this.data.get(position);

    // The stored attachment path is appended to a fixed base URL, so the data carries only the
    // relative part.
    ImgLoader.inst().displayImage("http://files.order-images.example/" + attachment.getAttachmentPic(), mViewHolder.imageAttachment);
    mViewHolder.textThirdChildNo.setText(Util.isNullOrEmpty(attachment.getThirdchildNo()) ? "" : attachment.getThirdchildNo());
    // A new listener is attached on every call, so a recycled row always opens the attachment it
    // now shows, not the one it showed before.
    mViewHolder.clickArea.setOnClickListener(new OrderDetail3rdImageClickListener(this, attachment));
    return convertView;
  }
}
