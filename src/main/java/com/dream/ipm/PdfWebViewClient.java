package com.dream.ipm;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dream.ipm.uiframework.PdfWebView;

/**
 * When PdfWebView's viewer page has loaded, hands it the PDF of PdfWebView's path.
 */
public class PdfWebViewClient extends WebViewClient {

	public final PdfWebView pdfWebView;

	public PdfWebViewClient(PdfWebView pdfWebView) {
		this.pdfWebView = pdfWebView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		PdfWebView.setPdfPath(pdfWebView, PdfWebView.getPdfPath(pdfWebView));
	}
}
