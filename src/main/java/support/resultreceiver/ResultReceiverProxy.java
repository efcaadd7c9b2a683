/*
 * Client side of the result binder: sendResult writes the interface token, the code, a 1 or 0 flag
 * for whether a Bundle follows, then the Bundle, as transaction 1. remote must be set before any
 * call, or sendResult throws NullPointerException.
 */
package support.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendResult(int resultCode, Bundle resultData) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
            obtain.writeInt(resultCode);
            if (resultData != null) {
                obtain.writeInt(1);
                resultData.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // FLAG_ONEWAY returns without waiting for the receiver, so no reply parcel is passed.
            this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws.
            obtain.recycle();
        }
    }
}
