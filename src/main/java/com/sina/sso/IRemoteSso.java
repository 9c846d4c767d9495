/*
 * Binder interface with two string queries, a token and a uid. RemoteSsoStub is extended on the
 * serving side, and its onTransact dispatches codes 1 and 2 to the subclass's methods. asInterface
 * gives callers the local object when it is in the same process, or otherwise a proxy that
 * marshals each call. Both sides keep the same order: write or check the descriptor, call, write
 * or read the exception status, then the string.
 */
package com.sina.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteSso extends IInterface
{

	public abstract String getSsoToken() throws RemoteException;

	public abstract String getSsoUid() throws RemoteException;

	public static abstract class RemoteSsoStub extends Binder
		implements IRemoteSso
	{

		private static class RemoteSsoProxy
			implements IRemoteSso
		{

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			@Override
			public String getSsoToken()
				throws RemoteException
			{
				// Both parcels come from the pool and are recycled in finally, even when transact
				// or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					// The code must stay in step with the stub's case; flags 0 make this a
					// blocking two-way call.
					remote.transact(TRANSACTION_getSsoToken, data, reply, 0);
					// Rethrows any exception the stub wrote into the reply before the string is
					// read.
					reply.readException();
					return reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String getSsoUid()
				throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getSsoUid, data, reply, 0);
					reply.readException();
					return reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			private IBinder remote;

			RemoteSsoProxy(IBinder binder)
			{
				remote = binder;
			}
		}


		public static IRemoteSso asInterface(IBinder binder)
		{
			android.os.IInterface local;
			// A null binder gives null. A local object of the right type is returned directly, and
			// any other binder is wrapped in a proxy.
			if(binder == null)
				local = null;
			else
			if((local = binder.queryLocalInterface(DESCRIPTOR)) == null || !(local instanceof IRemoteSso))
				return new RemoteSsoProxy(binder);
			return (IRemoteSso)local;
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException
		{
			switch(code)
			{
			case TRANSACTION_getSsoToken:
				// Rejects callers whose data does not start with this interface's descriptor.
				data.enforceInterface(DESCRIPTOR);
				String token = getSsoToken();
				reply.writeNoException();
				reply.writeString(token);
				return true;

			case TRANSACTION_getSsoUid:
				data.enforceInterface(DESCRIPTOR);
				String uid = getSsoUid();
				reply.writeNoException();
				reply.writeString(uid);
				return true;

			// reply with the descriptor
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			}
			// Unknown codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static final String DESCRIPTOR = "com.sina.sso.RemoteSSO";
		static final int TRANSACTION_getSsoToken = 1;
		static final int TRANSACTION_getSsoUid = 2;

		public RemoteSsoStub()
		{
			// Registers this object under the descriptor so that queryLocalInterface finds it for
			// callers in the same process.
			attachInterface(this, DESCRIPTOR);
		}
	}

}
