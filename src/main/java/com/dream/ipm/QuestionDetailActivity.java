/*
 * Shows one question, its answer and its comment list, and lets a logged-in user post a comment.
 * onCreate binds the views and then starts two independent requests: QuestionContentRequest fills
 * the question and answer, and CommentListRequest fills commentList for CommentAdapter. Network
 * callbacks post their view updates through the inherited handler. A comment is typed in the
 * hidden edit bar opened by addComment. Its text is stored in add_comment_content before
 * SendCommentRequest is built, because that constructor reads the field. dispatchTouchEvent and
 * isShouldHideInput close the keyboard and the bar when the user taps outside the input.
 */
package com.dream.ipm;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.ipm.http.BrightheadException;
import com.dream.ipm.http.HttpParameter;
import com.dream.ipm.http.HttpRequest;
import com.dream.ipm.http.HttpRequestHandler;
import com.dream.ipm.http.HttpResult;
import com.dream.ipm.http.HttpResultParser;
import com.dream.ipm.http.IHttpListenerImp;
import com.dream.ipm.http.ImageCacheManager;
import com.dream.ipm.http.ImagesLoader;
import com.dream.ipm.util.StringUtil;
import com.dream.ipm.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends BaseActivity {
	private int newsID;// 问题ID
	private LayoutInflater inflater;
	private ImageView owner_head;// 提问者头像
	private TextView owner_name;// 提问者姓名
	private TextView question_time;// 提问时间
	private TextView question_context;// 提问内容
	private TextView latest_comment_time_view;

	private ImageView answer_head;// 回答者头像
	private TextView answer_name;// 回答者姓名
	private TextView answer_content;// 回答者内容
	private TextView answer_time;// 回答时间

	private TextView add_comment;// 添加评论

	private ListView comment_list;// 评论列表
	private CommentAdapter adapter;// 评论适配器

	private ScrollView scrollView;
	private View progress;
	private ArrayList<CommentInfo> commentList;// 评论列表
	private QuestionInfo info;// 问题信息

	private EditText editText;// 回复问题
	private View editView;
	private String add_comment_content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_detail);
		setActionbar("问题详情", true, "返回", false, "");
		// Falls back to 0 when the intent carries no id, and both requests are still sent with it.
		newsID = getIntent().getIntExtra("newsID", 0);
		inflater = this.getLayoutInflater();

		owner_head = (ImageView) findViewById(R.id.question_owner_image);
		owner_name = (TextView) findViewById(R.id.question_owner_name);
		question_time = (TextView) findViewById(R.id.question_time);
		question_context = (TextView) findViewById(R.id.question_title);
		latest_comment_time_view = (TextView) findViewById(R.id.latest_comment_time);

		answer_head = (ImageView) findViewById(R.id.question_answer_image);
		answer_name = (TextView) findViewById(R.id.question_answer_name);
		answer_content = (TextView) findViewById(R.id.answer_content);
		answer_time = (TextView) findViewById(R.id.answer_time);

		add_comment = (TextView) findViewById(R.id.add_comment);
		add_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppState.getINSTANCE().getUserId() != 0) {
					addComment();
				} else {
					Toast.makeText(getApplicationContext(), "请先登录！", // 提示用户
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		comment_list = (ListView) findViewById(R.id.comment_list);
		comment_list.setSelector(android.R.color.transparent);
		editText = (EditText) findViewById(R.id.question_detail_edittext);
		editText.setGravity(Gravity.TOP);
		editText.setHorizontallyScrolling(false);
		editText.setMaxLines(4);

		editView = findViewById(R.id.question_detail_editview);
		editView.setVisibility(View.GONE);
		// The adapter exists before the comment request starts, but it is attached to the list
		// only once a non-empty result arrives.
		adapter = new CommentAdapter();
		scrollView = (ScrollView) findViewById(R.id.activity_question_main);
		progress = findViewById(R.id.question_detail_progress);
		// Both requests run after every view lookup, since their callbacks write straight into
		// these fields.
		initQuestionContent();
		initCommentList();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only a press start is checked, so one tap outside the focused EditText closes both the
		// keyboard and the edit bar before normal dispatch continues.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, event)) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					editView.setVisibility(View.GONE);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		// Other touch actions go to the window first, and the activity's onTouchEvent handles them
		// only if nothing there consumed them.
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * Each call replaces the previous editor listener, so only one send handler is ever active on
	 * editText.
	 */
	private void addComment() {
		editView.setVisibility(View.VISIBLE);
		ViewUtil.popupKeyboard(editText);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the IME send action posts, and text that is empty after trimming is ignored
				// while the bar stays open.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					if (!editText.getText().toString().trim().equals("")) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								getCurrentFocus().getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
						// Must be assigned before sendCommentToServer, because SendCommentRequest
						// copies this field in its constructor.
						add_comment_content = editText.getText().toString()
								.trim();
						sendCommentToServer();
						editView.setVisibility(View.GONE);
					}

				}
				// Returning true consumes every editor action, including non-send ones, so the
				// keyboard never applies its default handling here.
				return true;
			}
		});
	}

	/**
	 * The success toast is shown for any result delivered to onRequestResult; the response body is
	 * not inspected, and the error path only calls the base listener.
	 */
	private void sendCommentToServer() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new SendCommentRequest(),
				new IHttpListenerImp() {
					@Override
					public void onRequestStart() {
						super.onRequestStart();
					}

					@Override
					public void onRequestError(BrightheadException exception) {
						super.onRequestError(exception);
					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										"回复成功，等待审核！", Toast.LENGTH_SHORT).show();
							}
						});
					}
				});
	}

	private void initQuestionContent() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new QuestionContentRequest(),
				new IHttpListenerImp() {
					@Override
					public void onRequestStart() {
						super.onRequestStart();
					}

					@Override
					public void onRequestError(BrightheadException exception) {
						super.onRequestError(exception);
					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						// info is null when the parser hit a missing or mistyped key; the early
						// return then leaves the views empty and the progress view visible.
						QuestionContentResult question_result = (QuestionContentResult) httpResult;
						info = question_result.getQuestionInfo();
						if (info == null) {
							return;
						}
						handler.post(new Runnable() {
							@Override
							public void run() {
								owner_name.setText(info.getNewsAuthor());
								owner_head
										.setImageResource(R.drawable.default_head);
								answer_head
										.setImageResource(R.drawable.logo);
								question_time.setText(StringUtil
										.getDate(info.getNewsPosttime()));
								question_context.setText(info.getNewsTitle());
								// The latest-comment label starts with the question's post time,
								// and CommentAdapter overwrites it when the last comment row is
								// bound.
								latest_comment_time_view.setText(StringUtil
										.getDate(info.getNewsPosttime()));
								answer_time.setText(StringUtil.getDate(info
										.getNewsPosttime()));
								// The answer is HTML, and LinkMovementMethod makes its links
								// tappable instead of plain styled text.
								CharSequence sequence = Html.fromHtml(info
										.getNewsContent());
								answer_content.setText(sequence);
								answer_content.setMovementMethod(LinkMovementMethod.getInstance());  
								progress.setVisibility(View.GONE);
							}
						});
					}
				});
	}

	private void initCommentList() {
		HttpRequestHandler requestHandler = new HttpRequestHandler();
		requestHandler.doRequest(new CommentListRequest(String.valueOf(newsID)),
				new IHttpListenerImp() {
					@Override
					public void onRequestStart() {
						super.onRequestStart();
					}

					@Override
					public void onRequestError(BrightheadException exception) {
						super.onRequestError(exception);
						// On failure the list is hidden, so the screen shows only the question
						// part.
						handler.post(new Runnable() {
							@Override
							public void run() {
								comment_list.setVisibility(View.GONE);
							}
						});
					}

					@Override
					public void onRequestResult(HttpResult httpResult,
							boolean isCacheData) {
						CommentListResult comment_result = (CommentListResult) httpResult;
						commentList = comment_result.getCommentInfos();
						handler.post(new Runnable() {
							@Override
							public void run() {
								// A null or empty list hides the view, and the adapter is never
								// attached, so getCount is not called on a null commentList here.
								if (commentList == null
										|| commentList.size() <= 0) {
									comment_list.setVisibility(View.GONE);
								} else {
									comment_list.setVisibility(View.VISIBLE);
									comment_list.setAdapter(adapter);
									adapter.notifyDataSetChanged();
									// Runs after notifyDataSetChanged so that the height is
									// computed from the current rows.
									ViewUtil.setListViewHeightBasedOnChildren(comment_list) ;
								}
							}
						});
					}
				});
	}

	/**
	 * Binds each CommentInfo in commentList to an item_comment row, reading the activity's field
	 * directly rather than a copy.
	 */
	public class CommentAdapter extends BaseAdapter {
		/**
		 * Maps a row's avatar ImageView to its pending image request, so that a recycled row can
		 * cancel the load started for its previous comment.
		 */
		private Map<View, ImagesLoader.ImageContainer> mImageViews = new HashMap<View, ImagesLoader.ImageContainer>();

		@Override
		public int getCount() {
			return commentList.size();
		}

		@Override
		public Object getItem(int position) {
			return commentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_comment, null);
			}
			ImageView comment_pic = (ImageView) convertView
					.findViewById(R.id.item_comment_image);
			TextView comment_name = (TextView) convertView
					.findViewById(R.id.item_comment_name);
			TextView comment_time = (TextView) convertView
					.findViewById(R.id.comment_time);
			TextView comment_content = (TextView) convertView
					.findViewById(R.id.comment_content);
			TextView comment_comment = (TextView) convertView
					.findViewById(R.id.comment_of_comment_text);

			final CommentInfo info = commentList.get(position);
			// The display name falls back to the numeric replyUID when the server sent no
			// userinfo, and the same text is reused in the reply line.
			String commentName = null;
			if (info.getUserInfo() != null) {
				comment_name.setText(info.getUserInfo().getUserName());
				commentName = info.getUserInfo().getUserName();
			} else {
				comment_name.setText(String.valueOf(info.getReplyUID()));
				commentName = String.valueOf(info.getReplyUID());
			}

			comment_time.setText(StringUtil.getDate(info.getReplyAddtime()));
			comment_content.setText(info.getReplyContent());
			// JSONObject.getString turns a JSON null into the text "null", so both that and an
			// empty string mean no reply and hide the reply line.
			if (info.getReplyComment().equals("")
					|| info.getReplyComment().equals("null")) {
				comment_comment.setVisibility(View.GONE);
			}else{
				comment_comment.setVisibility(View.VISIBLE);
				// For example, a user named Tom with reply OK gives 小助手回复Tom：OK.
				SpannableStringBuilder ss = new SpannableStringBuilder( 
						"小助手回复"+commentName+"："+info.getReplyComment());
				ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.question_blue);
				int color = csl.getDefaultColor();
				// The span covers characters 0 to 3 of the fixed five-character prefix, so only
				// its first three characters take the question_blue default color.
				ss.setSpan(new ForegroundColorSpan(color), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				comment_comment.setText(ss);
			}
			// This runs only when the last position is bound, and it then shows that comment's
			// time as the latest one.
			if (position == commentList.size() - 1) {
				latest_comment_time_view.setText(StringUtil.getDate(info
						.getReplyAddtime()));
			}
			if (info.getUserInfo() != null) {
				// The lookup is keyed by the ImageView, so a reused convertView finds and cancels
				// the request made for its earlier position.
				ImagesLoader.ImageContainer request = mImageViews.get(comment_pic);
				if (null != request) {
					request.cancelRequest();
				}
				// The drawable is cleared first, so the loading and error drawables read just
				// below are both null and the row stays blank until its image arrives.
				comment_pic.setImageDrawable(null);
				// The avatar path from userinfo is appended as the pathName query value; rows
				// without userinfo keep whatever image the layout gives.
				String url = "http://www.appserver.example/app/trade/get-pic-data?type=avatar&pathName="
						+ info.getUserInfo().getUserAvatar();
				if (url != null) {
					Drawable loadingDrawable = comment_pic.getDrawable();
					Drawable errorDrawable = comment_pic.getDrawable();
					request = ImageCacheManager.loadImage(url,
							ImageCacheManager.getImageListener(comment_pic,
									loadingDrawable, errorDrawable, false));
					mImageViews.put(comment_pic, request); // 存放图片请求
				}
			}

			return convertView;
		}
	}

	/**
	 * Returns true only when v is an EditText and the touch falls outside its window rectangle.
	 * For example, an input at left 0, top 1000, width 720 and height 100 gives true for a tap at
	 * y 950 and false for y 1050. The inequalities are strict, so a tap exactly on an edge counts
	 * as outside. A null or non-EditText focus returns false.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			// 获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * One reply as parsed from the comment list response; each field is read from the JSON key of
	 * the same name.
	 */
	public class CommentInfo {
		private int replyID;
		private int replyUID;
		private String replyContent;
		/**
		 * Passed to StringUtil.getDate for display, both in the row and in the latest-comment
		 * label.
		 */
		private int replyAddtime;
		private int replyNewsId;
		private int replyStatus;
		/**
		 * Holds the text "null" when the server sent a JSON null, which getView treats as no
		 * reply.
		 */
		private String replyComment;
		/**
		 * Null when the response item had no userinfo object; getView then shows replyUID and
		 * loads no avatar.
		 */
		private UserInfo userInfo;

		public int getReplyID() {
			return replyID;
		}

		public void setReplyID(int replyID) {
			this.replyID = replyID;
		}

		public int getReplyUID() {
			return replyUID;
		}

		public void setReplyUID(int replyUID) {
			this.replyUID = replyUID;
		}

		public String getReplyContent() {
			return replyContent;
		}

		public void setReplyContent(String replyContent) {
			this.replyContent = replyContent;
		}

		public int getReplyAddtime() {
			return replyAddtime;
		}

		public void setReplyAddtime(int replyAddtime) {
			this.replyAddtime = replyAddtime;
		}

		public int getReplyNewsId() {
			return replyNewsId;
		}

		public void setReplyNewsId(int replyNewsId) {
			this.replyNewsId = replyNewsId;
		}

		public int getReplyStatus() {
			return replyStatus;
		}

		public void setReplyStatus(int replyStatus) {
			this.replyStatus = replyStatus;
		}

		public String getReplyComment() {
			return replyComment;
		}

		public void setReplyComment(String replyComment) {
			this.replyComment = replyComment;
		}

		public CommentInfo() {
			super();
		}

		public UserInfo getUserInfo() {
			return userInfo;
		}

		public void setUserInfo(UserInfo userInfo) {
			this.userInfo = userInfo;
		}

		public CommentInfo(int replyID, int replyUID, String replyContent,
				int replyAddtime, int replyNewsId, int replyStatus,
				String replyComment, UserInfo userInfo) {
			super();
			this.replyID = replyID;
			this.replyUID = replyUID;
			this.replyContent = replyContent;
			this.replyAddtime = replyAddtime;
			this.replyNewsId = replyNewsId;
			this.replyStatus = replyStatus;
			this.replyComment = replyComment;
			this.userInfo = userInfo;
		}

	}

	/**
	 * Poster details from a comment's userinfo object: avatar path for the image request and the
	 * display name.
	 */
	public class UserInfo {
		private String userAvatar;
		private String userName;

		public String getUserAvatar() {
			return userAvatar;
		}

		public void setUserAvatar(String userAvatar) {
			this.userAvatar = userAvatar;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public UserInfo(String userAvatar, String userName) {
			super();
			this.userAvatar = userAvatar;
			this.userName = userName;
		}

		public UserInfo() {
			super();
		}
	}

	/**
	 * Fetches the question and answer, with caching enabled. The id travels in the URL query
	 * string, so the parameter object is an empty anonymous HttpParameter.
	 */
	private class QuestionContentRequest extends HttpRequest {
		private String REQUEST_URL = "/app/config/askdetail?newsId=";

		public QuestionContentRequest() {
			setEnableCache(true);
			param = new HttpParameter() {
			};
		}

		@Override
		protected void initParser() {
			parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONObjectResult(JSONObject result) {
					QuestionContentResult contentResult = new QuestionContentResult();
					QuestionInfo questionInfo = new QuestionInfo();
					try {
						questionInfo.setNewsID(result.getInt("newsID"));
						questionInfo.setNewsClick(result.getInt("newsClick"));
						questionInfo.setNewsContent(result
								.getString("newsContent"));
						questionInfo.setNewsAuthor(result
								.getString("newsAuthor"));
						questionInfo.setNewsPosttime(result
								.getInt("newsPosttime"));
						questionInfo.setNewsSort(result.getInt("newsSort"));
						questionInfo.setNewsStatus(result.getInt("newsStatus"));
						questionInfo.setNewsTitle(result.getString("newsTitle"));
					} catch (JSONException e) {
						e.printStackTrace();
						questionInfo = null;
					}
					contentResult.setQuestionInfo(questionInfo);
					return contentResult;
				}
			};
		}

		@Override
		public String getRequestURL() {
			// Reads the activity's newsID when the URL is built, e.g. id 42 gives the path ending
			// in askdetail?newsId=42.
			return SERVER_NAME + REQUEST_URL + String.valueOf(newsID);
		}
	}

	/**
	 * Carries the parsed QuestionInfo from the parser to initQuestionContent, which treats a null
	 * value as a failed parse.
	 */
	private class QuestionContentResult extends HttpResult {
		private QuestionInfo questionInfo;

		public QuestionInfo getQuestionInfo() {
			return questionInfo;
		}

		public void setQuestionInfo(QuestionInfo questionInfo) {
			this.questionInfo = questionInfo;
		}

		public QuestionContentResult(QuestionInfo questionInfo) {
			super();
			this.questionInfo = questionInfo;
		}

		public QuestionContentResult() {
			super();
		}
	}

	/**
	 * Posts the question id as a parameter to the reply-list path and parses the returned JSON
	 * array into CommentInfo objects.
	 */
	private class CommentListRequest extends HttpRequest {
		private String REQUEST_URL = "/app/reply/replylist";

		public CommentListRequest(String newsID) {
			this.param = new CommentListParam(newsID);
		}

		@Override
		protected void initParser() {
			this.parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					CommentListResult commentResult = new CommentListResult();
					CommentInfo commentInfo;
					JSONObject item;
					ArrayList<CommentInfo> commentInfos = new ArrayList<CommentInfo>();
					// A null or empty array returns null rather than a result holding an empty
					// list.
					if (result != null && result.length() > 0) {
						for (int i = 0; i < result.length(); i++) {
							item = result.getJSONObject(i);
							commentInfo = new CommentInfo();
							commentInfo.setReplyAddtime(item
									.getInt("replyAddtime"));
							commentInfo.setReplyComment(item
									.getString("replyComment"));
							commentInfo.setReplyContent(item
									.getString("replyContent"));
							commentInfo.setReplyID(item.getInt("replyID"));
							commentInfo
									.setReplyNewsId(item.getInt("replyNewsId"));
							commentInfo
									.setReplyStatus(item.getInt("replyStatus"));
							commentInfo.setReplyUID(item.getInt("replyUID"));
							// userinfo is optional per item, but when present both userAvatar and
							// userName are required, and a missing one throws out of the parser.
							boolean isHaveUserInfo = item.has("userinfo");
							if (isHaveUserInfo) {
								JSONObject object = new JSONObject();
								object = item.getJSONObject("userinfo");

								UserInfo ui = new UserInfo();
								ui.setUserAvatar(object
										.getString("userAvatar"));
								ui.setUserName(object.getString("userName"));

								commentInfo.setUserInfo(ui);
							} else {
								commentInfo.setUserInfo(null);
							}
							commentInfos.add(commentInfo);
						}
						commentResult.setCommentInfos(commentInfos);
						return commentResult;
					}

					return null;
				}

			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + REQUEST_URL;
		}

		/**
		 * Holds the question id sent with the comment list request.
		 */
		private class CommentListParam extends HttpParameter {
			private String newsId; // 问题ID

			public CommentListParam(String newsId) {
				setNewsId(newsId);
			}

			public String getNewsId() {
				return newsId;
			}

			public void setNewsId(String newsId) {
				this.newsId = newsId;
			}
		}
	}

	private class CommentListResult extends HttpResult {
		private ArrayList<CommentInfo> commentInfos;

		public ArrayList<CommentInfo> getCommentInfos() {
			return commentInfos;
		}

		public void setCommentInfos(ArrayList<CommentInfo> commentInfos) {
			this.commentInfos = commentInfos;
		}

	}

	/**
	 * Posts a new comment for the current question. The id and text are captured when the request
	 * object is built, so the text must already be stored in add_comment_content.
	 */
	private class SendCommentRequest extends HttpRequest {
		private String RESQUEST_URL = "/app/reply/addreply";

		public SendCommentRequest() {
			this.param = new SendCommentParam(String.valueOf(newsID),
					add_comment_content);
		}

		@Override
		protected void initParser() {
			// Delegates to the base array parsing unchanged; sendCommentToServer does not read the
			// result.
			this.parser = new HttpResultParser() {
				@Override
				public HttpResult parseJSONArrayResult(JSONArray result)
						throws JSONException {
					return super.parseJSONArrayResult(result);
				}
			};
		}

		@Override
		public String getRequestURL() {
			return SERVER_NAME + RESQUEST_URL;
		}

		/**
		 * Holds the question id and comment text, and passes the activity to the base parameter
		 * constructor, unlike CommentListParam.
		 */
		private class SendCommentParam extends HttpParameter {
			private String content;
			private String newsID;

			public SendCommentParam(String newsID, String content) {
				super(QuestionDetailActivity.this);
				this.setNewsID(newsID);
				this.setContent(content);
			}

			public String getNewsID() {
				return newsID;
			}

			public void setNewsID(String newsID) {
				this.newsID = newsID;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}
		}
	}
}
