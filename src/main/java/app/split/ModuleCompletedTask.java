/*
 * Tells the split service, when run, that a module of a session has finished, sending the session
 * id and module name in a Bundle. The reply goes to a ModuleCompletedCallback that also receives
 * the session id, module name and status; status is not put in the Bundle.
 */
package app.split;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitService;
import app.splitcore.TaskOperation;

public final class ModuleCompletedTask extends TaskOperation {
  public final TaskCompletionSource taskSource;

  public final String moduleName;

  public final int status;

  public final int sessionId;

  public final SplitManager manager;

  /**
   * The first completion source goes to the superclass; the second is the one handed to the
   * callback.
   */
  public ModuleCompletedTask(SplitManager manager, 
      TaskCompletionSource taskSource, int sessionId, String moduleName,
      TaskCompletionSource taskSource2, int status) {
    super(taskSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.taskSource = taskSource2;
    this.status = status;
  }

  @Override
  public final void run() {
    SplitManager manager = this.manager;
    
    try {
      SplitService service = manager.connection.service;
      String packageName = manager.packageName;
      int sessionId = this.sessionId;
      String moduleName = this.moduleName;
      Bundle bundle = new Bundle();
      bundle.putInt("session_id", sessionId);
      bundle.putString("module_name", moduleName);
      service.notifyModuleCompleted(packageName, bundle, SplitManager.defaultOptions(),
          new ModuleCompletedCallback(manager, this.taskSource, this.sessionId, this.moduleName, this.status));
    } catch (RemoteException e) {
      SplitManager.logger.error(e, "notifyModuleCompleted");
    }
  }
}
