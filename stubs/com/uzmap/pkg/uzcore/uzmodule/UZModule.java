// Stand-in for APICloud's module base class.
package com.uzmap.pkg.uzcore.uzmodule;

import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
	private final UZWebView mWebView;

	public UZModule(UZWebView webView) {
		mWebView = webView;
	}

	public void startActivity(Intent intent) {
		mWebView.getContext().startActivity(intent);
	}
}
