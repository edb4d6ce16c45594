/*
 * Loads the FAQ list from the server and shows it in one sectioned ListView: a header row for each
 * category, followed by that category's question rows. Tapping a question row opens
 * QADetailActivity. getQAList runs a cached QARequest, whose parser turns the JSON array into a
 * QAResult of QAInfo groups. Each result, cached or fresh, builds a new QAAdapter. The adapter
 * flattens the groups into row positions in its constructor and answers every later lookup from
 * the maps it builds there.
 */
package com.dream.ipm.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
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
import com.dream.ipm.util.EncryptUtil;
import com.dream.ipm.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 常见问题
 */
public class QAActivity extends BaseActivity {

	private ListView list;
	private View pdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qa);
		setActionbar("常见问题解决方式", true, "我", false, null);
		
		pdView = findViewById(R.id.qa_pd);
		list = (ListView) findViewById(R.id.list_qa);
		list.setDivider(null); 
		
		getQAList();
	}

	private void getQAList()
	{
		QARequest qaRequest = new QARequest();
		new HttpRequestHandler().doRequest(qaRequest, new IHttpListenerImp() {

			@Override
			public void onRequestStart() {

				pdView.setVisibility(View.VISIBLE);
				list.setVisibility(View.GONE);
			}

			@Override
			public void onRequestError(final BrightheadException exception) {

				setException(exception);
				handler.post(new Runnable() {

					@Override
					public void run() {

						Toast.makeText(QAActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
						pdView.setVisibility(View.GONE);
						list.setVisibility(View.VISIBLE);
					}
				});
			}

			@Override
			public void onRequestResult(HttpResult httpResult, final boolean isCacheData) {

				final QAResult qaResult = (QAResult) httpResult;
				handler.post(new Runnable() {

					@Override
					public void run() {
						
						// A cached result fills the list but leaves the progress view visible, so
						// the spinner stays up alongside cached rows until a non-cache result
						// arrives.
						if (!isCacheData) {
							pdView.setVisibility(View.GONE);
						}
						list.setVisibility(View.VISIBLE);
						
						// A new adapter replaces any previous one, so a later result redraws the
						// whole list instead of merging into it.
						QAAdapter qaAdapter = new QAAdapter(QAActivity.this, qaResult.getQaInfos());
						list.setAdapter(qaAdapter);
						qaAdapter.notifyDataSetChanged();
					}
				});
			}
		});
	}
	
	public static class QAAdapter extends BaseAdapter {
		
		public static final int TYPE_TITLE = 0;
		public static final int TYPE_LIST = 1;

		Activity context;
		private ArrayList<QAInfo> qaInfos = new ArrayList<QAActivity.QAInfo>();
		/**
		 * Header row position → index of its group in qaInfos.
		 */
		private HashMap<Integer, Integer> qaTypeMap = new HashMap<Integer, Integer>();
		/**
		 * Question row position → index of that question within its own group.
		 */
		private HashMap<Integer, Integer> qaAnswerMap = new HashMap<Integer, Integer>();
		/**
		 * Header row position → the positions of that group's question rows.
		 */
		private HashMap<Integer, ArrayList<Integer>> positionMap = new HashMap<Integer, ArrayList<Integer>>();
		private LayoutInflater inflater;
		
		public QAAdapter(Activity context, ArrayList<QAInfo> qaInfos) {
			
			this.qaInfos = qaInfos;
			this.context = context;
			inflater = LayoutInflater.from(context);
			// Worked example with groups of 2 and 1 questions: group 0's header is at 0, with
			// questions at 1 and 2 (qaAnswerMap 1→0, 2→1). pos then reaches 3 for group 1's
			// header, with its question at 4 (4→0). The result is qaTypeMap {0→0, 3→1} and
			// positionMap {0→[1,2], 3→[4]}, and getCount gives 2+3=5.
			int pos = 0;
			for (int i = 0; i < qaInfos.size(); i++) {
				
				int tempPos = pos;
				ArrayList<Question> questions = qaInfos.get(i).getQuestions();
				ArrayList<Integer> questionPositions = new ArrayList<Integer>();
				for (int j = 0; j < questions.size(); j++) {
					pos++;
					qaAnswerMap.put(pos, j);
					questionPositions.add(pos);
				}
				qaTypeMap.put(tempPos, i);
				positionMap.put(tempPos, questionPositions);
				// Steps past the last question so the next group's header gets its own position; a
				// group with no questions takes only its header row.
				pos++;
			}
		}
		
		@Override
		public int getItemViewType(int position) {
			
			// Header keys and question positions are distinct by construction, so a position
			// matches at most one role. The outer loop scans entries in HashMap order, and the
			// inner break only leaves the question loop. A position found in neither role falls
			// back to TYPE_LIST.
			int viewType = -1;
			Iterator<Map.Entry<Integer, ArrayList<Integer>>> iterator = positionMap.entrySet().iterator();
			while (iterator.hasNext()) {
				
				Map.Entry<Integer, ArrayList<Integer>> entry = iterator.next();
				int key = entry.getKey();
				
				if (key == position) {
					viewType = TYPE_TITLE;
					break;
				}
				
				ArrayList<Integer> value = entry.getValue();
				for (int i = 0; i < value.size(); i++) {
					
					if (value.get(i) == position) {
						viewType = TYPE_LIST;
						break;
					}
				}
			}
			
			if (viewType == -1) {
				viewType = TYPE_LIST;
			}
			
			return viewType;
		}
		
		@Override
		public int getViewTypeCount() {
			
			// Must cover both values getItemViewType returns, so ListView keeps a separate recycle
			// pool per type; that is what lets getView cast a reused question row's tag to
			// ViewHolder.
			return 2;
		}
		
		@Override
		public int getCount() {

			int count = 0;
			count += qaInfos.size();
			for (int i = 0; i < qaInfos.size(); i++) {
				count += qaInfos.get(i).getQuestions().size();
			}
			
			return count;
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
		public View getView(final int position, View convertView, ViewGroup parent) {

			final int viewType = getItemViewType(position);
			
			if (convertView == null) {
				
				switch (viewType) {
				case TYPE_TITLE:
					
					convertView = inflater.inflate(R.layout.item_qa_title, null);
					break;
					
				case TYPE_LIST:
					
					convertView = inflater.inflate(R.layout.item_qa, null);
					
					ViewHolder viewHolder = new ViewHolder();
					viewHolder.abstractTextView = (TextView) convertView.findViewById(R.id.qa_abstract);
					viewHolder.titleTextView = (TextView) convertView.findViewById(R.id.qa_title);
					convertView.setTag(viewHolder);
					break;
				}
			}
			
			switch (viewType) {
			case TYPE_TITLE:
				
				int indexType = qaTypeMap.get(position);
				QAInfo qaInfo = qaInfos.get(indexType);
				TextView tv = (TextView) convertView.findViewById(R.id.qa_title_tv);
				tv.setText(qaInfo.getQ_aTypeName());
				break;
				
			case TYPE_LIST:
				
				ViewHolder viewHolder = (ViewHolder) convertView.getTag();
				int index = qaAnswerMap.get(position);
				// Finds the group that owns this question row by searching each header's position
				// list, then maps that header key through qaTypeMap. For example, position 4 is in
				// positionMap[3], qaTypeMap[3] is 1 and qaAnswerMap[4] is 0, so the row shows the
				// first question of qaInfos[1].
				int typeIndex = 0;
				Iterator<Map.Entry<Integer, ArrayList<Integer>>> iterator = positionMap.entrySet().iterator();
				while (iterator.hasNext()) {
					
					boolean ifBreak = false;
					Map.Entry<Integer, ArrayList<Integer>> entry = iterator.next();
					int key = entry.getKey();
					ArrayList<Integer> value = entry.getValue();
					for (int i = 0; i < value.size(); i++) {
						
						if (value.get(i) == position) {
							typeIndex = qaTypeMap.get(key);
							ifBreak = true;
							break;
						}
					}
					
					if (ifBreak) {
						break;
					}
				}
				final Question question = qaInfos.get(typeIndex).getQuestions().get(index);
				viewHolder.abstractTextView.setText("A:" + StringUtil.htmlTagFilter(question.getQ_answer(), 45));
				viewHolder.titleTextView.setText("Q:" + question.getQ_aTitle());
				
				// A new listener is set on every bind, so a recycled row always opens the question
				// it currently displays.
				convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// Passed in the Intent, which is kept when the process is restored;
						// QADetailActivity.onCreate reads it back from there.
						questionStore = question;
						Intent intent = new Intent(context, QADetailActivity.class);
						intent.putExtra("question", question);
						context.startActivity(intent);
					}
				});
				break;
			}
			
			return convertView;
		}
		
		class ViewHolder {
			TextView abstractTextView;
			TextView titleTextView;
		}
		
		public static Question questionStore;
	}
	
	private class QARequest extends HttpRequest {
		
		private String REQUEST_URL = "/app/trade/question-and-answer-list";
		
		public QARequest() {
			
			setEnableCache(true);
			this.param = new HttpParameter(brightheadApplication) {};
		}
		
		/**
		 * The cache file is the MD5 of the full request URL under CACHE_DIR, so one server address
		 * and path always map to the same file.
		 */
		@Override
		public String getCacheFileName() {
			
			return CACHE_DIR + EncryptUtil.getStringMD5(getRequestURL());
		}

		@Override
		protected void initParser() {
			
			parser = new HttpResultParser() {
				
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result) throws JSONException {

					// Array elements become QAInfo groups in order, so the on-screen group order
					// follows the server's array; an empty array gives an adapter with no rows.
					final QAResult qaResult = new QAResult();
					for (int i = 0; i < result.length(); i++) {
						
						qaResult.getQaInfos().add((QAInfo) parseJSONObject(result.getJSONObject(i), QAInfo.class));
					}
					return qaResult;
				}
			};
		}

		@Override
		public String getRequestURL() {

			return SERVER_NAME + REQUEST_URL;
		}
	}
	
	private class QAResult extends HttpResult {
		
		private ArrayList<QAInfo> qaInfos = new ArrayList<QAActivity.QAInfo>();

		public ArrayList<QAInfo> getQaInfos() {
			return qaInfos;
		}

		public void setQaInfos(ArrayList<QAInfo> qaInfos) {
			this.qaInfos = qaInfos;
		}
	}
	
	public static class QAInfo {
		
		private String q_aTypeName;
		private ArrayList<Question> questions;
		private int q_aTypeID;// 标记QAInfo
		
		public String getQ_aTypeName() {
			return q_aTypeName;
		}
		public void setQ_aTypeName(String q_aTypeName) {
			this.q_aTypeName = q_aTypeName;
		}
		public ArrayList<Question> getQuestions() {
			return questions;
		}
		public void setQuestions(ArrayList<Question> questions) {
			this.questions = questions;
		}
		public int getQ_aTypeID() {
			return q_aTypeID;
		}
		public void setQ_aTypeID(int q_aTypeID) {
			this.q_aTypeID = q_aTypeID;
		}
		
	}
	
	/**
	 * Serializable so it can be put into the Intent extra "question" and read back with
	 * getSerializableExtra in QADetailActivity; q_answer holds the HTML that the detail screen
	 * renders.
	 */
	public static class Question implements Serializable {
		
		private int q_aID;
		private String q_aTitle;
		private int q_aType;
		private String q_answer;
		
		public int getQ_aID() {
			return q_aID;
		}
		public void setQ_aID(int q_aID) {
			this.q_aID = q_aID;
		}
		public String getQ_aTitle() {
			return q_aTitle;
		}
		public void setQ_aTitle(String q_aTitle) {
			this.q_aTitle = q_aTitle;
		}
		public int getQ_aType() {
			return q_aType;
		}
		public void setQ_aType(int q_aType) {
			this.q_aType = q_aType;
		}
		public String getQ_answer() {
			return q_answer;
		}
		public void setQ_answer(String q_answer) {
			this.q_answer = q_answer;
		}
	}
}
