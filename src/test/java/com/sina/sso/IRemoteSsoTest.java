/*
 * Checks the binder glue of IRemoteSso. asInterface hands a binder in this process back as the
 * stub itself. A binder with no local interface is wrapped in a proxy, and the proxy's calls
 * travel through transact to the stub's overridden methods.
 */
package com.sina.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IRemoteSsoTest {
	final IRemoteSso.RemoteSsoStub stub = new IRemoteSso.RemoteSsoStub() {
		@Override
		public String getSsoToken() {
			return "token-1";
		}

		@Override
		public String getSsoUid() {
			return "uid-2";
		}
	};

	@Test
	public void localCallsReachTheStubAndRemoteOnesGoThroughTheProxy() throws RemoteException {
		// A binder in the same process comes back as itself, with no proxy in between.
		assertSame(stub, IRemoteSso.RemoteSsoStub.asInterface(stub));

		// A binder of another process: no local interface, transactions forwarded to the stub
		Binder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
					throws RemoteException {
				// Binder.transact runs the stub's onTransact, so the answers checked below come
				// from getSsoToken and getSsoUid above.
				return stub.transact(code, data, reply, flags);
			}
		};
		IRemoteSso proxy = IRemoteSso.RemoteSsoStub.asInterface(remote);
		assertNotSame(stub, proxy);
		assertSame(remote, proxy.asBinder());
		assertEquals("token-1", proxy.getSsoToken());
		assertEquals("uid-2", proxy.getSsoUid());
	}
}
