/*
 * Shows a full-screen web page: the "url" extra is loaded into a ProgressWebView with JavaScript
 * on, and downloads started by the page go to WebDownloadListener. The "name" extra is read into
 * pageName.
 */
package com.hr.activity;

import android.app.Activity;
import android.os.Bundle;

import com.hr.util.AppManager;
import com.hr.widgets.ProgressWebView;
import com.zby.zhengzhou.R;

public class WebActivity extends Activity {
	
	private String url;
	private ProgressWebView webView;
	private String pageName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commom_web);
		AppManager.getInstance().addActivity(this);
		url = getIntent().getStringExtra("url");
		pageName = getIntent().getStringExtra("name");
		webView = (ProgressWebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setDownloadListener(new WebDownloadListener(this));
		webView.loadUrl(url);
	}

}
