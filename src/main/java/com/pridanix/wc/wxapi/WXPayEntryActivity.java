/*
 * Relays the WeChat Pay result to the rest of the app, then closes itself. The SDK's handleIntent
 * parses each incoming intent and calls back onResp, which broadcasts the result code.
 */
package com.pridanix.wc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mWxApi = WXAPIFactory.createWXAPI(this, Util.getAppId(getApplicationContext()) );
		
		mWxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return this newer intent rather
		// than the one the activity was created with.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}
	
	private IWXAPI mWxApi;

	@Override
	public void onResp(BaseResp resp) {
		Log.e("wxPay", String.valueOf(resp.errCode));
		Log.e("wxPay", String.valueOf(resp.errStr));
		// Pass the payment result code on to the pay module via broadcast
		Intent uzWxPayInit = new Intent();
		uzWxPayInit.putExtra("errCode", resp.errCode);
		// Receivers must register exactly this action, the package name plus ".weixinpay", to get
		// the code.
		uzWxPayInit.setAction( this.getPackageName() + ".weixinpay");
		// Restricts delivery to receivers inside this app.
		uzWxPayInit.setPackage(this.getPackageName());
		sendBroadcast(uzWxPayInit );
		
 		// The activity exists only to pass the result on, so it closes once the broadcast is sent.
 		finish();
	}
	
	
}
