/*
 * Shows a trademark's official process steps as a vertical timeline list. onCreate reads a JSON
 * string from the arguments, and initView parses it with Gson into Flow objects, reverses their
 * order and hands them to FlowAdapter. The adapter draws each row with connector lines that are
 * hidden at the two ends. onResume and onPause report page start and end to the analytics agent,
 * and ButterKnife binds the list view in onCreateView and unbinds it in onDestroyView.
 */
package com.dream.ipm.tmsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.FlowListTypeToken;
import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.utils.Util;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OfficalProcessFragment extends BaseFragment {

	private String flowListText;

	private ArrayList<TmDetailResult.Flow> flows;

	@Bind(R.id.lv_tm_detail_official_process)
	ListView lvTmDetailOfficialProcess;
	private FlowAdapter adapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fragment needs arguments holding "flowListText"; if getArguments returns null, the
		// getString call throws.
		Bundle extras = getArguments();
		flowListText = extras.getString("flowListText");
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_official_process;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// 友盟统计
		MobclickAgent.onPageStart("OfficialProcessPage");
		((SearchDetailActivity)getActivity()).getActionBarFragment().setTitle("官方流程");
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// 友盟统计
		MobclickAgent.onPageEnd("OfficialProcessPage");
	}

	
	@Override
	public void initView() {
		Gson gson = new Gson();
		flows = gson.fromJson(flowListText, new FlowListTypeToken(this).getType());
		// Show the flows in reverse order
		ArrayList<TmDetailResult.Flow> newFlows = new ArrayList<TmDetailResult.Flow>();
		// Index size - i - 1 walks from the end: with three flows A, B and C, i = 0, 1, 2 picks
		// indexes 2, 1, 0, giving C, B, A.
		for (int i = 0; i < flows.size(); i++) {
			newFlows.add(flows.get(flows.size() - i -1));
		}
		adapter = new FlowAdapter();
		adapter.setFlows(newFlows);
		lvTmDetailOfficialProcess.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	@Override
	public void initData() {
		
	}
	
	class FlowAdapter extends BaseAdapter {
		
		private ArrayList<TmDetailResult.Flow> flows;
		
		private FlowAdapter() {
		}
		
		public void setFlows(ArrayList<TmDetailResult.Flow> flows) {
			this.flows = flows;
		}

		@Override
		public int getCount() {
			return flows.size();
		}

		@Override
		public Object getItem(int position) {
			return flows.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position serves as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as is, and a new one is inflated only when none is passed
			// in.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_lv_offical_process, null);
			}
			View lineTop = convertView.findViewById(R.id.order_log_view_top_line);
			View lineBottom = convertView.findViewById(R.id.order_log_view_bottom_line);
			TextView officialProcessName = (TextView) convertView.findViewById(R.id.tv_official_process_name);
			TextView officialProcessTime = (TextView) convertView.findViewById(R.id.tv_official_process_time);
			officialProcessName.setText(flows.get(position).getName());
			// A null or empty time shows as blank; otherwise a midnight "00:00:00.0" part is
			// removed and the rest is trimmed.
			officialProcessTime.setText(Util.isNullOrEmpty(flows.get(position).getLastTime()) ? "" : flows.get(position).getLastTime().replace("00:00:00.0", "").trim());
			// Both branches set visibility because a recycled row may keep the state from its
			// earlier position. With a single flow, both lines are hidden.
			if (position == 0) {
				lineTop.setVisibility(View.INVISIBLE);
			} else { 
				lineTop.setVisibility(View.VISIBLE);
			}
			if (position == flows.size() - 1) {
				lineBottom.setVisibility(View.INVISIBLE);
			} else {
				lineBottom.setVisibility(View.VISIBLE);
			}
			
			return convertView;
		}
		
	}

}
