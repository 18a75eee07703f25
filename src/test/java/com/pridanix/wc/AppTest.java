/*
 * Robolectric tests of two module paths. Sms.jsmethod_sendSms must open an SMS composer, or report
 * an error when numbers are missing; the stub context's ret and err fields record what it
 * reported. WXPayEntryActivity must relay a PayResp, sent through MMessageActV2, as a broadcast to
 * this app.
 */
package com.pridanix.wc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melsavia.Sms;
import com.pridanix.wc.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void sendSmsOpensComposerOrReportsMissingNumbers() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Sms sms = new Sms(new UZWebView(activity));
		UZModuleContext call = new UZModuleContext(Map.of("numbers", List.of("123", "456"), "text", "hi"));
		sms.jsmethod_sendSms(call);
		Intent it = shadowOf(activity).getNextStartedActivity();
		// The numbers are expected joined by commas after smsto:, so the list 123 and 456 gives
		// smsto:123,456.
		assertEquals("smsto:123,456", it.getDataString());
		assertEquals("hi", it.getStringExtra("sms_body"));
		assertEquals("发送成功", call.ret.optString("msg"));

		// Without a numbers argument, the call must fail through error and start nothing.
		UZModuleContext empty = new UZModuleContext(Map.of("text", "hi"));
		sms.jsmethod_sendSms(empty);
		assertNotNull(empty.err);
		// getNextStartedActivity consumed the first intent, so null means the failing call queued
		// none.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void payResultIsBroadcastToThisApp() {
		Application app = RuntimeEnvironment.getApplication();
		String pkg = app.getPackageName();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = pkg;
		args.targetClassName = WXPayEntryActivity.class.getName();
		args.content = "pay";
		args.bundle = new Bundle();
		PayResp resp = new PayResp();
		resp.errCode = -2;
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(app, args);
		Intent started = shadowOf(app).getNextStartedActivity();
		// Robolectric only records started intents, so the activity is built from the captured one
		// to run onCreate.
		WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, started).create().get();
		Intent result = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(pkg + ".weixinpay", result.getAction());
		assertEquals(pkg, result.getPackage());
		// -2 differs from the fallback 0, so a missing errCode extra fails this check.
		assertEquals(-2, result.getIntExtra("errCode", 0));
		assertTrue(activity.isFinishing());
	}
}
