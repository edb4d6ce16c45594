/*
 * Downloads over HTTP GET with the Apache HttpClient and copies the body to a file or stream.
 * getHttpEntity makes each request and returns a body only for a 200 status. getLength reads the
 * stated size and releases that body, while getStreamFromUrl hands the open body stream to the
 * caller. saveFile copies in reads of up to 1 KB and reports progress to an optional Handler.
 */
package com.dream.ipm.utils;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * 文件下载帮助类
 */
public class DownLoadHelper {
	public final static int PENDING = 0;
	public final static int START = 1;
	public final static int STOP = 2;
	
	public static final int MSG_FILE_START_LOAD			= 0xFF13;	//开始下载的消息
	public static final int	MSG_FILE_LOADED_RPOGRESS	= 0xFF14;	//下载完文件 的进度
	public static final int	MSG_FILE_LOAD_FAILED		= 0xFF12;	//下载文件失败的消息
	
	//下载状态标志
	public int state = START;

	/**
	 * 从指定url的获取文件的长度，在网络连接异常的情况下抛出异常
	 * 
	 * @param url
	 *            文件的下载路径URL或者地址
	 */
	public static long getLength(String url) throws IOException {
		// Makes its own request, so calling this and then getStreamFromUrl costs two GETs. A null
		// url or a non-200 status returns 0, and the library gives a negative length when the
		// server sends none.
		HttpEntity entity = getHttpEntity(url);

		if (entity == null) {
			return 0;
		}
		try {
			return entity.getContentLength();
		} finally {
			entity.consumeContent();
		}
	}

	/**
	 * 通过制定的URL获取文件流
	 * 
	 * @param url
	 *            要下载文件的URL
	 * @return 从服务器端获取到的流，如果失败则返回null
	 */
	public static InputStream getStreamFromUrl(String url) throws IOException {

		HttpEntity entity = getHttpEntity(url);

		// The caller owns this stream and must close it; null means a null url or a non-200
		// status.
		return entity != null ? entity.getContent() : null;
	}

	private static HttpEntity getHttpEntity(String url) throws IOException {
		if (url == null) {
			return null;
		}

		HttpGet httpRequest = null;
		HttpResponse httpResponse = null;

		httpRequest = new HttpGet(url);
		BasicHttpParams httpParameters = new BasicHttpParams();

		// 超时设置
		HttpConnectionParams.setConnectionTimeout(httpParameters, 4000);

		// Each call builds a new client with a 4000 ms connect timeout; a timeout or network error
		// comes out of execute as IOException.
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		httpResponse = httpClient.execute(httpRequest);

		if (HttpStatus.SC_OK == httpResponse.getStatusLine().getStatusCode()) {
			return httpResponse.getEntity();
		}

		return null;
	}
	
	/**
	 * 将流内的数据存储到文件内
	 * 
	 * @param srcStream
	 *            源流
	 * @param destFile
	 *            目标文件
	 */
	public static void saveFile(InputStream srcStream, File destFile, Handler handler, int state) throws IOException {
		FileOutputStream fos = new FileOutputStream(destFile);
		try {
			saveFile(srcStream, fos, handler, state);
		} finally {
			fos.close();
		}
	}

	public static void saveFile(InputStream srcStream, OutputStream desOutStream, Handler handler, int state) throws IOException {

		BufferedInputStream fis = new BufferedInputStream(srcStream);
		BufferedOutputStream fos = new BufferedOutputStream(desOutStream);

		byte[] data = new byte[1024];
		int nbread = 0;
		int datalen = 0;
		int sendnum = 0;

		while (true) {
			// If state is not START on entry, the loop exits before any read, so nothing is
			// written and no message is sent.
			if (state != START) {
				break;
			}
			nbread = fis.read(data);
			if (nbread == -1) {
				break;
			}

			fos.write(data, 0, nbread);
			fos.flush();

			datalen += nbread;
			sendnum++;
			// Sends one message per 100 reads, with arg1 holding the kilobytes copied so far. For
			// example, 250 full reads send arg1 100 and 200 here, then 250 from the check after
			// the loop.
			if ((sendnum % 100) == 0 && handler != null) {
				Message msg = handler.obtainMessage(MSG_FILE_LOADED_RPOGRESS);
				msg.arg1 = datalen / 1024;
				handler.sendMessage(msg);
			}
		}
		// Skipped when the read count is a multiple of 100, because the loop has already sent that
		// total.
		if (state == START && (sendnum % 100) != 0 && handler != null) {
			Message msg = handler.obtainMessage(MSG_FILE_LOADED_RPOGRESS);
			msg.arg1 = datalen / 1024;
			handler.sendMessage(msg);
		}
		// Closing the buffered wrappers also closes srcStream and desOutStream.
		fis.close();
		fos.close();
	}
}
