package com.hr.util;

import org.json.JSONException;

import com.google.gson.Gson;

/**
 * Maps a JSON text onto a class by field names; unknown keys are ignored.
 */
public class JsonUtils {

	public static <T> T deserializeAsObject(String json, Class<T> cls) throws JSONException {
		try {
			return new Gson().fromJson(json, cls);
		} catch (RuntimeException e) {
			// Turns Gson's unchecked failure into the checked JSONException callers already
			// handle.
			throw new JSONException(e.toString());
		}
	}
}
