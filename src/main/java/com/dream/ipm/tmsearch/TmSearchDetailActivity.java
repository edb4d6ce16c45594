/*
 * Shows the full record of one trademark and links onward to its flow, goods and announcement
 * screens. onCreate binds the views, shows the spinner and reads the intent. An empty "id" extra
 * triggers a search by "key" whose first hit supplies the id; otherwise the id comes straight from
 * the extra. getTmDetailInfo fetches the record into detailInfo, and initView fills the screen
 * from it. The activity's id field is shared with GetTmDetailInfoRequest, whose URL reads it when
 * built, so id must be set before each detail request; callbacks post their view work through
 * handler.
 */
package com.dream.ipm.tmsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.BaseActivity;
import com.dream.ipm.R;
import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商标详情
 *
 */
public class TmSearchDetailActivity extends BaseActivity {
	/**
	 * Text fields bound in onCreate and filled by initView, so initView can only run after
	 * onCreate has bound them.
	 */
	private TextView tmname,tmnum,tmtype,tmstatus,tmshenqingtime,tmchushentime,tmregtime
					,tmzhuanyongtime,tmownername,tmdaili,tmshenbao,tmgonggao;
	private ImageView tmpic;
	/**
	 * Brand key for the detail request, taken from the "id" extra or the first search hit with its
	 * first six characters removed; GetTmDetailInfoRequest.getRequestURL reads it at request time.
	 */
	private String id;
	/**
	 * Rows that initView makes visible or clickable only when the matching data exists;
	 * progress_view is the spinner shown in onCreate and hidden at the end of every path.
	 */
	private View tmchushentime_view,
				 tmregtime_view,
				 tmzhuanyongtime_view,
				 tmshenbao_view,
				 tmgonggao_view,
				 tmstatus_view,
				 progress_view;
	/**
	 * These three lists are replaced in initView with the lists from detailInfo, which may be
	 * null; the click listeners read the fields when clicked, not when set.
	 */
	private ArrayList<Flow> flowList = new ArrayList<Flow>();
	private ArrayList<GongGao> gongGaos = new ArrayList<GongGao>();
	private ArrayList<Goods> goods = new ArrayList<Goods>();
	/**
	 * Replaced by the parsed response before initView is posted, so initView always reads the
	 * server's record.
	 */
	private GetTmDetailInfoResult detailInfo;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmsearch_detail);
		setActionbar("商标详情", true,"返回", false,"");
		// Starts as an empty result, so the field is never null; its getInfo() stays null until
		// the response arrives.
		detailInfo = new GetTmDetailInfoResult();
		tmpic = (ImageView) findViewById(R.id.iv_tmsearch_detail_pic);
		tmname = (TextView) findViewById(R.id.tv_tmsearch_detail_tmname);
		tmnum = (TextView) findViewById(R.id.tv_tmsearch_detail_regnum);
		tmtype = (TextView) findViewById(R.id.tv_tmsearch_detail_type);
		tmstatus_view = findViewById(R.id.tv_tmsearch_detail_status_view);
		tmstatus = (TextView) findViewById(R.id.tv_tmsearch_detail_status);
		tmshenqingtime = (TextView) findViewById(R.id.tv_tmsearch_detail_shenqingday);
		tmchushentime_view = findViewById(R.id.tv_tmsearch_detail_chushenday_view);
		tmchushentime = (TextView) findViewById(R.id.tv_tmsearch_detail_chushenday);
		tmregtime_view = findViewById(R.id.tv_tmsearch_detail_zhucheday_view);
		tmregtime = (TextView) findViewById(R.id.tv_tmsearch_detail_zhucheday);
		tmzhuanyongtime_view = findViewById(R.id.tv_tmsearch_detail_zhuanyongday_view);
		tmzhuanyongtime = (TextView) findViewById(R.id.tv_tmsearch_detail_zhuanyongday);
		tmownername = (TextView) findViewById(R.id.tv_tmsearch_detail_owner);
		tmdaili = (TextView) findViewById(R.id.tv_tmsearch_detail_daili);
		tmshenbao = (TextView) findViewById(R.id.tv_tmsearch_detail_shenbao);
		tmshenbao_view = findViewById(R.id.tv_tmsearch_detail_shenbao_view);
		tmgonggao_view = findViewById(R.id.tv_tmsearch_detail_gonggao_view);
		tmgonggao = (TextView) findViewById(R.id.tv_tmsearch_detail_gonggao);
		progress_view = findViewById(R.id.search_detail_progress);
		progress_view.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		// An empty id means the caller has only a search key, so the id is looked up first and the
		// detail request follows from getTmDataId.
		if(intent.getStringExtra("id").equals("")){
			String key = intent.getStringExtra("key");
			String type = intent.getStringExtra("type");
			getTmDataId(key,type);
		}else{
			// Drops the first six characters, so the extra needs at least six; for example
			// "abcdef42" becomes "42".
			id = intent.getStringExtra("id").substring(6);
			getTmDetailInfo();
		}
	}
	
	/**
	 * Runs a search for key, then takes the first hit's id and chains to getTmDetailInfo; any
	 * failure ends with the spinner hidden and a toast.
	 */
	private void getTmDataId(String key,String type){
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new TmSearchRequest(key,type), new IHttpListenerImp() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
			}
			
			@Override
			public void onRequestError(BrightheadException e) {
				// On a network error, the spinner is hidden and a toast is shown; no detail
				// request follows.
				TmSearchDetailActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						progress_view.setVisibility(View.GONE);
						Toast toast = Toast.makeText(getApplicationContext(), "网络错误！", Toast.LENGTH_SHORT);
						toast.show();
					}
				});
			}
			
			@Override
			public void onRequestResult(final HttpResult httpResult, boolean isCacheData) {
				// The parser returns null when the JSON is malformed. In that case, or when no
				// items came back, the spinner is hidden and a message is shown.
				if(httpResult != null && ((TmSearchResult) httpResult).getItems() != null
						&& ((TmSearchResult) httpResult).getItems().length() > 0){
					// Each item becomes a TmInfo holding its id and dataId; if one item lacks a
					// field, the exception is printed and that TmInfo is still added with the
					// fields it got, so list positions match jsona.
					TmSearchResult tmSearchResult = (TmSearchResult) httpResult;
					ArrayList<TmInfo> tmInfos = new ArrayList<TmInfo>();
					JSONArray jsona = new JSONArray();
					jsona = tmSearchResult.getItems();
					for(int i = 0 ; i < jsona.length() ; i++){
						TmInfo tmInfo = new TmInfo();
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject = jsona.getJSONObject(i);
							tmInfo.setId(jsonObject.getString("id"));
							tmInfo.setDataId(jsonObject.getString("dataId"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						tmInfos.add(tmInfo);
					}
					// The first hit is used, with the same six-character strip as in onCreate; id
					// is set before getTmDetailInfo is posted because the request URL reads this
					// field.
					id = tmInfos.get(0).getId().substring(6);
					TmSearchDetailActivity.handler.post(new Runnable() {
						@Override
						public void run() {
							getTmDetailInfo();
						}
					});
				}else{
					// Reached when parsing failed or the search found nothing; the spinner is
					// hidden and a "no data" toast is shown.
					TmSearchDetailActivity.handler.post(new Runnable() {
						@Override
						public void run() {
							progress_view.setVisibility(View.GONE);
							Toast toast = Toast.makeText(getApplicationContext(), "未查询到数据！", Toast.LENGTH_SHORT);
							toast.show();
						}
					});
				}
			}
		});
	}
	
	/**
	 * Requests the record for the current id; on error only the spinner is hidden, and on success
	 * the result is stored and initView is posted.
	 */
	private void getTmDetailInfo() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new GetTmDetailInfoRequest(), new IHttpListenerImp() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
			}
			
			@Override
			public void onRequestError(BrightheadException e) {
				TmSearchDetailActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						progress_view.setVisibility(View.GONE);
					}
				});
			}
			
			@Override
			public void onRequestResult(HttpResult httpResult, boolean isCacheData) {
				// The cast holds because GetTmDetailInfoRequest's parser builds a
				// GetTmDetailInfoResult.
				GetTmDetailInfoResult detailInfoResult = (GetTmDetailInfoResult) httpResult;
				// Stored before posting, so the posted initView reads this response.
				detailInfo = detailInfoResult;
				TmSearchDetailActivity.handler.post(new Runnable() {
					@Override
					public void run() {
						initView();
					}
				});
			}
		});
	}
	
	/**
	 * Inner, not static, so getRequestURL can read the enclosing activity's id.
	 */
	private class GetTmDetailInfoRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tradesearch/searchdetail";
		public GetTmDetailInfoRequest() {
			// Built with null; the only input, the brand id, travels in the query string.
			param = new HttpParameter(null) {};
		}

		@Override
		protected void initParser() {
			this.parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject jsonobj) {
					// Passes the JSON to parseJSONObject with GetTmDetailInfoResult.class as the
					// target type.
					return (HttpResult) parseJSONObject(jsonobj,GetTmDetailInfoResult.class);
				}
			};
		}

		@Override
		public String getRequestURL() {
			// Built from the current id, appended without encoding; for id "42" this is
			// SERVER_NAME + "/app/tradesearch/searchdetail?brand=42".
			return SERVER_NAME + REQUEST_URL + "?brand=" + TmSearchDetailActivity.this.id;
		}
	}
	
	/**
	 * One detail response: the basic info, an image record, the flow entries, the goods and the
	 * announcements. initView checks flow, goods and gonggao for null but assumes info is present.
	 */
	public static class GetTmDetailInfoResult extends HttpResult {
		private Info info;
		private TxImage tximage;
		private ArrayList<Flow> flow;
		private ArrayList<Goods> goods;
		private ArrayList<GongGao> gonggao;
		public Info getInfo() {
			return info;
		}
		public void setInfo(Info info) {
			this.info = info;
		}
		public TxImage getTximage() {
			return tximage;
		}
		public void setTximage(TxImage tximage) {
			this.tximage = tximage;
		}
		public ArrayList<Flow> getFlow() {
			return flow;
		}
		public void setFlow(ArrayList<Flow> flow) {
			this.flow = flow;
		}
		public ArrayList<Goods> getGoods() {
			return goods;
		}
		public void setGoods(ArrayList<Goods> goods) {
			this.goods = goods;
		}
		public GetTmDetailInfoResult(Info info, TxImage tximage, ArrayList<Flow> flow, ArrayList<Goods> goods,ArrayList<GongGao> gonggao) {
			super();
			this.info = info;
			this.tximage = tximage;
			this.flow = flow;
			this.goods = goods;
			this.gonggao = gonggao;
		}
		public GetTmDetailInfoResult() {
		}
		public ArrayList<GongGao> getGonggao() {
			return gonggao;
		}
		public void setGonggao(ArrayList<GongGao> gonggao) {
			this.gonggao = gonggao;
		}

	}

	/**
	 * All fields are strings, dates included; initView treats a null value and the literal text
	 * "null" alike as missing.
	 */
	public static class Info {
		private String id;
		private String reg_no;
		private String int_cls;
		private String tm_name;
		private String app_date;
		private String applicant_cn;
		private String address_cn;
		private String applicant_other_1;
		private String applicant_other_2;
		private String applicant_en;
		private String address_en;
		private String announcemen_issue;
		private String announcement_date;
		private String reg_issue;
		private String reg_date;
		private String private_date_start;
		private String private_date_end;
		private String agent;
		private String category;
		private String hqzdrq;
		private String gjzcrq;
		private String yxqrq;
		private String color;
		private String status;
		private String update_flag;
		
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getReg_no() {
			return reg_no;
		}
		public void setReg_no(String reg_no) {
			this.reg_no = reg_no;
		}
		public String getInt_cls() {
			return int_cls;
		}
		public void setInt_cls(String int_cls) {
			this.int_cls = int_cls;
		}
		public String getTm_name() {
			return tm_name;
		}
		public void setTm_name(String tm_name) {
			this.tm_name = tm_name;
		}
		public String getApp_date() {
			return app_date;
		}
		public void setApp_date(String app_date) {
			this.app_date = app_date;
		}
		public String getApplicant_cn() {
			return applicant_cn;
		}
		public void setApplicant_cn(String applicant_cn) {
			this.applicant_cn = applicant_cn;
		}
		public String getAddress_cn() {
			return address_cn;
		}
		public void setAddress_cn(String address_cn) {
			this.address_cn = address_cn;
		}
		public String getApplicant_other_1() {
			return applicant_other_1;
		}
		public void setApplicant_other_1(String applicant_other_1) {
			this.applicant_other_1 = applicant_other_1;
		}
		public String getApplicant_other_2() {
			return applicant_other_2;
		}
		public void setApplicant_other_2(String applicant_other_2) {
			this.applicant_other_2 = applicant_other_2;
		}
		public String getApplicant_en() {
			return applicant_en;
		}
		public void setApplicant_en(String applicant_en) {
			this.applicant_en = applicant_en;
		}
		public String getAddress_en() {
			return address_en;
		}
		public void setAddress_en(String address_en) {
			this.address_en = address_en;
		}
		public String getAnnouncemen_issue() {
			return announcemen_issue;
		}
		public void setAnnouncemen_issue(String announcemen_issue) {
			this.announcemen_issue = announcemen_issue;
		}
		public String getAnnouncement_date() {
			return announcement_date;
		}
		public void setAnnouncement_date(String announcement_date) {
			this.announcement_date = announcement_date;
		}
		public String getReg_issue() {
			return reg_issue;
		}
		public void setReg_issue(String reg_issue) {
			this.reg_issue = reg_issue;
		}
		public String getReg_date() {
			return reg_date;
		}
		public void setReg_date(String reg_date) {
			this.reg_date = reg_date;
		}
		public String getPrivate_date_start() {
			return private_date_start;
		}
		public void setPrivate_date_start(String private_date_start) {
			this.private_date_start = private_date_start;
		}
		public String getPrivate_date_end() {
			return private_date_end;
		}
		public void setPrivate_date_end(String private_date_end) {
			this.private_date_end = private_date_end;
		}
		public String getAgent() {
			return agent;
		}
		public void setAgent(String agent) {
			this.agent = agent;
		}
		public String getCategory() {
			return category;
		}
		public void setCategory(String category) {
			this.category = category;
		}
		public String getHqzdrq() {
			return hqzdrq;
		}
		public void setHqzdrq(String hqzdrq) {
			this.hqzdrq = hqzdrq;
		}
		public String getGjzcrq() {
			return gjzcrq;
		}
		public void setGjzcrq(String gjzcrq) {
			this.gjzcrq = gjzcrq;
		}
		public String getYxqrq() {
			return yxqrq;
		}
		public void setYxqrq(String yxqrq) {
			this.yxqrq = yxqrq;
		}
		public String getColor() {
			return color;
		}
		public void setColor(String color) {
			this.color = color;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getUpdate_flag() {
			return update_flag;
		}
		public void setUpdate_flag(String update_flag) {
			this.update_flag = update_flag;
		}
		
		public Info(String id, String reg_no, String int_cls, String tm_name,
				String app_date, String applicant_cn, String address_cn,
				String applicant_other_1, String applicant_other_2,
				String applicant_en, String address_en,
				String announcemen_issue, String announcement_date,
				String reg_issue, String reg_date, String private_date_start,
				String private_date_end, String agent, String category,
				String hqzdrq, String gjzcrq, String yxqrq, String color,
				String status, String update_flag) {
			super();
			this.id = id;
			this.reg_no = reg_no;
			this.int_cls = int_cls;
			this.tm_name = tm_name;
			this.app_date = app_date;
			this.applicant_cn = applicant_cn;
			this.address_cn = address_cn;
			this.applicant_other_1 = applicant_other_1;
			this.applicant_other_2 = applicant_other_2;
			this.applicant_en = applicant_en;
			this.address_en = address_en;
			this.announcemen_issue = announcemen_issue;
			this.announcement_date = announcement_date;
			this.reg_issue = reg_issue;
			this.reg_date = reg_date;
			this.private_date_start = private_date_start;
			this.private_date_end = private_date_end;
			this.agent = agent;
			this.category = category;
			this.hqzdrq = hqzdrq;
			this.gjzcrq = gjzcrq;
			this.yxqrq = yxqrq;
			this.color = color;
			this.status = status;
			this.update_flag = update_flag;
		}
		public Info() {
		}
	}
	
	/**
	 * A code and name_zh pair held in the detail result's tximage member.
	 */
	public static class TxImage {
		private String code;
		private String name_zh;
		public String getCode() {
			return code;
		}
		public void setCode(String code) {
			this.code = code;
		}
		public String getName_zh() {
			return name_zh;
		}
		public void setName_zh(String name_zh) {
			this.name_zh = name_zh;
		}
		public TxImage(String code, String name_zh) {
			super();
			this.code = code;
			this.name_zh = name_zh;
		}
		public TxImage() {
		}
	}
	
	/**
	 * initView reverses the received list and shows category_name of the first reversed entry,
	 * which is the last one received, as the status.
	 */
	public static class Flow {
		private String TM_ID;
		private String CATEGORY;
		private String LC_DATE;
		private String category_id;
		private String category_name;
		private String parent_id;
		private String root_id;

		public String getTM_ID() {
			return TM_ID;
		}
		public void setTM_ID(String tM_ID) {
			TM_ID = tM_ID;
		}
		public String getCATEGORY() {
			return CATEGORY;
		}
		public void setCATEGORY(String cATEGORY) {
			CATEGORY = cATEGORY;
		}
		public String getLC_DATE() {
			return LC_DATE;
		}
		public void setLC_DATE(String lC_DATE) {
			LC_DATE = lC_DATE;
		}
		public String getCategory_id() {
			return category_id;
		}
		public void setCategory_id(String category_id) {
			this.category_id = category_id;
		}
		public String getCategory_name() {
			return category_name;
		}
		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}
		public String getParent_id() {
			return parent_id;
		}
		public void setParent_id(String parent_id) {
			this.parent_id = parent_id;
		}
		public String getRoot_id() {
			return root_id;
		}
		public void setRoot_id(String root_id) {
			this.root_id = root_id;
		}
		public Flow(String tM_ID, String cATEGORY, String lC_DATE,
				String category_id, String category_name, String parent_id,
				String root_id) {
			super();
			TM_ID = tM_ID;
			CATEGORY = cATEGORY;
			LC_DATE = lC_DATE;
			this.category_id = category_id;
			this.category_name = category_name;
			this.parent_id = parent_id;
			this.root_id = root_id;
		}
		public Flow() {
		}
	}
	
	/**
	 * initView joins the TITLE values into one line and hands the whole list to
	 * TmShangPinDetailActivity.
	 */
	public static class Goods {
		private String REG_NO;
		private String CODE;
		private String TITLE;
		public String getCODE() {
			return CODE;
		}
		public void setCODE(String cODE) {
			CODE = cODE;
		}
		public String getTITLE() {
			return TITLE;
		}
		public void setTITLE(String tITLE) {
			TITLE = tITLE;
		}
		public String getREG_NO() {
			return REG_NO;
		}
		public void setREG_NO(String rEG_NO) {
			REG_NO = rEG_NO;
		}
		public Goods() {
		}
		public Goods(String rEG_NO, String cODE, String tITLE) {
			super();
			REG_NO = rEG_NO;
			CODE = cODE;
			TITLE = tITLE;
		}
	}
	
	/**
	 * initView shows only the count of these and hands the list to TmGongGaoListActivity.
	 */
	public static class GongGao {
		private String gonggao_date;	//公告日期
		private String qihao;	//公告期号
		private String category_name;	//公告类型
		private String page;	//公告页面
		
		public String getGonggao_date() {
			return gonggao_date;
		}
		public void setGonggao_date(String gonggao_date) {
			this.gonggao_date = gonggao_date;
		}
		public String getQihao() {
			return qihao;
		}
		public void setQihao(String qihao) {
			this.qihao = qihao;
		}
		public String getCategory_name() {
			return category_name;
		}
		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}
		public String getPage() {
			return page;
		}
		public void setPage(String page) {
			this.page = page;
		}
		public GongGao(String gonggao_date, String qihao, String category_name,
				String page) {
			super();
			this.gonggao_date = gonggao_date;
			this.qihao = qihao;
			this.category_name = category_name;
			this.page = page;
		}
		public GongGao() {
		}
	}

	/**
	 * Search request used to turn a key into an id; caching is turned off for it, and its parser
	 * returns a TmSearchResult or null.
	 */
	private class TmSearchRequest extends HttpRequest {
		private String REQUEST_URL = "/app/tradesearch/search";
		private String key;
		private String type;

		public TmSearchRequest(String key,String type) {
			setEnableCache(false);
			param = new HttpParameter() {};
			this.key = key;
			this.type = type;
		}

		@Override
		protected void initParser() {
			this.parser = new HttpResultParser() {

				@Override
				public HttpResult parseJSONObjectResult(JSONObject resultObj) {
					TmSearchResult tmSearchResult = new TmSearchResult();
					try {
						// When totalResults is 0, nothing is set and items stays null, which
						// getTmDataId treats as no data; a missing or mistyped field makes the
						// parser return null instead.
						if(resultObj.getInt("totalResults") > 0){		//如果返回结果的总数大于0
							tmSearchResult.setTotalResults(resultObj.getInt("totalResults"));
							tmSearchResult.setItems(resultObj.getJSONArray("items"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						tmSearchResult = null;
					}			
					return tmSearchResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			// key is URL-encoded into the query string, and param is always data_id.
			return SERVER_NAME + REQUEST_URL + "?key=" + android.net.Uri.encode(key) + "&param=data_id";
		}
	}
	
	/**
	 * Only totalResults and items are set by the parser shown here; QTime and pages stay 0.
	 */
	private class TmSearchResult extends HttpResult {
		/**
		 * 查询数据总数
		 */
		private int totalResults;
		/**
		 * 查询耗时
		 */
		private int QTime;
		/**
		 * 页数
		 */
		private int pages;
		/**
		 * 放返回结果的数组
		 */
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
		public void setQTime(int qTime) {
			QTime = qTime;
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
	
	/**
	 * Fills every field from detailInfo in turn, wires the clickable rows, and hides the spinner
	 * last; it needs detailInfo.getInfo() to be non-null.
	 */
	private void initView(){
		//初始化图片
		HashMap<View, ImagesLoader.ImageContainer> imageContainerMap = new HashMap<View, ImagesLoader.ImageContainer>();
		ImagesLoader.ImageContainer imagecontainer = imageContainerMap.get(tmpic);
		if (imagecontainer != null) {
			imagecontainer.cancelRequest();
		}
		// Cleared first, so a previous image does not show while the new one loads.
		tmpic.setImageDrawable(null);		
		// Image address is TM_IMAGE_URL with the registration number appended; for reg_no "123" it
		// is TM_IMAGE_URL + "123".
		String testurl =  HttpRequest.TM_IMAGE_URL + detailInfo.getInfo().getReg_no();
		if(testurl != null){
			// The current drawable, cleared just above, is passed twice to getImageListener, and
			// the returned container is kept in the map under tmpic.
			imagecontainer = ImageCacheManager.loadImage(testurl, ImageCacheManager.getImageListener(tmpic, tmpic.getDrawable(), tmpic.getDrawable(),false));
			imageContainerMap.put(tmpic, imagecontainer);
		}
		
		//初始化商标名字
		String name = detailInfo.getInfo().getTm_name();
		tmname.setText(name);
		
		
		// Reverses the flow list by reading from the end: [A, B, C] becomes [C, B, A]; a null list
		// leaves newFlowList empty.
		flowList = detailInfo.getFlow();
		final ArrayList<Flow> newFlowList = new ArrayList<Flow>();
		if(flowList != null){
			for(int i=0;i<flowList.size();i++){
				newFlowList.add(flowList.get(flowList.size()-i-1));
			}
		}
		
		String regNo;
		//初始化注册状态
		if(detailInfo.getFlow()==null||detailInfo.getFlow().size()<=0){
			tmstatus.setText("");
		}else {
			String statusName = newFlowList.get(0).getCategory_name();
			tmstatus_view.setVisibility(View.VISIBLE);
			tmstatus.setText(statusName);
			tmstatus_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TmSearchDetailActivity.this,GuanFangLiuChengActivity.class);
					// The reversed list is handed over through the static field before the
					// activity starts.
					GuanFangLiuChengActivity.flowList = newFlowList;
					startActivity(intent);
				}
			});
			
		}
		
		//初始化注册类型
		regNo = detailInfo.getInfo().getInt_cls();
		// regNo is reused here for int_cls and next for reg_no.
		tmtype.setText(regNo);
		
		//初始化注册号
		regNo = detailInfo.getInfo().getReg_no();
		tmnum.setText(regNo);
		
		//初始化商标申请人
		String owner = detailInfo.getInfo().getApplicant_cn();
		tmownername.setText(owner);
		
		//初始化商标申请日期
		String shenqingday = detailInfo.getInfo().getApp_date();
		tmshenqingtime.setText(shenqingday);
		
		//商标的初审公告日期
		final String chushenday = detailInfo.getInfo().getAnnouncement_date();
		// A null value or the string "null" both mean no date; the text becomes "暂无" and the row
		// gets no visibility change or listener.
		if(chushenday == null || chushenday.equals("null")){
			tmchushentime.setText("暂无");
		}else{
			tmchushentime_view.setVisibility(View.VISIBLE);
			tmchushentime.setText(chushenday);
			tmchushentime_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TmSearchDetailActivity.this, ChuShenGongGaoActivity.class);
					intent.putExtra("brand", detailInfo.getInfo().getReg_no());
					// The registration-date row below follows the same pattern but sends type 4 to
					// ZhuCheGongGaoActivity.
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			});
		}
		
		//商标注册公告日期
		final String zhucheday = detailInfo.getInfo().getReg_date();
		if(zhucheday == null || zhucheday.equals("null")){
			tmregtime.setText("暂无");
		}else{
			tmregtime_view.setVisibility(View.VISIBLE);
			tmregtime.setText(zhucheday);
			tmregtime_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TmSearchDetailActivity.this, ZhuCheGongGaoActivity.class);
					intent.putExtra("brand", detailInfo.getInfo().getReg_no());
					intent.putExtra("type", 4);
					startActivity(intent);
				}
			});
		}
		
		//初始化专用权起、始时间
		String zhuanyongday = detailInfo.getInfo().getPrivate_date_start() + "至" +
				detailInfo.getInfo().getPrivate_date_end();
		// Only private_date_start decides the branch; when it is set, the text is the start and
		// end joined by "至".
		if(detailInfo.getInfo().getPrivate_date_start() == null || 
				detailInfo.getInfo().getPrivate_date_start().equals("null")){
			tmzhuanyongtime.setText("暂无");
		}else{
			tmzhuanyongtime_view.setVisibility(View.VISIBLE);
			tmzhuanyongtime.setText(zhuanyongday);
		}
		
		//初始化商标代理人
		String daili = detailInfo.getInfo().getAgent();
		// Same null or "null" test as the dates, but the fallback text is "无".
		if(daili == null || daili.equals("null")){
			tmdaili.setText("无");
		}else{
			tmdaili.setText(daili);
		}
		
		//初始化商品详情
		String shanpinxiangqing = "";
		goods = detailInfo.getGoods(); 
		if(goods != null){
			// Joins titles with "、" and no trailing separator: X, Y, Z gives "X、Y、Z"; a null or
			// empty list leaves the text empty.
			for(int i = 0 ; i < goods.size() ; i++){	//拼接商品
				if(i == goods.size() - 1){
					shanpinxiangqing += goods.get(i).getTITLE();
				}else{
					shanpinxiangqing += goods.get(i).getTITLE() + "、";
				}
			}
		}
		tmshenbao.setText(shanpinxiangqing);
		// The row becomes clickable only with at least one item; the listener passes the goods
		// field through a static field on TmShangPinDetailActivity.
		if(goods != null && goods.size() > 0){
			tmshenbao_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TmSearchDetailActivity.this, TmShangPinDetailActivity.class);
					TmShangPinDetailActivity.goods = goods;
					startActivity(intent);
				}
			});
		}
		
		//初始化公告的个数
		gongGaos = detailInfo.getGonggao();
		if(gongGaos != null && gongGaos.size() > 0){
			// For three announcements, this shows "共有3条公告".
			tmgonggao.setText("共有" + String.valueOf(gongGaos.size()) + "条公告");
			tmgonggao_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TmSearchDetailActivity.this, TmGongGaoListActivity.class);
					TmGongGaoListActivity.gonggaoList = gongGaos;
					startActivity(intent);
				}
			});
		}else{
			tmgonggao.setText("暂无公告");
		}
		// Hidden last, so the spinner stays up until every field has been set.
		progress_view.setVisibility(View.GONE);
	}
	
	/**
     * 根据日期得到时间戳
     */
    private int getDate(String date){
    	// Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns whole seconds since
    	// the epoch as an int; if parsing fails, the calendar keeps the current time, so the
    	// current moment is returned.
    	Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return (int) (calendar.getTimeInMillis()/1000);
    }
}
