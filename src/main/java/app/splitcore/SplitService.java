package app.splitcore;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * The asset-pack service as the client calls it over its binder: the app's package name, the
 * call's bundle, the client's options, and the callback that gets the answer.
 */
public interface SplitService {
    /** Starts downloading the modules named in "module_name" of each bundle. */
    void startDownload(String packageName, List<Bundle> modules, Bundle options, SplitCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle request, Bundle options, SplitCallback callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, SplitCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle request, Bundle options, SplitCallback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle request, Bundle options, SplitCallback callback) throws RemoteException;

    /** The states of the modules named in "module_name" of each bundle. */
    void getPackStates(String packageName, List<Bundle> modules, Bundle options, SplitCallback callback) throws RemoteException;
}
