/*
 * Shows a service-category screen: an ad banner filtered by business type above a grid of
 * purchasable services, switched by four category buttons. onCreateView binds the views and posts
 * setupCategories, which loads the first category from BusinessDB, fills the grid and wires the
 * buttons. Each button caches its list in businessBuyLists, refreshes the grid adapter, records
 * selectedTab and rebuilds the banner with type selectedTab + 1. onResume reuses adsList when it
 * already holds ads, and otherwise calls loadAds, which rebuilds the banner when the response
 * arrives. onStart creates a scheduled executor and onStop shuts it down.
 */
package com.dream.ipm.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.R;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.MainActivity;
import com.dream.ipm.home.adapter.AdsAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.home.data.AdsList;
import com.dream.ipm.profession.BusinessDB;
import com.dream.ipm.profession.model.DBBusinessBuy;
import com.dream.ipm.services.adapter.CategoryAdapter;
import com.dream.ipm.uiframework.CircleFlowIndicator;
import com.dream.ipm.uiframework.GridViewForScrollView;
import com.dream.ipm.uiframework.ViewFlow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ServicesFragment extends BaseFragment {
	@Bind(R.id.viewflow)
	ViewFlow viewflow;
	@Bind(R.id.viewflowindic)
	CircleFlowIndicator viewflowindic;
	@Bind(R.id.imageBanner)
	ImageView imageBanner;
	@Bind(R.id.cateBtn1)
	public Button cateBtn1;
	@Bind(R.id.cateBtn2)
	public Button cateBtn2;
	@Bind(R.id.cateBtn3)
	public Button cateBtn3;
	@Bind(R.id.cateBtn4)
	public Button cateBtn4;
	@Bind(R.id.cateListView)
	GridViewForScrollView mcateListView;
	
	/**
	 * Rebuilt from adsList by filterAdsByType on every banner update that has ads, so it only
	 * holds ads of the last requested type.
	 */
	private ArrayList<AdsList.Ad> filteredAds;
	private ScheduledExecutorService executorService;
	/**
	 * Increased on every ViewPagerTask run and taken modulo 4 there, so it only needs to grow.
	 */
	private int currentPage;
	/**
	 * Null until a carouselList request succeeds; loadAds resets it first, so updateBanner shows
	 * the placeholder while a request is pending.
	 */
	private AdsList adsList;
	private ViewPager viewPager;
	private CategoryAdapter categoryAdapter;
	private int[] cateIndexes;
	private ProfessionalsFragment.SERVICE_TYPE serviceType = ProfessionalsFragment.SERVICE_TYPE.TradeMark;
	/**
	 * Slot i holds the services for button i + 1 and is filled from BusinessDB with the matching
	 * SERVICE_TYPE ordinal; a slot that is null or empty is reloaded on the next press.
	 */
	private List<DBBusinessBuy>[] businessBuyLists = new List[] {new ArrayList<>(), new ArrayList<>(),
																 new ArrayList<>(), new ArrayList<>()};
	/**
	 * Ranges 0 to 3 and maps to banner type selectedTab + 1. It is reset in onDestroyView so a
	 * recreated view starts on the first category.
	 */
	private int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
		// The runnable runs later on the UI thread, after ButterKnife.bind below has filled the
		// fields that setupCategories uses.
		view.post(new Runnable() {
			@Override
			public void run() {
				setupCategories();
			}
		});
		ButterKnife.bind(this, view);
		return view;
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	
        executorService = Executors.newSingleThreadScheduledExecutor();
        // First run after 2 seconds, then 20 seconds after each run finishes. The executor is new
        // on every onStart because onStop shuts the previous one down for good.
        executorService.scheduleWithFixedDelay(new ViewPagerTask(), 2, 20, TimeUnit.SECONDS);
    }

    @Override
    public void onResume() {
        super.onResume();
    	MobclickAgent.onPageStart("ServiceBuyPage");
        MainActivity mainActivity = ((MainActivity) getActivity());
        mainActivity.getActionBarFragment().setTitle("\u670d\u52a1\u7c7b\u522b");
        mainActivity.getActionBarFragment().hideLeftView();
        mainActivity.getActionBarFragment().setRightViewForMessageImage();
        // Ads already fetched are reused. The banner shows the type of the button pressed last.
        if (adsList != null && adsList.getList().size() > 0) {
        	updateBanner(selectedTab + 1);
        } else {
        	loadAds();
        }
    }
    
    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	ButterKnife.unbind(this);
    	selectedTab = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    	MobclickAgent.onPageEnd("ServiceBuyPage");
    }

    @Override
    public void onStop() {
        super.onStop();
        executorService.shutdownNow();
    }
    
	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_services_container;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initView() {
		prepareCategories();
		prepareTabViews();
	}

	public void showLoginedUI(boolean bool) {
	}
	
	private void loadAds() {
		// Cleared before the request so updateBanner treats the banner as having no ads until
		// success sets a new list.
		adsList = null;
 		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("type", 1);
		params.put("size", 2);
 		
 		new MMObjectAdapter(getActivity()).refresh("carouselList", params, AdsList.class,
 				new MMObjectAdapter.MMCallback<AdsList>() {
			@Override
			public void success(AdsList result) {
				adsList = result;
				// The response can arrive after onDestroyView has unbound the views; then the list
				// is kept for the next onResume but the banner is left alone.
				if (imageBanner == null) {
					return;
				}
				updateBanner(selectedTab + 1);
			}

			@Override
			public void fail(int code, String message) {
				
			}
		});
	}
	
	private Handler handler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			return true;
		}
	});
	
    /**
     * 只保留指定业务类型的广告
     */
	private void filterAdsByType(int type) {
		// A new list is made on each call. For example, ads with bizType 1, 2, 1 and type 1 give a
		// two-ad list.
		filteredAds = new ArrayList<AdsList.Ad>();
		ArrayList<AdsList.Ad> ads = adsList.getList();
		for (int i = 0; i < ads.size(); i++) {
			AdsList.Ad ad = ads.get(i);
			if (ad.getBizType() == type) {
				filteredAds.add(ads.get(i));
			}
		}
	}
	private void updateBanner(int typeTab) {
		// Reached when onResume or a button press runs before the ads request has succeeded.
		if (adsList == null) {
			//尚未取得广告，显示占位图
			imageBanner.setVisibility(View.VISIBLE);
			viewflowindic.setVisibility(View.INVISIBLE);
			viewflow.setVisibility(View.INVISIBLE);
			viewflow.stopAutoFlowTimer();
			updateNoAdBanner(typeTab);
			return ;
		}
		filterAdsByType(typeTab);
		if (filteredAds!=null && filteredAds.size()>0)  {
			// The adapter loops, while the side buffer is set to the real ad count.
			viewflow.setAdapter(new AdsAdapter(getActivity(), filteredAds).setInfiniteLoop(true));
			viewflow.setmSideBuffer(filteredAds.size()); // 实际图片张数

			// With one ad there is nothing to scroll through, so fading edges, the auto-flow timer
			// and the indicator are all turned off.
			if (filteredAds.size() == 1) {
				viewflow.setActivated(false);
				viewflow.setHorizontalFadingEdgeEnabled(false);
				viewflow.stopAutoFlowTimer();
				viewflowindic.setVisibility(View.GONE);
			}else {
				viewflow.setActivated(true);
				viewflow.setHorizontalFadingEdgeEnabled(true);
				viewflow.setFlowIndicator(viewflowindic);
				// The timer is stopped and started again on every rebuild, such as each category
				// button press.
				viewflow.stopAutoFlowTimer();
				viewflow.startAutoFlowTimer();
				viewflowindic.setVisibility(View.VISIBLE);
			}

			viewflow.setSelection(1000); // 设置初始位置
			viewflow.setVisibility(View.VISIBLE);
			imageBanner.setVisibility(View.GONE);
		}else {
			//显示占位图，没有广告
			imageBanner.setVisibility(View.VISIBLE);
			viewflowindic.setVisibility(View.INVISIBLE);
			viewflow.setVisibility(View.INVISIBLE);
			viewflow.stopAutoFlowTimer();
			updateNoAdBanner(typeTab);
		}
	}
	private void updateNoAdBanner(int typeTab) {
		// Types 1 to 4 each pick a placeholder; any other value gets the same image as 4.
		switch (typeTab) {
		case 1:
			imageBanner.setImageResource(R.drawable.feed_default_2);
			break;
		case 2:
			imageBanner.setImageResource(R.drawable.feed_default_3);
			break;
		case 3:
			imageBanner.setImageResource(R.drawable.feed_default_1);
			break;
		case 4:
			imageBanner.setImageResource(R.drawable.feed_default_4);
			break;
		default:
			imageBanner.setImageResource(R.drawable.feed_default_4);
			break;
		}
	}
    	    	
    private void setupCategories() {
    	FragmentActivity aty = getActivity();
    	// The posted runnable can run after the fragment has been detached, when there is no
    	// activity to build the adapter with.
    	if (aty == null) {
			return;
		}
    	serviceType = ProfessionalsFragment.SERVICE_TYPE.TradeMark;
    	businessBuyLists[0] = BusinessDB.getBusinessBuy(ProfessionalsFragment.SERVICE_TYPE.TradeMark.ordinal());
		categoryAdapter = new CategoryAdapter(aty, businessBuyLists[0]);
		mcateListView.setAdapter(categoryAdapter);
		cateBtn1.performClick();
		cateBtn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				serviceType = ProfessionalsFragment.SERVICE_TYPE.TradeMark;
				// The same pattern repeats for each button, with its own slot and SERVICE_TYPE:
				// reload only when the cached list is null or empty, then hand it to the shared
				// adapter.
				if (businessBuyLists[0] == null || businessBuyLists[0].size() == 0) {
					businessBuyLists[0] = BusinessDB.getBusinessBuy(ProfessionalsFragment.SERVICE_TYPE.TradeMark.ordinal());
				}
				categoryAdapter.onDataSetChanged(serviceType, businessBuyLists[0]);
				selectedTab = 0;
				// The banner type is the slot index plus one, here 0 + 1.
				updateBanner(1);
			}
		});
		cateBtn2.setOnClickListener(new View.OnClickListener() {
			
		@Override
		public void onClick(View v) {
			serviceType = ProfessionalsFragment.SERVICE_TYPE.PatentApply;
				if (businessBuyLists[1] == null || businessBuyLists[1].size() == 0) {
					businessBuyLists[1] = BusinessDB
							.getBusinessBuy(ProfessionalsFragment.SERVICE_TYPE.PatentApply.ordinal());
				}
				categoryAdapter.onDataSetChanged(serviceType, businessBuyLists[1]);
			selectedTab = 1;
			updateBanner(2);
			}
		});
		cateBtn3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				serviceType = ProfessionalsFragment.SERVICE_TYPE.LitigationAndLegalTerms;
				if (businessBuyLists[2] == null || businessBuyLists[2].size() == 0) {
					businessBuyLists[2] = BusinessDB.getBusinessBuy(ProfessionalsFragment.SERVICE_TYPE.LitigationAndLegalTerms.ordinal());
				}
				categoryAdapter.onDataSetChanged(serviceType, businessBuyLists[2]);
				selectedTab = 2;
				updateBanner(3);
			}
		});
		cateBtn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				serviceType = ProfessionalsFragment.SERVICE_TYPE.LogalIdentification;
				if (businessBuyLists[3] == null || businessBuyLists[3].size() == 0) {
					businessBuyLists[3] = BusinessDB.getBusinessBuy(ProfessionalsFragment.SERVICE_TYPE.LogalIdentification.ordinal());
				}
				categoryAdapter.onDataSetChanged(serviceType, businessBuyLists[3]);
				selectedTab = 3;
				updateBanner(4);
			}
		});
	}
    
    /**
     * Runs on the executor thread every 20 seconds while the fragment is started.
     */
    private class ViewPagerTask implements Runnable {
        public void run() {
            // Cycles the page index 0, 1, 2, 3, 0; for example currentPage 5 selects item 1 and
            // then becomes 6.
            viewPager.setCurrentItem((currentPage++) % 4);
        }
    }
    private void prepareTabViews() {
    	
    }
    private void prepareCategories() {
    	
    }
}
