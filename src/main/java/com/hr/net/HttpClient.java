/*
 * Sends every request through one shared AsyncHttpClient, so settings made on it apply to all
 * calls. request and post both issue a POST.
 */
package com.hr.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 网络请求: the replies arrive on the calling thread's looper.
 */
public class HttpClient {

	/**
	 * Created once, when the class loads, and shared for the life of the process.
	 */
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.get(url, params, handler);
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}

	public static void request(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}
}
