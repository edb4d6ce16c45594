/*
 * Lists the clients of the organisation named in the fragment arguments, fetched page by page from
 * a monitor endpoint, and opens an area dialog from the action bar's right-hand text. Each request
 * is built from shared fields: orgName, flag, city, pageSize and requestPage. Listener and
 * callback classes in another package read and change these fields through the static accessors,
 * so these classes and the fragment's own methods drive the flow between them. loadClientList
 * restarts at page 1. Scrolling to the bottom calls loadMoreClients while canLoadMore is set. The
 * area dialog is built once and reloads its areas when they are missing or were fetched for a
 * different flag.
 */
package com.dream.ipm.tmwarn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dream.ipm.AgencyCountCallback;
import com.dream.ipm.AgencyItemClickListener;
import com.dream.ipm.AreaConfirmClickListener;
import com.dream.ipm.AreaItemClickListener;
import com.dream.ipm.AreaResetClickListener;
import com.dream.ipm.ClientListCallback;
import com.dream.ipm.ClientTypeCheckListener;
import com.dream.ipm.LoadMoreCallback2;
import com.dream.ipm.R;
import com.dream.ipm.TitleRightClickListener;
import com.dream.ipm.dialog.WarnAgencyClientAreaDialog;
import com.dream.ipm.framework.BaseFragment;
import com.dream.ipm.home.adapter.MMDataArrayAdapter;
import com.dream.ipm.home.adapter.MMObjectAdapter;
import com.dream.ipm.tmwarn.adapter.AgencyClientAdapter;
import com.dream.ipm.tmwarn.adapter.ClientAreaAdapter;
import com.dream.ipm.tmwarn.model.AgencyClientResult;
import com.dream.ipm.tmwarn.model.ClientAreaNew;
import com.dream.ipm.tmwarn.model.ClientModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class WarnAgencyClientFragment extends BaseFragment {

    @Bind(R.id.rb_warn_agency_client_year)
    public RadioButton rbWarnAgencyClientYear;

    @Bind(R.id.rb_warn_agency_status_history)
    public RadioButton rbWarnAgencyStatusHistory;

    @Bind(R.id.rg_warn_agency_client)
    RadioGroup rgWarnAgencyClient;

    @Bind(R.id.tv_warn_agency_client_name)
    TextView tvWarnAgencyClientName;

    @Bind(R.id.lv_warn_agency_client)
    public ListView lvWarnAgencyClient;

    /**
     * Created in onCreate, whereas areaAdapter is created only in initAreaDialog and so stays null
     * until the area dialog is first shown.
     */
    private  AgencyClientAdapter clientAdapter;
    private  ClientAreaAdapter areaAdapter;

    private  int currentPage = 0;
    /**
     * Guards loadMoreClients against overlapping requests. loadMoreClients sets it to true, and
     * only setLoadingMore clears it.
     */
    private boolean loadingMore = false;
    /**
     * Page number sent by loadMoreClients. loadClientList resets it to 1, and pageLoaded adds one
     * to it.
     */
    private int requestPage = 1;

    private int pageSize = 20;
    /**
     * Sent as the flag parameter of every client request. It changes only through setFlag and is
     * copied into areaFlag when areas are stored.
     */
    private int flag = 1;

    /**
     * Sent as the city parameter. It starts empty and changes only through setCity.
     */
    private String city = "";

    private boolean dialogShown = false;

    private ArrayList<ClientAreaNew> areaList;
    private ArrayList<ClientModel> clientList;

    /**
     * Read from the "orgName" argument in onCreate and sent with every request.
     */
    private String orgName;
    /**
     * Inflated once in initView and added to the list each time loadMoreClients starts a request.
     */
    private  View footerView;
    /**
     * Holds the value of flag at the time areaList was last set, so that checkAreaThenLoad can
     * tell whether the cached areas still match.
     */
    private int areaFlag = 1;

    /**
     * Stays false until pageLoaded sets it, so scrolling triggers no further page until a page has
     * been reported.
     */
    private boolean canLoadMore = false;

    /**
     * Created on the first showAreaDialog and reused after that.
     */
    private WarnAgencyClientAreaDialog areaDialog;
    private ListView areaListView;
    private TextView resetView;
    private Button confirmButton;

    // Accessors used by the listener classes outside this package
    public static void callShowAreaDialog(WarnAgencyClientFragment fragment) {
        fragment.showAreaDialog();
    }

    public static void callLoadClientList(WarnAgencyClientFragment fragment) {
        fragment.loadClientList();
    }

    /**
     * Returns a new list holding only the non-null entries.
     */
    public static ArrayList<ClientModel> callFilterNullClients(WarnAgencyClientFragment fragment, ArrayList<ClientModel> clients) {
        return fragment.filterNullClients(clients);
    }

    public static void setFlag(WarnAgencyClientFragment fragment, int flag) {
        fragment.flag = flag;
    }

    public static void setCity(WarnAgencyClientFragment fragment, String city) {
        fragment.city = city;
    }

    public static ArrayList<ClientModel> getClientList(WarnAgencyClientFragment fragment) {
        return fragment.clientList;
    }

    public static AgencyClientAdapter getClientAdapter(WarnAgencyClientFragment fragment) {
        return fragment.clientAdapter;
    }

    public static ClientAreaAdapter getAreaAdapter(WarnAgencyClientFragment fragment) {
        return fragment.areaAdapter;
    }

    public static ArrayList<ClientAreaNew> getAreaList(WarnAgencyClientFragment fragment) {
        return fragment.areaList;
    }

    /**
     * Stores the areas together with the flag that was current when they arrived, so that a later
     * change of flag forces a reload.
     */
    public static void setAreaList(WarnAgencyClientFragment fragment, ArrayList<ClientAreaNew> areaList) {
        fragment.areaList = areaList;
        fragment.areaFlag = fragment.flag;
    }

    public static WarnAgencyClientAreaDialog getAreaDialog(WarnAgencyClientFragment fragment) {
        return fragment.areaDialog;
    }

    public static ListView getAreaListView(WarnAgencyClientFragment fragment) {
        return fragment.areaListView;
    }

    /**
     * Example: loadClientList sets requestPage to 1 and asks for page 1; one call here raises it
     * to 2, so the next loadMoreClients asks for page 2.
     */
    public static void pageLoaded(WarnAgencyClientFragment fragment, boolean canLoadMore) {
        fragment.requestPage++;
        fragment.canLoadMore = canLoadMore;
    }

    public static View getFooterView(WarnAgencyClientFragment fragment) {
        return fragment.footerView;
    }

    /**
     * Clearing this flag is the only way to let loadMoreClients start another request.
     */
    public static void setLoadingMore(WarnAgencyClientFragment fragment, boolean loadingMore) {
        fragment.loadingMore = loadingMore;
    }

    public static int getPageSize(WarnAgencyClientFragment fragment) {
        return fragment.pageSize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientAdapter = new AgencyClientAdapter(getActivity());
        // The fragment must be created with arguments: a null bundle makes the next line throw,
        // and a missing key leaves orgName null.
        Bundle exrs = getArguments();
        orgName = exrs.getString("orgName");
    }

    @Override
    public void onResume(){
        super.onResume();
        // Starts page timing, which onPause ends. The casts that follow assume the host is a
        // WarnDetailActivity and throw ClassCastException otherwise.
        MobclickAgent.onPageStart("WarnAgencyClientPage");
        ((WarnDetailActivity)getActivity()).getActionBarFragment().setTitle("示例品牌");
        ((WarnDetailActivity)getActivity()).getActionBarFragment().setRightViewForText("地区");
        ((WarnDetailActivity) getActivity()).getActionBarFragment().setRightViewTextClickListener(new TitleRightClickListener(this));
    }

    @Override

    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("WarnAgencyClientPage");
    }

    @Override
    public void initView() {
        // The button is checked before the listener is attached on the next line, so this initial
        // selection does not reach ClientTypeCheckListener.
        rbWarnAgencyStatusHistory.setChecked(true);
        rgWarnAgencyClient.setOnCheckedChangeListener(new ClientTypeCheckListener(this));
        tvWarnAgencyClientName.setText(orgName);
        lvWarnAgencyClient.setOnItemClickListener(new AgencyItemClickListener(this));
         // Inflated without a parent; it is attached to the list only when more clients are being
         // loaded.
         footerView = LayoutInflater.from(mContext).inflate(
                R.layout.view_lv_footer_getting_more, null);
        lvWarnAgencyClient.setOnScrollListener(new LoadMoreScrollListener());

    }
    @Override
    public void initData() {
        loadClientList();
    }

    /**
     * The dialog and its views are set up only once, and initAreaDialog must run after the dialog
     * exists because it looks up views inside it.
     */
    private void showAreaDialog(){
        if(areaDialog == null) {
            areaDialog = new WarnAgencyClientAreaDialog(getActivity());
            initAreaDialog();
        }
        checkAreaThenLoad();
    }

    /**
     * Shows the cached areas only if they exist and were stored under the current flag. Example:
     * areas stored while flag was 1 give an areaFlag of 1; after setFlag changes flag to 2 the
     * values differ, so the areas are fetched again instead of shown.
     */
    private void checkAreaThenLoad(){
        if(areaList == null || areaList.size() == 0){
            loadAgencyCount();
        }else{
            // the cached areas were loaded for another flag, so reload them
            if (areaFlag != flag) {
                loadAgencyCount();
            } else {
                areaDialog.show();
            }
        }
    }
    /**
     * Sends orgName with a limit of 5, and hands the response to AgencyCountCallback.
     */
    private void loadAgencyCount(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("orgName",orgName);
        params.put("limit",5);
        new MMDataArrayAdapter(getActivity())
                .refreshDeep("1.0", "https://api.example/monitor/queryAgencysApplicentCount", params, new AgencyCountCallback(this));
    }


    /**
     * areaList is reset to an empty list here, so the first showAreaDialog always fetches the
     * areas through loadAgencyCount.
     */
    private void initAreaDialog(){
        areaList = new ArrayList<>();
        areaAdapter = new ClientAreaAdapter(getActivity());
        areaAdapter.setCity("");
        resetView = (TextView) areaDialog.findViewById(R.id.tv_reset_warn_agency_client_area);
        confirmButton = (Button) areaDialog.findViewById(R.id.bt_submit_warn_agency_client_area);
        areaListView = (ListView) areaDialog.findViewById(R.id.lv_warn_agency_client_area);
        areaListView.setOnItemClickListener(new AreaItemClickListener(this));
        resetView.setOnClickListener(new AreaResetClickListener(this));
        confirmButton.setOnClickListener(new AreaConfirmClickListener(this));
    }

    /**
     * Replaces clientList with a new empty list and resets requestPage before asking for page 1,
     * using the current flag and city. The result goes to ClientListCallback.
     */
    private void loadClientList() {
        clientList = new ArrayList<>();
        requestPage = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("orgName", orgName);
        params.put("flag", flag);
        params.put("pageNo", 1);
        params.put("pageSize", pageSize);
        params.put("city", city);
        new MMObjectAdapter(getActivity())
                .refreshDeep("1.0", "https://api.example/monitor/monitorCustomList", params, AgencyClientResult.class,
                        new ClientListCallback(this));
    }


    /**
     * Keeps the order of the non-null entries and leaves the input unchanged; for example, [a,
     * null, b] gives [a, b]. A null input list throws.
     */
    private ArrayList<ClientModel> filterNullClients(ArrayList<ClientModel> clientModels){
        ArrayList<ClientModel> returnModels = new ArrayList<>();
        for (int i = 0; i < clientModels.size(); i++) {
            if(clientModels.get(i)!=null){
                returnModels.add(clientModels.get(i));
            }
        }
        return returnModels;
    }

    private void loadMoreClients(){
        // While a request is pending, further scroll triggers are ignored, so each page is
        // requested only once.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        // The footer is shown before the request starts.
        lvWarnAgencyClient.addFooterView(footerView);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orgName", orgName);
        params.put("flag", flag);
        params.put("pageNo", requestPage);
        params.put("pageSize", pageSize);
        params.put("city", city);
        new MMObjectAdapter(getActivity(), true)
                .refreshDeep("1.0", "https://api.example/monitor/monitorCustomList", params, AgencyClientResult.class, new LoadMoreCallback2(this));
    }


    /**
     * Loads the next page when scrolling stops with the last row visible.
     */
    class LoadMoreScrollListener implements AbsListView.OnScrollListener{

        private LoadMoreScrollListener() {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Only acts when scrolling has stopped, so a fling past the end triggers at most one
            // load.
            if (scrollState == SCROLL_STATE_IDLE) {
                // getCount includes any footer rows. Example: with 20 rows and no footer, the
                // count is 20, so a last visible position of 19 triggers a load.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (canLoadMore) {
                        loadMoreClients();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are bound after the base class returns the view, and stay usable until
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView, so they are null after the view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_warn_agency_client;
    }



}
