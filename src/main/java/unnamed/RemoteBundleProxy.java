/*
 * Client-side binder proxy that writes a result code and an optional Bundle into a parcel and
 * sends it to the remote receiver.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBundleProxy implements IResultReceiver {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void send(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            obtain.writeInt(i);
            // Writes 1 before a present bundle and 0 for null, so the receiving side can tell
            // which layout follows.
            if (bundle != null) {
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // One-way transaction: no reply parcel
            remote.transact(1, obtain, null, 1);
        } finally {
            // Runs even when transact throws, so the obtained parcel is always returned to the
            // pool.
            obtain.recycle();
        }
    }
}
