/*
 * Base for binder services. The constructor registers this object under its descriptor. For codes
 * up to 0xFFFFFF, onTransact enforces the interface token; higher codes go to the framework first.
 * Any call that is not already handled reaches dispatchTransaction.
 */
package gms.feature;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the user range must carry this interface's token; higher codes go to the framework first.
        if (code <= 0xFFFFFF) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Returns whether the subclass handled the code; it also receives high codes that Binder's own
     * onTransact did not handle.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
