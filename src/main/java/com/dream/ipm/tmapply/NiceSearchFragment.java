/*
 * Searches the local Nice category table as the user types and lists the top-level categories that
 * hold any match. afterTextChanged runs a name LIKE query, sorts each hit by its level and pulls
 * in missing parent rows, so that a matched item or subcategory brings its top-level category into
 * the list. The top-level rows go to a fresh ProjectChooseAdapter, while the ids of matched
 * subcategories and items are handed to the host ApplyGoodsEditActivity. The database handle and
 * the three result lists are created in onCreate and reused by every search; getNices exposes the
 * top-level list to other classes.
 */
package com.dream.ipm.tmapply;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.BackClickListener3;
import com.dream.ipm.NiceSearchItemClickListener;
import com.dream.ipm.R;
import com.dream.ipm.app.App;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.adapter.ProjectChooseAdapter;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.utils.UIUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * class desc: NICE分类查询界面
 */
public class NiceSearchFragment extends BaseFragment implements TextWatcher
{

	@Bind(R.id.et_nice_search)
	ClearEditText etNiceSearch;
	@Bind(R.id.tv_nice_search_bar_text)
	TextView tvNiceSearchBarText;
	@Bind(R.id.iv_nice_search_tip)
	ImageView ivNiceSearchTip;
	@Bind(R.id.iv_nice_search_no_result)
	ImageView ivNiceSearchNoResult;
	@Bind(R.id.lv_search_project)
	ListView lvSearchProject;
	@Bind(R.id.iv_nice_search_bar_back)
	ImageView ivNiceSearchBarBack;
	@Bind(R.id.view_nice_search_status_bar_place)
	View viewNiceSearchStatusBarPlace;

	private DbManager db;
	/**
	 * Holds the top-level rows (dirlevel 0) for the current result. It is refilled only when a
	 * search finds something, so after an empty or unmatched query it still holds the previous
	 * matches.
	 */
	private ArrayList<Nice> nices;
	/**
	 * Holds the ids of matched level-1 rows plus the parents of matched level-2 rows, and is
	 * passed to the activity.
	 */
	private ArrayList<Integer> smallProjectIds;
	private ArrayList<Integer> goodsIds;

	private ProjectChooseAdapter adapter;

	public static ArrayList getNices(NiceSearchFragment fragment){
		return fragment.nices;
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_nice_search;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The database config comes from the application object, and this one handle serves every
		// query in the fragment.
		db = x.getDb(App.mAppInst.getDaoConfig());
		nices = new ArrayList<>();
		smallProjectIds = new ArrayList<>();
		goodsIds = new ArrayList<>();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart("NiceSearchPage");
		((ApplyGoodsEditActivity) getActivity()).hideActionBar();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd("NiceSearchPage");
	}

	@Override
	public boolean onBackPressed()
	{
		showToast("返回");
		return super.onBackPressed();
	}

	@Override
	public void initData()
	{

	}

	@Override
	public void initView()
	{
		// Stretches the placeholder to the status bar height so the search bar below it starts
		// under the status bar.
		ViewGroup.LayoutParams params = viewNiceSearchStatusBarPlace.getLayoutParams();
		params.height = UIUtil.getStatusBarHeight(getActivity());
		viewNiceSearchStatusBarPlace.setLayoutParams(params);

		ivNiceSearchBarBack.setOnClickListener(new BackClickListener3(this));

		// Only afterTextChanged does any work; the other two watcher callbacks are empty.
		etNiceSearch.addTextChangedListener(this);
		ivNiceSearchTip.setVisibility(View.VISIBLE);
		ivNiceSearchNoResult.setVisibility(View.GONE);
		lvSearchProject.setVisibility(View.GONE);

		lvSearchProject.setOnItemClickListener(new NiceSearchItemClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Reads the field rather than s, and trimming makes whitespace-only input count as empty.
		String searchKey = etNiceSearch.getText().toString().trim();
		//搜索框中暂无内容，恢复最初界面
		if (searchKey.equals(""))
		{
			ivNiceSearchTip.setVisibility(View.VISIBLE);
			lvSearchProject.setVisibility(View.GONE);
			ivNiceSearchNoResult.setVisibility(View.GONE);
		}
		else
		{
			try
			{
				// Each non-empty edit logs one analytics event with fixed path and login values.
				// If logging fails, the error is printed and the search still runs.
				JSONObject properties = new JSONObject();
				properties.put("urlPath", "普通用户商标注册");
				properties.put("isLogin", true);
				properties.put("niceName", searchKey);
				properties.put("eventPlatform", "Android");
				SensorsDataAPI.sharedInstance().track("NiceClassificationQuery", properties);
			}catch (Exception e)
			{
				e.printStackTrace();
			}
			ArrayList<Nice> searchedNices = new ArrayList<>();
			try
			{
				// Matches any row at any level whose name contains the key. On DbException the
				// empty list stays in place, so the no-result image is shown.
				searchedNices = (ArrayList<Nice>) db.selector(Nice.class).where("cgname", "like", "%" + searchKey + "%").findAll();
			} catch (DbException e)
			{
				e.printStackTrace();
			}

			//有查询结果
			if (null != searchedNices && searchedNices.size() > 0)
			{
				nices.clear();
				smallProjectIds.clear();
				goodsIds.clear();
				for (int i = 0; i < searchedNices.size(); i++)
				{
					Nice tmpNice = searchedNices.get(i);

					//查询结果中总类别
					if (tmpNice.getDirlevel() == 0)
					{
						nices.add(tmpNice);
					}
					//查询结果中小类别
					else if (tmpNice.getDirlevel() == 1)
					{
						// A matched subcategory records its own id and brings in its top-level
						// parent, unless an earlier row already added that parent.
						smallProjectIds.add(tmpNice.getCgid());
						boolean isInNice = false;
						//查看该小类别的大类别有无添加
						for(int j = 0;j < nices.size();j ++){
							if(nices.get(j).getCgid() == tmpNice.getCgparent()){
								isInNice = true;
								break;
							}
						}

						if(!isInNice){
							try
							{
								Nice parentNice = db.selector(Nice.class).where("cgid", "=", tmpNice.getCgparent()).findFirst();
								nices.add(parentNice);
							} catch (DbException e)
							{
								e.printStackTrace();
							}
						}
					}
					//查询结果中商品服务项
					else if (tmpNice.getDirlevel() == 2)
					{
						// A matched item adds its parent subcategory id. If that subcategory is
						// new, the item also fetches it to find the top-level row; a subcategory
						// seen earlier already brought its top-level row in. Example: item 300
						// under subcategory 30 under category 3 gives goodsIds [300] and
						// smallProjectIds [30], and adds row 3 to nices.
						goodsIds.add(tmpNice.getCgid());
						//有无该商品服务项的所属小类别
						if (!smallProjectIds.contains(tmpNice.getCgparent()))
						{
							smallProjectIds.add(tmpNice.getCgparent());
							try
							{
								Nice parentNice = db.selector(Nice.class).where("cgid", "=", tmpNice.getCgparent()).findFirst();
								//有无该商品服务项所属小类别的所属大类别
								boolean isInNice = false;
								//查看该小类别的大类别有无添加
								for(int j = 0;j < nices.size();j ++){
									if(nices.get(j).getCgid() == parentNice.getCgparent()){
										isInNice = true;
										break;
									}
								}
								if(!isInNice){
									try
									{
										Nice bigNice = db.selector(Nice.class).where("cgid", "=", parentNice.getCgparent()).findFirst();
										nices.add(bigNice);
									} catch (DbException e)
									{
										e.printStackTrace();
									}
								}

							} catch (DbException e)
							{
								e.printStackTrace();
							}
						}
					}
				}

				// Ids are passed only when present, so the activity's setters are never called
				// with an empty list.
				if (null != smallProjectIds && smallProjectIds.size() > 0)
				{
					((ApplyGoodsEditActivity) getActivity()).setSmallProjectSearched(smallProjectIds);
				}

				if (null != goodsIds && goodsIds.size() > 0)
				{
					((ApplyGoodsEditActivity) getActivity()).setGoodsSearched(goodsIds);
				}

				ivNiceSearchTip.setVisibility(View.GONE);
				ivNiceSearchNoResult.setVisibility(View.GONE);
				lvSearchProject.setVisibility(View.VISIBLE);

				// A new adapter for each search replaces what the list showed before.
				adapter = new ProjectChooseAdapter(getActivity());
				adapter.setNices(nices);
				lvSearchProject.setAdapter(adapter);
			}//无查询结果
			else
			{
				ivNiceSearchTip.setVisibility(View.GONE);
				lvSearchProject.setVisibility(View.GONE);
				ivNiceSearchNoResult.setVisibility(View.VISIBLE);
			}
		}
	}
}
