/*
 * Binds a list of NewWarnSimilarGroup entries to list rows. Each row shows the group's own
 * trademark from getSelf() and, below it, one child row per similar trademark from getOthers().
 * The caller builds the adapter with a context and the showAction flag, then supplies the list
 * through setWarnSimilarGroups before the list view asks for a count. getView recycles the outer
 * row through a ViewHolder stored as the view tag. The child rows and the spacers between them are
 * inflated anew on every bind, after the container has been cleared.
 */
package com.dream.ipm.tmwarn.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dream.ipm.R;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.services.ProductDetailActivity;
import com.dream.ipm.tmsearch.SearchDetailActivity;
import com.dream.ipm.tmwarn.model.NewWarnSimilarGroup;
import com.dream.ipm.tmwarn.model.NewWarnSimilarOther;
import com.dream.ipm.utils.TextUtil;

import java.util.ArrayList;

public class NewWarnSimilarGroupAdapter extends BaseAdapter {

	/**
	 * Used to inflate layouts, resolve colors and start activities from the click listeners, so it
	 * must stay valid for as long as rows can be clicked.
	 */
	public Context context;
	
	public NewWarnSimilarGroupAdapter(Context context, boolean showAction) {
		this.context = context;
		this.showAction = showAction;
	}
	
	/**
	 * Null until setWarnSimilarGroups is called, and getCount, getItem and getView read it
	 * directly, so it must be set before the adapter is attached. The setter stores the caller's
	 * list by reference.
	 */
	public ArrayList<NewWarnSimilarGroup> warnSimilarGroups;
	
	/**
	 * Caches only the outer row's views; child views are not cached because the number of children
	 * differs from group to group.
	 */
	public class ViewHolder {
		public TextView status;
		public ImageView image;
		public TextView name;
		public TextView brandType;
		public TextView brandId;
		public LinearLayout childContainer;
	}
	
	@Override
	public int getCount() {
		return warnSimilarGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return warnSimilarGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an id does not follow an item when the list changes.
		return position;
	}

	/**
	 * Read for each child row at bind time, so changing it affects only rows that are bound
	 * afterwards.
	 */
	public boolean showAction;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final NewWarnSimilarGroup entity = warnSimilarGroups.get(position);
		ViewHolder holder = null;
		// A new row is inflated and its views are looked up once, then the holder is stored as the
		// tag so the else branch can reuse it. The layout is inflated with a null parent, so its
		// root layout params are not applied.
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_new_warn_similar, null);
			holder.status = (TextView)convertView.findViewById(R.id.tv_item_new_warn_similar_status);
			holder.image = (ImageView)convertView.findViewById(R.id.iv_item_new_warn_similar_image);
			holder.name = (TextView)convertView.findViewById(R.id.tv_item_new_warn_similar_name);
			holder.brandType = (TextView)convertView.findViewById(R.id.tv_item_new_warn_similar_brand_type);
			holder.brandId = (TextView)convertView.findViewById(R.id.tv_item_new_warn_similar_brand_id);
			holder.childContainer = (LinearLayout)convertView.findViewById(R.id.view_item_new_warn_similar_childes);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		// The outer row's fields all come from getSelf(); the number gets the literal "/申请号"
		// suffix appended as it stands.
		ApiHelper.loadImage(holder.image, entity.getSelf().getTmLogoUrl());
		holder.status.setText(entity.getSelf().getStatusZh());
		holder.name.setText(entity.getSelf().getTmName());
		holder.brandType.setText(TextUtil.getWarnFullTypeCode(entity.getSelf().getIntCls()));
		holder.brandId.setText(entity.getSelf().getRegNo() + "/申请号");
		// A recycled row still holds the child views of the group it showed before, so without
		// this clear the children would pile up across binds.
		holder.childContainer.removeAllViews();
		// A null or empty others list leaves the container empty, and only the outer trademark
		// shows.
		if(entity.getOthers() != null && entity.getOthers().size() > 0) {
			for(int i = 0; i < entity.getOthers().size(); i++) {
				final NewWarnSimilarOther other = entity.getOthers().get(i);
				View view = LayoutInflater.from(context).inflate(R.layout.item_new_warn_similar_child, null);
				TextView type = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_type);
				TextView status = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_status);
				ImageView image = (ImageView)view.findViewById(R.id.iv_item_new_warn_similar_child_image);
				TextView name = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_name);
				TextView applicant = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_applicant);
				TextView brandType = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_brand_type);
				TextView brandId = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_brand_id);
				TextView action = (TextView)view.findViewById(R.id.tv_item_new_warn_similar_child_action);
				View actionView = view.findViewById(R.id.view_item_new_warn_similar_child_action);
				ApiHelper.loadImage(image, other.getTmInfo().getTmLogoUrl());
				// "高" becomes "高度近似" on a red background and "低" becomes "一般近似" on an orange one.
				// Any other value is shown verbatim and keeps the layout's default background. The
				// child view is freshly inflated, so no earlier background carries over.
				if(other.getSimilarLevel().equals("高")) {
					type.setText("高度近似");
					type.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_red_two);
				} else if(other.getSimilarLevel().equals("低")) {
					type.setText("一般近似");
					type.setBackgroundResource(R.drawable.shape_warn_brand_similar_type_orange_two);
				} else {
					type.setText(other.getSimilarLevel());
				}
				if(showAction)
					actionView.setVisibility(View.VISIBLE);
				else 
					actionView.setVisibility(View.GONE);
				status.setText(other.getTmInfo().getStatusZh());
				name.setText(other.getTmInfo().getTmName());
				applicant.setText(other.getTmInfo().getApplicantCn());
				brandType.setText(TextUtil.getWarnFullTypeCode(other.getTmInfo().getIntCls()));
				brandId.setText(other.getTmInfo().getRegNo() + "/申请号");
				
				// The listener ignores which child it belongs to and always sends the same bundle:
				// the fixed productNo, productType 1, an empty teamNo and type 0.
				action.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("productNo", "AI10143");
						bundle.putInt("productType", 1);
						bundle.putString("teamNo", "");
						bundle.putInt("type", 0);
						ProductDetailActivity.startFragmentActivity(context, bundle);
					}
				});
				
				// Because other is final per loop pass, each listener captures its own trademark
				// and opens the detail screen with that detailId and isNew set to true.
				view.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, SearchDetailActivity.class);
						intent.putExtra("detailId", other.getTmInfo().getDetailId());
						intent.putExtra("isNew", true);
						context.startActivity(intent);
					}
				});
				
				holder.childContainer.addView(view);
				// Spacers go only between children. With 3 others, indexes 0 and 1 get a spacer
				// after them and index 2 does not, giving child, space, child, space, child.
				if(i != entity.getOthers().size() - 1) {
					View spaceView = LayoutInflater.from(context).inflate(R.layout.view_warn_similar_item_space, null);
					TextView space = (TextView)spaceView.findViewById(R.id.tv_warn_similar_space);
					space.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
					holder.childContainer.addView(spaceView);
				}
			}
		}
		return convertView;
	}

	public ArrayList<NewWarnSimilarGroup> getWarnSimilarGroups() {
		return warnSimilarGroups;
	}

	public void setWarnSimilarGroups(ArrayList<NewWarnSimilarGroup> warnSimilarGroups) {
		this.warnSimilarGroups = warnSimilarGroups;
	}

}
