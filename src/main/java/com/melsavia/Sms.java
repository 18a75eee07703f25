/*
 * Lets page JavaScript open the system messaging app with the given numbers joined by commas into
 * an smsto: address and the text prefilled. The callback gets an error when no numbers are given,
 * or a message once the activity has been launched.
 */
package com.melsavia;

import android.content.Intent;
import android.net.Uri;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.annotation.UzJavascriptMethod;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Sms extends UZModule{
	public Sms(UZWebView webView) {
		super(webView);
	}
	@UzJavascriptMethod
	public void  jsmethod_sendSms(UZModuleContext mContext){
		try {
			List NumList = mContext.optArray("numbers");  //手机号
			String text = mContext.optString("text");  //短信文本 
			JSONObject ret = new JSONObject();
			
			// A missing or empty array ends here with the error callback, and no activity is
			// started.
			if (null==NumList||NumList.isEmpty()){
				ret.put("msg","手机号不能为空，多个手机号用英文逗号隔开");
				mContext.error(ret);
			}else{
				
				StringBuilder stringBuilder = new StringBuilder();
				// Commas go only between entries, so ["138","139"] becomes "138,139".
				for(int i=0;i<NumList.size();i++){
					stringBuilder.append((String) NumList.get(i));
					if (i!=NumList.size()-1){
						stringBuilder.append(",");
					}
				}
					Intent it = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+ stringBuilder));//设置非空地址参数
					it.putExtra("sms_body", text);//设置参数 sms_body (短信内容参数)
					startActivity(it);
					ret.put("msg","发送成功");
				mContext.success(ret, true);
				
			}  
		} catch (JSONException e) {
			// If a result object can't be built, neither callback is called.
			e.printStackTrace();
		}
	}
}
