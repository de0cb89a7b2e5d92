/*
 * Reports to the split service, when run, that a session failed, sending only its id in a Bundle.
 * The reply goes to a ServiceCallback of kind 3 holding the second completion source; the first
 * one goes to the superclass.
 */
package app.split;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitService;
import app.splitcore.TaskOperation;

public final class SessionFailedTask extends TaskOperation {
  public final TaskCompletionSource taskSource;

  public final int sessionId;

  public final SplitManager manager;

  public SessionFailedTask(SplitManager manager, 
      TaskCompletionSource taskSource, int sessionId,
      TaskCompletionSource taskSource2) {
    super(taskSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.taskSource = taskSource2;
  }

  @Override
  public final void run() {
    SplitManager manager = this.manager;
    
    try {
      SplitService service = manager.connection.service;
      String packageName = manager.packageName;
      int sessionId = this.sessionId;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      service.notifySessionFailed(packageName, bundle, SplitManager.defaultOptions(),
          new ServiceCallback(manager, this.taskSource, 3));
    } catch (RemoteException e) {
      // Logs a RemoteException with its cause; this path does not complete taskSource.
      SplitManager.logger.error(e, "notifySessionFailed");
    }
  }
}
