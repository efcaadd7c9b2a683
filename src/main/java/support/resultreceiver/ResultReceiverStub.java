/*
 * Receiving side of the result binder: it unpacks transaction 1 in the layout ResultReceiverProxy
 * writes and forwards the code and Bundle to the wrapped ResultReceiver.
 */
package support.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int DEFAULT_CODE = 0;
    public final ResultReceiver resultReceiver;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        super();
        this.resultReceiver = resultReceiver;
        // Registering the descriptor lets a same-process queryLocalInterface return this object
        // directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        if (code >= 1 && code <= IBinder.LAST_CALL_TRANSACTION) {
            // For user call codes the incoming token must match the descriptor, or
            // enforceInterface throws SecurityException.
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // Arguments are evaluated left to right, so the code is read before the presence flag,
            // matching the order the proxy writes them.
            this.sendResult(data.readInt(), data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }
    }

    @Override
    public final void sendResult(int resultCode, Bundle resultData) {
        ResultReceiver resultReceiver = this.resultReceiver;
        resultReceiver.send(resultCode, resultData);
    }
}
