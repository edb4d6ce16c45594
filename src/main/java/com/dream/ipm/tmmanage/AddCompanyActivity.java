/*
 * Runs a company search-and-import screen: the user types a name, picks matches from the server's
 * result list, and posts the picked names back to the server. A search takes the trimmed query,
 * records it in a persisted five-entry history, clears any prior picks and requests the matching
 * list. Network callbacks post their UI changes through handler. CompanyAdapter and onItemClick
 * both index into companyList and test membership in the static chosenList, so those two lists
 * decide both the check marks and the selected count. The save request serializes chosenList, and
 * a "too many" server error opens a one-at-a-time dialog.
 */
package com.dream.ipm.tmmanage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.AppState;
import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.util.JsonUtil;
import com.dream.ipm.util.ViewUtil;
import com.dream.ipm.uiframework.ClearEditText;
import com.dream.ipm.view.SimpleDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 导入公司页面
 * @className AddCompanyActivity
 *
 */
public class AddCompanyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
    private ClearEditText editText; // 搜索输入框
    private ListView lv_company; //搜索结果展示列表
    private ListView lv_input_history; // 输入历史栏位
    private Button bt_save; // 保存公司并导入按钮
    private TextView tv_clear_history; //清空输入历史按钮
    private TextView tv_cancel; //搜索页的取消按钮
    private TextView tv_company_num; // 搜索公司个数展示文本框
    private View history_view; // 输入历史展示布局
    private View button_view; //导入公司按钮布局
    private ProgressBar pd; //进度条

    /**
     * Bound to lv_company in initData; it only reads companyList and chosenList, so it must be
     * refreshed with notifyDataSetChanged after companyList is replaced.
     */
    private CompanyAdapter companyAdapter;
    /**
     * Replaced, not mutated, by each non-cached search result; getView and onItemClick both use
     * the same position index into it.
     */
    private ArrayList<String> companyList = new ArrayList<>(); //搜索到的公司列表

	/**
	 * Static, so it is shared by every instance of this activity; searchCompany clears it before
	 * each request and saveAndPutinCompany serializes it as the upload payload.
	 */
	public static ArrayList<String> chosenList = new ArrayList<String>(); //被选中的公司列表
    /**
     * Set from companyList.size() when results arrive and shown in the status line next to
     * selectedCompanyNum.
     */
    private int totalCompanyNum; // 搜索到的公司总数
    private int selectedCompanyNum; // 被选中的公司总数
    private String companyText; // Json转换后的字符串

    /**
     * Ends in "name=" so getRequestURL can append the encoded query directly, followed by the user
     * and key parameters.
     */
    private String BASE_URL = "/app/tmmanage/findcompany?name="; // 公司的URL
    public static final String PREF_KEY_HISTORY = "PREF_KEY_HISTORY";
    /**
     * Captured in searchCompany before the request is issued and read back by
     * GetCompanyListRequest.getRequestURL, so it must be set first.
     */
    private String name;
    private AppState appState;
    /**
     * JSON text of the history as stored in AppState; the string "[]" means no history.
     */
    private String history;
    private HistoryAdapter historyAdapter;
    /**
     * Newest entry first and capped at five by addInputHistory; HistoryAdapter and the history
     * click listener read it by position.
     */
    private ArrayList<String> historyList = new ArrayList<String>();
    /**
     * Message code sent to the message handler when the server reports the manageable-count limit.
     */
    private static final int SHOW_DIALOG = 0x01;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
        // Order matters: views must be found before initData attaches adapters, and initListener
        // calls showHistoryView, which needs historyAdapter from initData.
        setContentView(R.layout.activity_add_company);
        appState = AppState.getINSTANCE();
        initView();
        initData();
        initListener();
    }
    
    private void initView(){
        editText = (ClearEditText) findViewById(R.id.et_company_search);
        lv_company = (ListView) findViewById(R.id.lv_company_search);
        lv_input_history = (ListView) findViewById(R.id.lv_input_history);
        bt_save = (Button) findViewById(R.id.save_and_putin_company);
        bt_save.setOnClickListener(this);
        tv_clear_history = (TextView) findViewById(R.id.tv_clear_input_history);
        tv_clear_history.setOnClickListener(this);
        tv_cancel = (TextView) findViewById(R.id.company_search_cancel);
        tv_cancel.setOnClickListener(this);
        tv_company_num = (TextView) findViewById(R.id.company_search_num);
        history_view = findViewById(R.id.addcompany_input_history);
        button_view = findViewById(R.id.save_company_view);
        pd = (ProgressBar) findViewById(R.id.tmm_company_search_progressbar);
        
        // All result and history areas start hidden; showHistoryView or a search result reveals
        // them.
        history_view.setVisibility(View.GONE);
        button_view.setVisibility(View.GONE);
        pd.setVisibility(View.GONE);
        tv_company_num.setVisibility(View.GONE);
    }
    
    private void initData(){
        companyAdapter = new CompanyAdapter();
        lv_company.setAdapter(companyAdapter);
        lv_company.setOnItemClickListener(this);
        historyAdapter = new HistoryAdapter();
        // Tapping a history row refills the box, moves the cursor to the end of the text, and
        // reruns the search with that name.
        lv_input_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                String name = historyList.get(position);
                editText.setText(name);
                editText.setSelection(name.length());  
                searchCompany();
            }
        });
    }
    
    private void initListener(){
        ViewUtil.popupKeyboard(editText);
        
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a query, and blank or whitespace-only
                // input is ignored; returning true consumes every editor action, including ones
                // that do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //判断搜索框内是否为空
                    if(!editText.getText().toString().trim().equals("")){
                        searchCompany();
                    }
                }
                return true;
            }
        });
        
        showHistoryView();
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.save_and_putin_company://保存公司并导入
            saveAndPutinCompany();
            break;
        case R.id.tv_clear_input_history://清空输入历史
            clearInputHistory();
            break;
        case R.id.company_search_cancel://取消搜索页
            finish();
            break;
        default:
            break;
        }
    }
    
    /**
     * 保存公司并导入
     */
    private void saveAndPutinCompany(){
        // With nothing chosen, only a toast is shown and no request is made.
        if(chosenList==null||chosenList.size()==0){
            Toast.makeText(getApplicationContext(), "未选择公司", Toast.LENGTH_SHORT).show();
        }else{
        	 // The chosen names become the single company parameter of SaveAndPutinCompanyRequest.
        	 companyText = JsonUtil.objectToJson(chosenList);
             new HttpRequestHandler().doRequest(new SaveAndPutinCompanyRequest(companyText), new IHttpListenerImp() {
                 @Override
                 public void onRequestStart() {
                     super.onRequestStart();
                     // Shows the spinner and disables the save button so a second tap cannot start
                     // another upload while this one runs.
                     handler.post(new Runnable() {
                         @Override
                         public void run() {
                             // 进度条
                             pd.setVisibility(View.VISIBLE);
                             bt_save.setEnabled(false);
                         }
                     });
                 }
     
                 @Override
                 public void onRequestError(final BrightheadException exception) {
                     super.onRequestError(exception);
                     handler.post(new Runnable() {
     
                         @Override
                         public void run() {
                             pd.setVisibility(View.GONE);
                             bt_save.setEnabled(true);
                             // The exact limit message opens the permission dialog through the
                             // message handler; any other message, unless it is null or the text
                             // "null", is toasted as is, and those two cases fall back to a
                             // generic failure toast.
                             if ("超过可管理数量".equals(exception.getMessage())) {
                                        Log.i("返回值", "失败");
                                        message.sendEmptyMessage(SHOW_DIALOG);
                                    } else if(exception.getMessage()!=null&&!exception.getMessage().equals("null")){
                                        Toast.makeText(getApplicationContext(),exception.getMessage(), Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(getApplicationContext(), "导入失败", Toast.LENGTH_SHORT).show();
                                    }
                         }
                     });
                 }
     
                 @Override
                 public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
                     super.onRequestResult(httpResult, isCacheData);
                     // Success restores the spinner and button state the same way the error path
                     // does, then confirms with a toast.
                     handler.post(new Runnable() {
     
                         @Override
                         public void run() {
                             pd.setVisibility(View.GONE);
                             bt_save.setEnabled(true);
                             Toast.makeText(getApplicationContext(), "导入成功", Toast.LENGTH_SHORT).show();
                         }
                     });
                 }
     
             });
        }
    }
    
    /**
     * 存储公司的请求类
     */
    private class SaveAndPutinCompanyRequest extends HttpRequest {
    
        /**
         * Wraps the serialized company list in a parameter object posted to the add-company
         * endpoint.
         */
        public SaveAndPutinCompanyRequest(String company){
            param = new SaveAndPutinCompanyParam(company);
        }
    
        @Override
        protected void initParser() {
            // The parser only delegates to the base string parsing, so any non-error reply counts
            // as success for the caller.
            parser = new HttpResultParser(){
    
                @Override
                public HttpResult parseStringResult(String result) {
                    return super.parseStringResult(result);
                }
                
            };
        }
        
        private class SaveAndPutinCompanyParam extends HttpParameter{
           /**
            * Holds only the company string; the constructor stores it through the setter.
            */
           public  SaveAndPutinCompanyParam(String company){
               setCompany(company);
            }

           private String company;
    
        public String getCompany() {
            return company;
        }
    
        public void setCompany(String company) {
            this.company = company;
        }
            
        }
    
        private String REQUEST_URL = "/app/tmmanage/addcompany";
        @Override
        public String getRequestURL() {
            // Joins the server prefix from the base class with the fixed add-company path.
            return SERVER_NAME+REQUEST_URL;
        }
        
    }
    
    /**
     * Separate from handler: it only reacts to SHOW_DIALOG, which the save error path sends.
     */
    Handler message = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_DIALOG:
                // Skips the dialog while one is already open, so repeated limit errors do not
                // stack dialogs.
                if(canDislogShow){    
                    showPermissionDialog(AddCompanyActivity.this);
                }
                    break;
                
                default:
                    break;
            }
        }
    };
    
    private boolean canDislogShow = true;
    
    /**
     * 权限显示字提示
     */
    private void showPermissionDialog(Context context) {
        // The text carries HTML font tags that color the level note and the web product name.
        String content = "导入的信息已超过<font color=#1bace3>[用户等级数量]</font>，请登录网页版<font color=#1bace3>权大师</font>申请平台认证。";
    final SimpleDialog dialog = new SimpleDialog(context,"超过可管理数量",content);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
    // Cleared right after showing and set back only when the user confirms, which is what gates
    // the next dialog in the message handler.
    canDislogShow = false;
    dialog.setClickListener(new SimpleDialog.ClickListenerInterface() {
        @Override
        public void doConfirm() {
            dialog.dismiss();
            canDislogShow = true;
        }
    });
    }

    /**
     * 显示输入历史
     */
    private void showHistoryView(){
        // Parses the stored JSON into historyList; a null parse result becomes an empty list, and
        // the panel shows only when at least one entry exists.
        history = appState.getCompanyHistory();
        if(!history.equals("[]")){
                historyList = (ArrayList<String>) JsonUtil.jsonToList(history,new TypeToken<ArrayList<String>>(){}.getType());
                if(historyList==null){
                    historyList = new ArrayList<String>();
                }
                if(historyList!=null&&historyList.size()>0){
                    lv_input_history.setAdapter(historyAdapter);
                    history_view.setVisibility(View.VISIBLE);
                }else{
                    history_view.setVisibility(View.GONE);
                }
        }else{
            history_view.setVisibility(View.GONE);
        }
    }
    
    /**
     * 清空输入历史
     */
    private void clearInputHistory(){
    	// Resets both the stored JSON and the in-memory list before refreshing, so the panel hides
    	// immediately.
    	appState.setCompanyHistory("[]");
    	historyList.clear();
        showHistoryView();
    }
    
    /**
     * 添加输入的历史
     * @param name
     */
    private void addInputHistory(String name){
        //如果小于5个，则添加到第0个
        if(historyList.size()<5){
            ArrayList<String> oldHistory = new ArrayList<String>();
            if(historyList.size()>0){
                oldHistory.add(name);
                for(int i=0;i<historyList.size();i++){
                    oldHistory.add(historyList.get(i));
                }
            }else{
                oldHistory.add(name);
            }
            historyList.clear();
            historyList.addAll(oldHistory);
        }else if(historyList.size()==5){//如果等于5个，保证第4个不要，第0个添加新的
            ArrayList<String> oldHistory = new ArrayList<String>();
            oldHistory.add(name);
            for(int i=0;i<4;i++){
                oldHistory.add(historyList.get(i));
            }
            historyList.clear();
            historyList.addAll(oldHistory);
        }
        // Every search rewrites the stored history, so it survives the activity being recreated.
        history = JsonUtil.objectToJson(historyList);
        appState.setCompanyHistory(history);
    }
    
    /**
     * 搜索公司
     */
    private void searchCompany(){
        //获取编辑框中的输入内容
        name = editText.getText().toString().trim();
        //添加到历史栏位
        addInputHistory(name);

        //首先清空之前保存
        chosenList.clear();
        
        new HttpRequestHandler().doRequest(new GetCompanyListRequest(), new IHttpListenerImp() {
            @Override
            public void onRequestStart() {
                // Hides the keyboard, history, old results and counts, and zeroes the selected
                // count, so nothing from the previous search stays visible while loading.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 隐藏键盘
                        hideInputMethod();
                        // 取消历史布局
                        history_view.setVisibility(View.GONE);
                        // 进度条
                        pd.setVisibility(View.VISIBLE);
                        // 取消搜索结果的展示
                        lv_company.setVisibility(View.GONE);
                        tv_company_num.setVisibility(View.GONE);
                        button_view.setVisibility(View.GONE);
                        //将选中个数置为0
                        selectedCompanyNum = 0;
                    }
                });
            }
    
            @Override
            public void onRequestError(BrightheadException exception) {
                // Any failure is reported as no data, and the history panel is shown again so the
                // user can pick another entry.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideInputMethod();
                        Toast.makeText(AddCompanyActivity.this,"没有相关数据", Toast.LENGTH_LONG).show();
                        pd.setVisibility(View.GONE);
                        showHistoryView();
                    }
                });
            }
    
            @Override
            public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
                // Cached replies are ignored; only a fresh network result replaces the list.
                if (!isCacheData) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            GetCompanyListResult companyListResult = (GetCompanyListResult) httpResult;
                            // The field is replaced before notifyDataSetChanged so the adapter
                            // reads the new list; the count starts at zero because chosenList was
                            // cleared.
                            companyList = companyListResult.getCompanyResultList();
                            pd.setVisibility(View.GONE);
                            lv_company.setVisibility(View.VISIBLE);
                            companyAdapter.notifyDataSetChanged();
                            tv_company_num.setVisibility(View.VISIBLE);
                            button_view.setVisibility(View.VISIBLE);
                            totalCompanyNum = companyList.size();
                            // For example, 12 results give the status line with total 12 and
                            // selected 0.
                            tv_company_num.setText("共搜索到"+totalCompanyNum+"个公司，您已选中"+0+"个公司");
                        }
                    });
                }
            }
    
        });
    }
    
    /**
     * Carries the parsed company names from the parser back to onRequestResult, which casts the
     * HttpResult to this type.
     */
    private class GetCompanyListResult extends HttpResult {
        private ArrayList<String> companyResultList = new ArrayList<String>();
    
        public ArrayList<String> getCompanyResultList() {
            return companyResultList;
        }
    
        public void setCompanyResultList(ArrayList<String> companyResultList) {
            this.companyResultList = companyResultList;
        }
    
    }
    
    private class GetCompanyListRequest extends HttpRequest {
        public GetCompanyListRequest() {
            // No body fields: the query, user id and key all travel in the URL.
            param = new HttpParameter() {
            };
        }
    
        @Override
        protected void initParser() {
            parser = new HttpResultParser() {
                @Override
                public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {
                    GetCompanyListResult companyListResult = new GetCompanyListResult();
                    ArrayList<String> arrayList = new ArrayList<String>();
                    for (int i = 0; i < result.length(); i++) {
                        arrayList.add(result.getString(i));
                    }
                    companyListResult.setCompanyResultList(arrayList);
                    return companyListResult;
                }
            };
        }
        
        @Override
        public String getRequestURL() {
            // With name "a b", Uri.encode gives "a%20b", so the URL becomes the server prefix plus
            // "/app/tmmanage/findcompany?name=a%20b&userID=..." followed by the auth key.
            return SERVER_NAME+BASE_URL+Uri.encode(name)+"&userID="+appState.getUserId()+"&autherKey="+appState.getAuthKey();
        }
    }
    
    /**
     * 搜索结果展示的adapter
     */
    private class CompanyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Row count follows the current companyList; getItem and getItemId return
            // placeholders, so callers must use the position.
            return companyList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows and inflates only when none is passed in; every field is reset
            // below, so reused rows show no stale state.
            if(convertView==null){
                convertView = inflater.inflate(R.layout.item_companysearch, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.companysearch_tv);
            textView.setText(companyList.get(position));
            View cb = convertView.findViewById(R.id.companysearch_cb);
            // The marker is derived from chosenList on every bind, so it stays correct after
            // scrolling recycles rows.
            if(chosenList.contains(companyList.get(position))){
                cb.setBackgroundResource(R.drawable.greenright);
            }else{
                cb.setBackgroundResource(R.drawable.smallcircle);
            }
            return convertView;
        }
        
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        // Toggles membership by name, so two identical names in the results share one selection
        // state; the row's marker is updated directly without a full refresh.
        if(chosenList.contains(companyList.get(position))){
        	chosenList.remove(companyList.get(position));
            view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.smallcircle);
        }else{
        	chosenList.add(companyList.get(position));
            view.findViewById(R.id.companysearch_cb).setBackgroundResource(R.drawable.greenright);
        }
        // The count is taken from the list size after the toggle, e.g. picking two rows out of 12
        // updates the status line to total 12, selected 2.
        selectedCompanyNum = chosenList.size();
        handler.post(new Runnable() {
            @Override
            public void run() {
                tv_company_num.setText("共搜索到"+totalCompanyNum+"个公司，您已选中"+selectedCompanyNum+"个公司");
            }
        });
    }
    
    private class HistoryAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Reads historyList live, so clearInputHistory and showHistoryView change what it
            // shows.
            return historyList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the applicant-choice row layout and only sets its text field.
            if(convertView==null){
                convertView = inflater.inflate(R.layout.item_applicant_choose, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.item_applicant_text);
            textView.setText(historyList.get(position));
            return convertView;
        }
        
    }
}
