// Stands in for afinal's AjaxCallBack (afinal is not served by a registry): the callbacks of a
// FinalHttp download, called on the main thread.
package net.tsz.afinal.http;

public class AjaxCallBack<T> {

	public void onStart() {
	}

	// count: the whole length (-1 when unknown); current: what has arrived
	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
