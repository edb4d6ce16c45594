/*
 * Grid adapter over purchasable business items. Each cell shows an item's name and image, stores
 * the item in a tag and gets a CategoryClickListener that reaches handleBuyClick through the
 * static accessors. A click on a patent-type item first shows a bottom menu of patent services
 * read from BusinessDB, handing the choice to a ServiceChoiceListener. Other items go straight to
 * openAgentCards with area 0. openAgentCards fills an AgentDetailInfo from the item and its
 * business record, then starts AgentCardsFragment with it.
 */
package com.dream.ipm.services.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.ipm.CategoryClickListener;
import com.dream.ipm.R;
import com.dream.ipm.ServiceChoiceListener;
import com.dream.ipm.config.ApiHelper;
import com.dream.ipm.framework.CommonActivityEx;
import com.dream.ipm.home.view.ProfessionalsFragment;
import com.dream.ipm.menu.MenuBottom;
import com.dream.ipm.profession.AgentDetailFragment;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusiness;
import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.profession.model.DBService;
import com.dream.ipm.services.AgentCardsFragment;
import com.dream.ipm.uiframework.AbViewHolder;
import com.dream.ipm.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter 
{
	private static String TAG = "CategoryAdapter";
	private LayoutInflater inflater;
	
	private List<DBBusinessBuy> buyList;
	private Context context;
	public CategoryAdapter(Context context,  List<DBBusinessBuy> buyList)
	{
		this.context = context;
		this.buyList = buyList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}
	
	@Override
	public int getCount() 
	{
		// buyList must not be null, since getCount and getView read it directly.
		return this.buyList.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return this.buyList.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Recycled views are reused, and the text, image, tag and listener are reset on every
		// bind, so a reused cell reflects its new position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.professionals_item_gridview
					, parent, false);
		}

		ImageView imageView = (ImageView) AbViewHolder.findView(convertView, R.id.image);
		TextView textView = (TextView) AbViewHolder.findView(convertView, R.id.title);
		textView.setText(buyList.get(position).getProname());

		ApiHelper.loadImage(imageView,buyList.get(position).getProurl(),0,true);

		// Stored under the title id key, so whoever holds the view can read the bound item back.
		convertView.setTag(R.id.title,buyList.get(position));

		convertView.setOnClickListener(new CategoryClickListener(this));

		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	// Accessors used by the listener classes outside this package
	public static void callHandleBuyClick(CategoryAdapter adapter, DBBusinessBuy buy) {
		adapter.handleBuyClick(buy);
	}

	public static void callOpenAgentCards(CategoryAdapter adapter, DBBusinessBuy buy, int areaPatent) {
		adapter.openAgentCards(buy, areaPatent);
	}

	/**
	 * The businesses of the chosen service type.
	 */
	public void onDataSetChanged(ProfessionalsFragment.SERVICE_TYPE serviceType, List<DBBusinessBuy> buyList) {
		setData(buyList);
	}

	public void setData(List<DBBusinessBuy> buyList) {

		this.buyList = buyList;
		// Replaces the whole list and redraws the grid.
		notifyDataSetChanged();
	}
	
	
	private void handleBuyClick(DBBusinessBuy buy) {
		
		// 只有专利才需要查询地区
		List<DBService> dbServices = BusinessDB.getServiceAttr(ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal());
		
		// Type ids are compared with enum ordinals, so the declaration order of SERVICE_TYPE must
		// match the stored ids. The menu appears only when the patent services loaded.
		if (dbServices != null && buy.getTypeid() == ProfessionalsFragment.SERVICE_TYPE.Patent.ordinal()) {
			
			ArrayList<String> subButtons = new ArrayList<String>();
			for (DBService ds : dbServices) {
				subButtons.add(ds.getName());
			}
			
			// The context must be an Activity here, or the cast throws.
			MenuBottom menu = new MenuBottom((Activity)context);	
			menu.show(subButtons, new ServiceChoiceListener(this, dbServices, buy));
		}
		else {
			openAgentCards(buy, 0);
		}
	}
	

	/**
	 * 启动小卡，加载更多代理人 
	 */
	private void openAgentCards(DBBusinessBuy buy, int areaPatent) {
		
	
		AgentDetailFragment.AgentDetailInfo detail = new AgentDetailFragment.AgentDetailInfo();
		
		detail.serviceId = buy.getTypeid();
		detail.areaPatent = areaPatent;
		
		// Looks up the business record by the item's product id. If none is found, a toast is
		// shown and nothing opens.
		DBBusiness business = BusinessDB.getBusiness(buy.getProid());
		
		if (business == null) {
			
			ToastUtil.showToast(context, "error business id");
			return;
		}
				
		detail.businessId = business.getId();
		detail.business = business.getName();
		
		Bundle params = new Bundle();
		params.putSerializable("AgentCardsFragment", detail);
		
		CommonActivityEx.startFragmentActivity(context, AgentCardsFragment.class, params);
	}
}
