/*
 * Runs HTTP POST requests on a fixed thread pool shared by all handler instances and reports each
 * request's progress through IHttpListener callbacks. doRequest first serves any cached response
 * synchronously on the caller's thread, records the request in mRequests, then queues a
 * RequestProcessor. The processor builds a form or multipart body, executes it, and reads a JSON
 * envelope whose "error" field is -1 on success. HandleResult turns the envelope's "data" value
 * into an HttpResult through the request's parser, for both cached and fresh responses.
 */
package com.dream.ipm.http;

import android.app.ProgressDialog;
import android.util.Log;

import com.dream.ipm.tmapply.ProjectChooseActivity;
import com.dream.ipm.util.FileToolkit;
import com.dream.ipm.util.JsonUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 处理请求任务
public class HttpRequestHandler {

	/**
	 * Every request passed to doRequest, guarded by its own monitor; upload progress callbacks add
	 * up the byte counts stored on these, so one dialog shows the total for all uploads started
	 * through this handler.
	 */
	private ArrayList<HttpRequest> mRequests = new ArrayList<HttpRequest>();
	// service
	private static ExecutorService mThreadPool;

	/**
	 * Optional dialog whose progress is set during multipart uploads; when it is null, as with the
	 * no-argument constructor, no progress is shown.
	 */
	private ProgressDialog pd;

	public HttpRequestHandler() {
		DefaultHttpConfig config = new DefaultHttpConfig();

		// The static pool is created by the first handler constructed, so thread counts from
		// configs passed to later handlers have no effect.
		if (mThreadPool == null) {
			mThreadPool = Executors
					.newFixedThreadPool(config.getThreadCount());
		}
	}

	public HttpRequestHandler(HttpConfig config, ProgressDialog csd) {
		this.pd = csd;
		if (mThreadPool == null) {
			mThreadPool = Executors
					.newFixedThreadPool(config.getThreadCount());
		}
	}

	/**
	 * 发起网络请求
	 * 
	 * @param request
	 * @param listener
	 */
	public void doRequest(HttpRequest request, IHttpListener listener) {
		// onRequestStart runs on the calling thread, before any cached result is delivered and
		// before the network work is queued.
		if (listener != null) {
			listener.onRequestStart();
		}
		// 处理请求缓存
		handleCache(request, listener);
		synchronized (mRequests) {
			mRequests.add(request);
		}
		mThreadPool.execute(new RequestProcessor(request, listener));
	}

	/**
	 * 处理请求缓存
	 * 
	 * @param request
	 * @param listener
	 */
	private void handleCache(HttpRequest request, IHttpListener listener) {
		// The cache file holds a whole earlier response envelope, the same text written after a
		// successful request, so its "data" value goes through the same parsing as a live
		// response.
		if (request.isEnableCache()) {
			String cacheText = FileToolkit.readTxtFile(request.getCacheFileName(),
					"utf-8");
			if (cacheText != null) {
				try {
					JSONObject jb = new JSONObject(cacheText);

					Object jbject = jb.get("data");

					HttpResult result = HandleResult(request, jbject);

					// Only IHttpListenerImp listeners receive cached data. Any read, JSON or
					// parser failure is swallowed, and the network request is queued regardless.
					if (listener instanceof IHttpListenerImp) {
						IHttpListenerImp imp = (IHttpListenerImp) listener;
						imp.onRequestCacheResult(result);
						if (request.isIfGoRequestResult()) {// 是否需要继续执行onRequestResult函数
							imp.onRequestResult(result, true);
						}

					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Dispatches on the runtime type of the envelope's "data" value; numbers, booleans or JSON
	 * null fall through and give null, as does a JSONArray parse failure.
	 */
	private HttpResult HandleResult(HttpRequest request, Object jbject) {
		HttpResult result = null;
		if (jbject instanceof JSONObject) {
			result = request.getParser().parseJSONObjectResult(
					(JSONObject) jbject);
		} else if (jbject instanceof JSONArray) {
			try {
				result = request.getParser().parseJSONArrayResult(
						(JSONArray) jbject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (jbject instanceof String) {
			result = request.getParser().parseStringResult((String) jbject);
		}
		return result;
	}

	/***************** Request processor *****************/
	private class RequestProcessor implements Runnable {
		HttpRequest request;
		IHttpListener listener;
		/**
		 * Fixed multipart boundary used for every upload body.
		 */
		static final String BOUNDARY = "----------ThIs_Is_tHe_bouNdaRY_$";
		/**
		 * Each processor gets its own client, which the finally block shuts down once this request
		 * ends.
		 */
		HttpClient client = SSLSocketFactoryEx.getNewHttpClient();

		public RequestProcessor(HttpRequest hr, IHttpListener listener) {
			request = hr;
			this.listener = listener;
		}

		@Override
		public void run() {

			BrightheadException er = null;

			HttpPost post = new HttpPost();
			try {
				Log.i("url", request.getRequestURL());

				StringBuffer result = new StringBuffer();

				Hashtable<String, String> map = request.getParameters();
				// With no parameter table the POST carries no body at all, and an upload file is
				// attached only when the table is non-null.
				if (map != null) {// 当有参数时
					Enumeration<String> iter = map.keys();
					if (request.getUploadFile() != null) {// 当有上传文件时

						CustomMultipartEntity.ProgressListener myListener = new CustomMultipartEntity.ProgressListener() {
							@Override
							public void transferred(long num) {
								// Progress is the bytes sent for this request plus the last count
								// stored on every other request in mRequests; e.g. 4000 sent here
								// and 6000 recorded on another upload sets the dialog to 10000. A
								// total beyond int range makes Integer.valueOf throw.
								if (pd != null) {
									long progress = 0;
									synchronized (mRequests) {
										for (int i = 0; i < mRequests.size(); i++) {
											HttpRequest tmpHR = mRequests.get(i);
											if (!tmpHR.equals(request)) {
												progress += tmpHR
														.getTempcompelteDate();
											}
										}
									}
									progress += num;
									// Stores this request's count so the callbacks of other
									// uploads include it in their totals.
									request.setTempcompelteDate(num);
									pd.setProgress(Integer.valueOf(String
											.valueOf(progress)));
								}
							}
						};

						CustomMultipartEntity multipartContent = new CustomMultipartEntity(
								HttpMultipartMode.BROWSER_COMPATIBLE, BOUNDARY,
								Charset.forName("UTF-8"), myListener);
						while (iter.hasMoreElements()) {
							String key = iter.nextElement();
							String val = map.get(key);
							multipartContent.addPart(key, new StringBody(val,
									Charset.forName("UTF-8")));
						}
						// The file part is always labelled image/jpeg, whatever the file holds,
						// and is sent under the request's upload key.
						FileBody fb = new FileBody(request.getUploadFile(),
								"image/jpeg");
						multipartContent.addPart(request.getUploadFileKey(), fb);
						post.setEntity(multipartContent);
					} else {

						List<NameValuePair> nvps = new ArrayList<NameValuePair>();
						while (iter.hasMoreElements()) {
							String key = iter.nextElement();
							String val = map.get(key);
							Log.i("键值对：", "key: " + key + "  value :" + val);
							nvps.add(new BasicNameValuePair(key, val));

						}
						post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
					}
				}
				post.setURI(new URI(request.getRequestURL()));

				if (listener != null) {
					// The handle's cancel aborts the POST from a fresh thread, so a blocked
					// execute or read on the pool thread fails and lands in the catch below.
					listener.onRequestGetControl(new RequestControl() {
						@Override
						public void cancel() {
							try {
								new Thread(new Runnable() {
									public void run() {
										post.abort();
									}
								}).start();
							} catch (Exception e) {
							}
						}
					});
				}

				HttpResponse resp = client.execute(post);

				StatusLine status = resp.getStatusLine();
				HttpEntity entity = resp.getEntity();
				InputStream is = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(is, "UTF-8"));
				String line = null;
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}
				Log.i("getResult", "getResult" + request.getRequestURL());
				Log.i("getResult", "getResult" + result.toString());

				// Single-pass loop, so the non-200 branch can break past the envelope parsing.
				do {
					// Non-200 bodies are read as an Error bean for the message and code; if that
					// mapping fails, a generic error with code 1 is reported instead.
					if (status.getStatusCode() != 200) {
						Log.i("能否进入", "是是是");
						Log.i("http状态码", String.valueOf(status.getStatusCode()));
						try {
							Error err = (Error) JsonUtil.jsonToBean(
									result.toString(), Error.class);
							er = (new BrightheadException(
									err.getErrorMessage(), "出错了",
									err.getErrorCode()));

						} catch (Exception e) {
							e.printStackTrace();
							er = (new BrightheadException("很遗憾，请求失败", "出错了", 1));
						}
						listener.onRequestError(er);
						break;// 不跑下面程序
					}

					JSONObject jb = new JSONObject(result.toString());
					// Envelope rule: "error" equal to -1 means success with the payload under
					// "data"; any other value is the error code, with its text in "message". A
					// missing "error" key throws JSONException and ends in the generic error from
					// the catch.
					int error = jb.getInt("error");
					if (error == -1) {// 请求没有错误
						Object jbject = jb.get("data");
						HttpResult jsonResult = HandleResult(request, jbject);

						// Only a parsed, non-null result is cached, so a response the parser
						// rejects never replaces an earlier cache file.
						if (jsonResult != null && request.isEnableCache()) {// 请求缓存
							FileToolkit.string2File(result.toString(),
									request.getCacheFileName());
						}

						// 项目申请的的类别缓存
						if (request.getRequestURL().contains("categories-list")) {
							FileToolkit.string2File(result.toString(),
									ProjectChooseActivity.cgFilePath);
						}

						listener.onRequestResult(jsonResult, false);
						listener.onRequestComplete();

					} else {
						String message = jb.getString("message");
						er = new BrightheadException(message, "出错了", error);
						listener.onRequestError(er);
						// Cleared after delivery so the finally block does not report this error a
						// second time.
						er = null;
					}

				} while (false);

			} catch (Exception e) {
				// Any exception, including URI, network, JSON or an abort after cancel, becomes a
				// default BrightheadException that the finally block delivers.
				er = new BrightheadException();
				e.printStackTrace();
			} finally {
				if (post != null) {
					// Aborting releases the connection even after a full read; the connection
					// manager is then shut down because this client is not reused.
					post.abort();
				}

				// cancel hold connection
				client.getConnectionManager().shutdown();

				// Errors left in er reach the listener here, on the pool thread; with a null
				// listener they are dropped.
				if (er != null && listener != null) {
					if (!(er instanceof BrightheadException)) {
						er = (new BrightheadException());
					}
					listener.onRequestError(er);
				}
			}
		}

	}

}
