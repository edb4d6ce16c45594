/*
 * Shows trademark search results for the name, type and owner passed in the starting intent,
 * loading them one page at a time from a search endpoint. onCreate builds a base query URL and
 * starts the first load, and TmSearchRequest appends the current page to that URL and turns the
 * JSON reply into a TmSearchResult. getSearchResult replaces the list with the first page and sets
 * page to 1. After that, the scroll listener calls getMoreResult whenever the list rests on its
 * last row and fewer items are held than totalResults reports. Every callback posts its view
 * changes through the shared handler, and isgettingNext lets only one next-page request run at a
 * time.
 */
package com.dream.ipm.tmwarn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.tmsearch.TmInfo;
import com.dream.ipm.tmsearch.TmSearchAdapter;
import com.dream.ipm.tmsearch.TmSearchDetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarnNowDataActivity extends BaseActivity {

    /**
     * Total hit count from the latest reply, read by the scroll listener to decide whether more
     * pages exist; being static, it is shared by all instances of this activity.
     */
    private static int totalResults;
    private String REQUEST_URL = "/app/tradesearch/search";
    /**
     * Page number added to each request: the first load sends 0 and then sets this to 1, and each
     * next-page reply with a positive total adds one, so the second request sends 1 and the third
     * sends 2.
     */
    private int page = 0;

    /**
     * True while a next-page request is running, so repeated idle scroll events at the bottom do
     * not start a second one.
     */
    private boolean isgettingNext = false;
    private String name;
    private String type;
    private String owner;
    /**
     * Base query without the page parameter, built once in onCreate and read by
     * TmSearchRequest.getRequestURL.
     */
    private String url;
    private LayoutInflater inflater;
    private TextView no_result_view;
    private ProgressBar progress;
    private ListView listView;
    private TmSearchAdapter adapter;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tm_select);
        final Intent intent = getIntent();
        //得到intent传来的值
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        owner = intent.getStringExtra("owner");
        final String mark = intent.getStringExtra("mark");
        // The mark extra only picks the title; any value other than "apply" gives the live-data
        // title.
        if (mark.equals("apply")) {
            setActionbar("相似商标", true, "    ", false, "");
        } else {
            setActionbar("实时数据", true, "    ", false, "");
        }
        // An empty owner searches by name with param=name. An empty name searches by owner only.
        // Otherwise both are sent. Name and owner are URL-encoded before being appended.
        if (owner.equals("")) {
            this.url=HttpRequest.SERVER_NAME + REQUEST_URL+"?type=" + type+ "&key=" + Uri.encode(name)+"&param=name";
        }else if (name.equals("")) {
            this.url=HttpRequest.SERVER_NAME + REQUEST_URL+"?type=" + type+ "&owner=" + Uri.encode(owner);
        }else{
            this.url=HttpRequest.SERVER_NAME + REQUEST_URL+"?type=" + type+ "&key=" + Uri.encode(name)+"&owner=" + Uri.encode(owner);
        }
        // Kept for inflating the loading footer in getMoreResult.
        inflater = getLayoutInflater();
        progress = (ProgressBar) findViewById(R.id.tmselect_pd);
        adapter = new TmSearchAdapter(this);
        listView = (ListView) findViewById(R.id.list_tm_select);

        no_result_view = (TextView) findViewById(R.id.simillar_no_result_view);
        no_result_view.setVisibility(View.GONE);
        listView.setAdapter(adapter);
        // The list reaching its last row while at rest triggers the next page; see
        // OnScrollListenerImple.
        listView.setOnScrollListener(new OnScrollListenerImple());
        listView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the loading footer, so a tap there
                // opens nothing.
                if (position >= adapter.getTmInfos().size()) {
                    return;
                }
                Intent intent = new Intent(WarnNowDataActivity.this, TmSearchDetailActivity.class);
                // Only the trademark id is passed on to the detail screen.
                intent.putExtra("id", adapter.getTmInfos().get(position).getId());
                startActivity(intent);
            }
        });
        // The first page is requested only after the list, adapter and listeners are in place, so
        // the reply has views to fill.
        getSearchResult();

    }

    /**
     * Search request for whatever value page holds when the URL is read; caching is switched off
     * so each page is fetched anew.
     */
    public class TmSearchRequest extends HttpRequest {

        public TmSearchRequest() {
            setEnableCache(false);
            this.param = new HttpParameter() {

            };
        }

        @Override
        protected void initParser() {
            this.parser = new HttpResultParser() {

                @Override
                public HttpResult parseJSONObjectResult(JSONObject result) {
                    TmSearchResult searchResult = new TmSearchResult();
                    try {
                        // With a count of zero nothing is copied, so the result keeps totalResults
                        // 0 and null items, which the callers treat as no results; a missing or
                        // non-numeric field makes the parser return null instead.
                        if (result.getInt("totalResults") > 0) {
                            searchResult.setTotalResults(result.getInt("totalResults"));
                            searchResult.setItems(result.getJSONArray("items"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        searchResult = null;
                    }

                    return searchResult;
                }

            };

        }

        @Override
        public String getRequestURL() {
            // Example: with url ending in "&param=name" and page 2, the request goes to
            // "...&param=name&page=2".
            return url + "&page=" + String.valueOf(page);
        }

    }

    private void getSearchResult() {
        // The list is emptied and redrawn before the request, so old results do not show while the
        // new ones load.
        adapter.getTmInfos().clear();
        adapter.notifyDataSetChanged();
        HttpRequestHandler handler = new HttpRequestHandler();
        handler.doRequest(new TmSearchRequest(), new IHttpListenerImp() {

            @Override
            public void onRequestStart() {
                // Hides the list and the message and shows the spinner until a reply or an error
                // arrives.
                WarnNowDataActivity.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        listView.setVisibility(View.GONE);
                        progress.setVisibility(View.VISIBLE);
                        no_result_view.setVisibility(View.GONE);
                    }
                });
            }

            public void onRequestError(BrightheadException exception) {
                // On error the list stays hidden from onRequestStart, and only the retry message
                // shows.
                WarnNowDataActivity.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        no_result_view.setVisibility(View.VISIBLE);
                        no_result_view
                                .setText( "无数据，请稍后再试");
                    }
                });
            }

            @Override
            public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                WarnNowDataActivity.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // A null result, from a reply the parser could not read, is shown as no
                        // results.
                        if (httpResult != null) {
                            TmSearchResult tmSearchResult = (TmSearchResult) httpResult;
                            ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();
                            totalResults = 0;
                            totalResults = tmSearchResult.getTotalResults();
                            Log.i("total", String.valueOf(totalResults));
                            // Each item becomes a TmInfo; a missing field stops filling that item
                            // at that field, but the item is still added with the later fields
                            // left unset.
                            if (totalResults > 0) {
                                JSONArray jsonArray = new JSONArray();
                                jsonArray =tmSearchResult.getItems();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    TmInfo info = new TmInfo();
                                    JSONObject item = new JSONObject();
                                    try {
                                        item = jsonArray.getJSONObject(i);
                                        info.setId(item.getString("id"));
                                        info.setApplicant(item.getString("applicant"));
                                        info.setDataId(item.getString("dataId"));
                                        info.setName(item.getString("name"));
                                        info.setProcessName(item.getString("processName"));
                                        info.setServiceName(item.getString("serviceName"));
                                        info.setTypeCode(item.getString("typeCode"));
                                        info.setTime(item.getString("createDate"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    tmInfos.add(info);
                                }
                                // The first page is now held, so the next request from
                                // getMoreResult asks for page 1.
                                page = 1;
                            }else{
                                no_result_view.setVisibility(View.VISIBLE);
                            }
                            // The adapter's list is replaced, not appended to, because this load
                            // starts the list afresh.
                            adapter.setTmInfos(tmInfos);

                        }else{
                            no_result_view.setVisibility(View.VISIBLE);
                        }
                        // The list, hidden in onRequestStart, is made visible again whether or not
                        // anything was found.
                        listView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        progress.setVisibility(View.GONE);
                    }

                });
            }

        });
    }

    /**
     * Loads the next page only when scrolling comes to rest, not while touching or flinging.
     */
    private class OnScrollListenerImple implements OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView listview, int scrollState) {
            switch (scrollState) {
                case OnScrollListener.SCROLL_STATE_IDLE:
                    // getCount includes the footer row while one is attached, so this holds only
                    // when the final row of the list is on screen.
                    if (listview.getLastVisiblePosition() == listview.getCount() - 1) {
                        // More is requested only while the server total exceeds the items held;
                        // for example, a total of 45 with 20 loaded asks for more, but 45 with 45
                        // loaded does not.
                        if (totalResults > adapter.getTmInfos().size()) {
                            getMoreResult();
                        }
                    }
                    break;
                case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case OnScrollListener.SCROLL_STATE_FLING:
                    break;
            }
        }

        public void onScroll(AbsListView view,
                             int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

    }

    private void getMoreResult() {
        // Ignored while an earlier next-page request is still pending; the flag is cleared after
        // its reply or error.
        if (!isgettingNext) {
            isgettingNext = true;
            final View footerView = inflater.inflate(R.layout.footer_companysearch, null);
            try {
                // The footer shows loading at the bottom of the list; any exception from adding it
                // is printed and the load goes on.
                listView.addFooterView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            HttpRequestHandler handler = new HttpRequestHandler();
            handler.doRequest(new TmSearchRequest(), new IHttpListenerImp() {

                @Override
                public void onRequestStart() {
                    super.onRequestStart();
                }

                public void onRequestError(BrightheadException exception) {
                    WarnNowDataActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listView.removeFooterView(footerView);
                                // Clearing the flag lets a later idle scroll request the same page
                                // again, since page is not changed after an error.
                                isgettingNext = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                    WarnNowDataActivity.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (httpResult != null) {
                                TmSearchResult tmSearchResult = (TmSearchResult) httpResult;
                                ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();
                                // totalResults is refreshed from each page; a zero total sets it
                                // to 0, which stops the scroll listener from loading more.
                                totalResults = 0;
                                totalResults = tmSearchResult.getTotalResults();
                                if (totalResults > 0) {
                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray =tmSearchResult.getItems();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        TmInfo info = new TmInfo();
                                        JSONObject item = new JSONObject();
                                        try {
                                            item = jsonArray.getJSONObject(i);
                                            info.setId(item.getString("id"));
                                            info.setApplicant(item.getString("applicant"));
                                            info.setDataId(item.getString("dataId"));
                                            info.setName(item.getString("name"));
                                            info.setProcessName(item.getString("processName"));
                                            info.setServiceName(item.getString("serviceName"));
                                            info.setTypeCode(item.getString("typeCode"));
                                            info.setTime(item.getString("createDate"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        tmInfos.add(info);
                                    }
                                    // page advances only after a reply with a positive total.
                                    page++;
                                }
                                // New items are appended to the adapter's current list, keeping
                                // the earlier pages.
                                adapter.getTmInfos().addAll(tmInfos);
                            }
                            try {
                                // The footer is removed whether or not a result came back, and
                                // isgettingNext is cleared only after the list is redrawn.
                                listView.removeFooterView(footerView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            adapter.notifyDataSetChanged();
                            isgettingNext = false;
                        }
                    });
                }

            });
        }
    }

    /**
     * Parsed reply: the parser in TmSearchRequest fills totalResults and the raw items array, and
     * the activity turns items into TmInfo objects itself.
     */
    public static class TmSearchResult extends HttpResult{

        private int totalResults;
        private int QTime;
        private int pages;
        private JSONArray items;

        public int getTotalResults() {
            return totalResults;
        }

        public void setTotalResults(int totalResults) {
            this.totalResults = totalResults;
        }

        public int getQTime() {
            return QTime;
        }

        public void setQTime(int QTime) {
            this.QTime = QTime;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public JSONArray getItems() {
            return items;
        }

        public void setItems(JSONArray items) {
            this.items = items;
        }

    }

}
