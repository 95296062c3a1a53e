/*
 * The tab pages' buttons start this screen with an Intent; onCreate loads the address once, and
 * later navigation stays inside the same WebView.
 */
package com.app.indiaonline;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser: shows the address from the "url" extra.
 */
public class Redirect1 extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redirect1);
		// findViewById can find the WebView only after setContentView has installed the layout.
		WebView webView = (WebView) findViewById(R.id.webview);
		// Links open in this WebView rather than in an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
