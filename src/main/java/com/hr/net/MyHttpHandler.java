package com.hr.net;

import android.os.Message;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Gives the raw reply to onSuccess(String), then sends the message to its target, the screen's
 * handler; a failed request sends it too.
 */
public class MyHttpHandler extends TextHttpResponseHandler {

	private final Message message;

	public MyHttpHandler(Message message) {
		this.message = message;
	}

	/**
	 * Subclasses override this to read the reply and call super to send the message; a sent
	 * Message can't be sent again, so each request needs its own.
	 */
	public void onSuccess(String response) {
		// sendToTarget throws without a target; such a message is just not sent.
		if (message.getTarget() != null)
			message.sendToTarget();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		onSuccess(response);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
		if (message.getTarget() != null)
			message.sendToTarget();
	}
}
