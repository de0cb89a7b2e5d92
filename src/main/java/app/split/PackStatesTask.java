/*
 * Asks the split service, when run, for the states of the named packs. The names are copied into
 * an ArrayList and the params turned into a Bundle by SplitManager helpers. The reply goes to a
 * Logger2 built from the manager, the second completion source, the manager's sessionStore and
 * packStorage, and the TaggedDelegate given here.
 */
package app.split;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.delegate.TaggedDelegate;
import app.splitcore.TaskOperation;

public final class PackStatesTask extends TaskOperation {

  public final TaskCompletionSource taskSource;

  public final List names;
  
  public final TaggedDelegate callback;

  public final HashMap params;

  public final SplitManager manager;

  public PackStatesTask(SplitManager manager, TaskCompletionSource taskSource,
      List names, HashMap params, TaskCompletionSource taskSource2,
      TaggedDelegate callback) {
    super(taskSource);
    this.manager = manager;
    this.names = names;
    this.params = params;
    this.taskSource = taskSource2;
    this.callback = callback;
  }

  @Override
  public final void run() {
    TaskCompletionSource taskSource = this.taskSource;
    SplitManager manager = this.manager;
    List names = this.names;
    
    ArrayList list = SplitManager.toArrayList(names);
    try {
      manager.connection.service.getPackStates(manager.packageName, list, SplitManager.toBundle(params),
          new Logger2(manager, taskSource, manager.sessionStore, manager.packStorage, this.callback));
    } catch (RemoteException e) {
      SplitManager.logger.error(e, "getPackStates(%s)", names);
      // A failed call fails the task as well as logging the names.
      taskSource.trySetException(new RuntimeException(e));
    }
  }

}
