// Stand-in for APICloud's context of one JavaScript call and its callback.
package com.uzmap.pkg.uzcore.uzmodule;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UZModuleContext {
	private final Map<String, ?> mArgs;
	public JSONObject ret, err;

	public UZModuleContext(Map<String, ?> args) {
		mArgs = args;
	}

	public List<?> optArray(String name) {
		return (List<?>) mArgs.get(name);
	}

	public String optString(String name) {
		return (String) mArgs.get(name);
	}

	/**
	 * Only stores ret, ignoring delete; APICloud's calls back into JavaScript.
	 */
	public void success(JSONObject ret, boolean delete) {
		this.ret = ret;
	}

	public void error(JSONObject err) {
		this.err = err;
	}
}
