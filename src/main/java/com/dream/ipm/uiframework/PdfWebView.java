/*
 * A WebView that shows PDFs through a bundled HTML viewer. loadFilePath copies the asset folder
 * pdf into app storage, turns on JavaScript and zoom, and loads the copied index.html. loadPdf
 * reads a local file, Base64-encodes it into a data URL and passes it to the page's loadPDF script
 * function. The static setPdfPath does not store the path; it calls loadPdf at once. loadPdf uses
 * the context saved by loadFilePath, so loadFilePath is expected to run first.
 */
package com.dream.ipm.uiframework;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dream.ipm.PdfWebViewClient;
import com.dream.ipm.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfWebView extends WebView {

	private Context context;
	private String pdfPath;

	public static String getPdfPath(PdfWebView view) {
		return view.pdfPath;
	}

	public static void setPdfPath(PdfWebView view, String pdfPath) {
		view.loadPdf(pdfPath);
	}

	public PdfWebView(Context context) {
		super(context);
	}

	public PdfWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PdfWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void loadFilePath(Context context, String path) {
		this.context = context;
		pdfPath = path;

		loadUrl("javascript:download('" + path + "')");

		// 复制asset里的pdf目录到本地目录
		ToastUtil.showToast(context,"1");

		// The assets are copied again on every call, and FileOutputStream truncates existing
		// files, so earlier copies are overwritten.
		File pdfDir = new File(context.getFilesDir(), "pdf");
		copyAssetDir(context.getAssets(), "pdf", pdfDir.getPath());
		File pdfFile = new File(pdfDir, "index.html");

		getSettings().setJavaScriptEnabled(true);
		getSettings().setBuiltInZoomControls(true);
		getSettings().setLoadWithOverviewMode(true);
		getSettings().setUseWideViewPort(true);
		setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		setScrollbarFadingEnabled(false);
		setWebChromeClient(new WebChromeClient());

		String fileUrl = "file:///" + pdfFile.getAbsolutePath();
		setInitialScale(100);
		setWebViewClient(new PdfWebViewClient(this));

		loadUrl(fileUrl);
	}

	/**
	 * Copies an asset folder recursively: an entry whose name contains a dot is copied as a file,
	 * and any other entry is treated as a subfolder and descended into (e.g. pdf/viewer.js is a
	 * file, pdf/web is a folder). It returns true only if every copy succeeded. An empty folder
	 * only creates the target directory and returns true.
	 */
	private static boolean copyAssetDir(AssetManager assetManager, String sourceDirName, String targetDirName) {
		boolean isCopyAll = true;
		try {
			String[] fileList = assetManager.list(sourceDirName);
			// 如果想要复制的文件夹的名称在本地不存在则会创建
			File file = new File(targetDirName);
			file.mkdirs();
			for (String item : fileList) {
				if (item.contains(".")) {
					String stemp = sourceDirName + "/" + item;
					String ssTemp = targetDirName + "/" + item;
					// The &= keeps copying the remaining entries after a failure while remembering
					// that one occurred.
					isCopyAll &= copyAssetFile(assetManager, stemp, ssTemp);
				} else {
					isCopyAll &= copyAssetDir(assetManager, sourceDirName + "/" + item, targetDirName + "/" + item);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			isCopyAll = false;
		}
		return isCopyAll;
	}

	/**
	 * The finally block closes both streams again on every path, so an exception during the copy
	 * still releases them; closeQuietly absorbs the second close.
	 */
	private static boolean copyAssetFile(AssetManager assetManager, String sourceFileName, String targetFileName) {
		boolean isCopyOk = true;
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			inputStream = assetManager.open(sourceFileName);
			File file = new File(targetFileName);
			file.createNewFile();

			outputStream = new FileOutputStream(targetFileName);
			copyStream(inputStream, outputStream);

			inputStream.close();
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			isCopyOk = false;
		} finally {
			closeQuietly(inputStream);
			closeQuietly(outputStream);
		}
		return isCopyOk;
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

	private void loadPdf(String localUrl) {
		ToastUtil.showToast(context,"2");
		InputStream is = null;
		try {
			is = new FileInputStream(localUrl);
			String filePathUrl = "data:application/pdf;base64," + encodeStreamToBase64(is);
			// Base64 output uses only letters, digits, + and /, and NO_WRAP removes line breaks,
			// so the data URL cannot end the single-quoted script string early.
			loadUrl("javascript:(" + "function() { " + "loadPDF('" + filePathUrl + "');" + "})()");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(is);
		}
	}

	/**
	 * Reads the whole stream into memory before encoding once, so the output is one continuous
	 * Base64 text; with NO_PADDING a 4-byte input gives 6 characters instead of 8.
	 */
	private static String encodeStreamToBase64(InputStream is) {
		String encodedFile = "";
		String lastVal;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] bytes;
			byte[] buffer = new byte[10000000];
			int count;

			// Stops when read returns 0 or -1. If an IOException occurs, whatever was read
			// before it is encoded and returned.
			while ((count = is.read(buffer)) > 0) {
				bytes = new byte[count];
				for (int index = 0; index < bytes.length; index++) {
					bytes[index] = buffer[index];
				}
				out.write(bytes, 0, bytes.length);
			}
		} catch (IOException e) {
			Log.w("PDF", e.getMessage(), e);
		}
		lastVal = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP | Base64.NO_PADDING);
		encodedFile += lastVal;

		return encodedFile;
	}

	private static final int DEFAULT_BUFFER_SIZE = 1024;

	/**
	 * Copies until read returns -1, writing only the number of bytes actually read each time;
	 * closing both streams is left to the caller.
	 */
	private static void copyStream(InputStream is, OutputStream os) throws IOException {
		final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		while (true) {
			int count = is.read(buffer);
			if (count == -1)
				break;
			os.write(buffer, 0, count);
		}
	}
}
