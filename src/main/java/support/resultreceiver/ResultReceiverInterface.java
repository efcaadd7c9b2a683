/*
 * Binder contract for delivering an int result code with an optional Bundle; the replace call
 * turns the descriptor into android.support.v4.os.IResultReceiver.
 */
package support.resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void sendResult(int i, Bundle resultData) throws RemoteException;
}
