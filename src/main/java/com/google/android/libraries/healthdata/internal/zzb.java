/*
 * Base binder that makes incoming calls with codes up to 0xFFFFFF name this binder's interface
 * descriptor, then passes them to dispatchTransaction for subclasses to handle.
 */
package com.google.android.libraries.healthdata.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base binder that checks the interface descriptor of incoming calls before handing them to {@link #dispatchTransaction}.
 */
public class zzb extends Binder implements IInterface {
	protected zzb(String descriptor) {
		this.attachInterface(this, descriptor);
	}

	protected void enforceNoDataAvail(Parcel data) {
		zzc.zzb(data);
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Higher codes, such as the system's built-in transactions, go first to Binder's own
		// handling and reach dispatchTransaction only if it declines them.
		if (code > 0xFFFFFF) {
			if (super.onTransact(code, data, reply, flags)) return true;
		} else {
			data.enforceInterface(this.getInterfaceDescriptor());
		}
		return dispatchTransaction(code, data, reply, flags);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		return false;
	}
}
