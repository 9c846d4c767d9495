package com.sina.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for fetching an SSO token and user id from another process; both calls can throw
 * RemoteException if the remote side dies.
 */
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
				// The proxy never owns a local object, so it hands back the binder it wraps.
				return remote;
			}

			public String getInterfaceDescriptor()
			{
				return "com.sina.sso.RemoteSSO";
			}

			@Override
			public String getSsoToken()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					// The descriptor must match the stub's enforceInterface check, or the remote
					// side rejects the call.
					parcel.writeInterfaceToken("com.sina.sso.RemoteSSO");
					// Code 1 must stay in step with the stub's case 1; flags 0 make this a
					// blocking two-way call.
					remote.transact(1, parcel, parcel1, 0);
					// Rethrows any exception the remote side wrote, so it must come before reading
					// the result.
					parcel1.readException();
					return parcel1.readString();
				}
				finally
				{
					// Both parcels go back to the pool even when transact or readException throws.
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public String getSsoUid()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.sina.sso.RemoteSSO");
					// Code 2 pairs with the stub's case 2 for the uid.
					remote.transact(2, parcel, parcel1, 0);
					parcel1.readException();
					return parcel1.readString();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			private IBinder remote;

			RemoteSsoProxy(IBinder ibinder)
			{
				remote = ibinder;
			}
		}


		/**
		 * Returns the local object when the binder lives in this process, otherwise wraps it in a
		 * proxy; null in gives null out.
		 */
		public static IRemoteSso asInterface(IBinder ibinder)
		{
			android.os.IInterface iinterface;
			if(ibinder == null)
				iinterface = null;
			else
			if((iinterface = ibinder.queryLocalInterface("com.sina.sso.RemoteSSO")) == null || !(iinterface instanceof IRemoteSso))
				return new RemoteSsoProxy(ibinder);
			return (IRemoteSso)iinterface;
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
			throws RemoteException
		{
			switch(i)
			{
			case 1:
				// Rejects callers whose parcel does not start with this interface's descriptor.
				parcel.enforceInterface("com.sina.sso.RemoteSSO");
				String s1 = getSsoToken();
				// The no-exception marker must be written before the result, matching the proxy's
				// readException then readString order.
				parcel1.writeNoException();
				parcel1.writeString(s1);
				return true;

			case 2:
				parcel.enforceInterface("com.sina.sso.RemoteSSO");
				String s = getSsoUid();
				parcel1.writeNoException();
				parcel1.writeString(s);
				return true;

			// INTERFACE_TRANSACTION: reply with the descriptor
			case 1598968902: 
				parcel1.writeString("com.sina.sso.RemoteSSO");
				return true;
			}
			// Unknown codes go to Binder, which returns false for them.
			return super.onTransact(i, parcel, parcel1, j);
		}

		private static final String DESCRIPTOR = "com.sina.sso.RemoteSSO";
		static final int TRANSACTION_getSsoToken = 1;
		static final int TRANSACTION_getSsoUid = 2;

		public RemoteSsoStub()
		{
			// Registers this object so queryLocalInterface finds it in the same process.
			attachInterface(this, "com.sina.sso.RemoteSSO");
		}
	}

}
