// Stand-in for APICloud's web view that hosts modules in an Activity.
package com.uzmap.pkg.uzcore;

import android.content.Context;
import android.webkit.WebView;

public class UZWebView extends WebView {
	public UZWebView(Context context) {
		super(context);
	}
}
