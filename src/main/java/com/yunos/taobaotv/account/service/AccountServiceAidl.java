/*
 * Binder interface in AIDL form that declares no calls of its own. Stub is the service side.
 * asInterface returns the local object when the binder belongs to this process and otherwise wraps
 * the binder in Proxy. onTransact answers only the interface-descriptor query and passes every
 * other code to Binder.
 */
package com.yunos.taobaotv.account.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountServiceAidl extends IInterface {
	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends Binder implements AccountServiceAidl {
		private static final String DESCRIPTOR = "com.yunos.taobaotv.account.service.AccountServiceAidl";

		/** Construct the stub and attach it to the interface. */
		public Stub() {
			// Registers this object under DESCRIPTOR, so queryLocalInterface on the same binder
			// returns it directly.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an AccountServiceAidl interface,
		 * generating a proxy if needed.
		 */
		public static AccountServiceAidl asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// A non-null result means the caller and the stub share a process, so the object is
			// used without IPC; otherwise calls go through Proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof AccountServiceAidl))) {
				return ((AccountServiceAidl) iin);
			}
			return new AccountServiceAidl.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Replies with DESCRIPTOR, so the remote side can check which interface it holds.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client-side wrapper that holds the remote IBinder; it sends no transactions of its own.
		 */
		private static class Proxy implements AccountServiceAidl {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

		}
	}
}
