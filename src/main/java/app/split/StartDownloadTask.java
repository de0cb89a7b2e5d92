/*
 * Starts a download of the named modules on the split service when run. Names pass through
 * SplitManager.toArrayList and params through SplitManager.toBundle before the call.
 */
package app.split;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;

import app.splitcore.TaskOperation;

/**
 * StartDownloadTask initiates module download.
 */
public final class StartDownloadTask extends TaskOperation {
  public final TaskCompletionSource taskSource;

  public final ArrayList names;

  public final HashMap params;

  public final SplitManager manager;

  public StartDownloadTask(SplitManager manager, 
      TaskCompletionSource taskSource, ArrayList names, 
      HashMap params, TaskCompletionSource taskSource2) {
    super(taskSource);
    this.manager = manager;
    this.names = names;
    this.params = params;
    this.taskSource = taskSource2;
  }

  @Override
  public final void run() {
    TaskCompletionSource taskSource = this.taskSource;
    SplitManager manager = this.manager;
    ArrayList names = this.names;

    ArrayList list = SplitManager.toArrayList(names);
    try {
      // StartDownloadCallback gets the second completion source together with the manager's
      // sessionStore and packStorage.
      manager.connection.service.startDownload(manager.packageName, list, SplitManager.toBundle(params),
          new StartDownloadCallback(manager, taskSource, manager.sessionStore, manager.packStorage));
    } catch (RemoteException e) {
      SplitManager.logger.error(e, "startDownload(%s)", names);
      // On a RemoteException the task fails with it wrapped in a RuntimeException, after the names
      // are logged.
      taskSource.trySetException(new RuntimeException(e));
    }
  }
}
