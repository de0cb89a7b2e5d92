/*
 * Sends one chunk-level request to the split service when run, through the manager's bound
 * connection. The action chosen at construction picks the call: 0 reports a chunk as transferred,
 * and any other value asks for the chunk's file descriptor. Both calls send the session id, module
 * name, slice id and chunk number in a Bundle along with SplitManager.defaultOptions(). The reply
 * goes to a ServiceCallback holding the second completion source.
 */
package app.split;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitService;
import app.splitcore.TaskOperation;

public final class ChunkTask extends TaskOperation {
  public final TaskCompletionSource taskSource;

  public final String moduleName;

  public final String sliceId;

  public final int chunkNumber;

  public final int sessionId;

  public final SplitManager manager;
  
  public final int action;

  /**
   * Takes two completion sources: the first goes to the TaskOperation superclass, the second is
   * the one the service callback and the error path complete.
   */
  public ChunkTask(SplitManager manager, 
      TaskCompletionSource taskSource, int sessionId, String moduleName, 
      String sliceId, int chunkNumber, TaskCompletionSource taskSource2, int action) {
    super(taskSource);
    this.action = action;
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.taskSource = taskSource2;
  }

  @Override
  public final void run() {
    switch (action) {
    case 0: {
      SplitManager manager = this.manager;
      try {
        SplitService service = manager.connection.service;
        String packageName = manager.packageName;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        String sliceId = this.sliceId;
        int chunkNumber = this.chunkNumber;
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        // ServiceCallback kind 2 marks this as the transfer notice; the default branch uses kind
        // 1.
        service.notifyChunkTransferred(packageName, bundle, SplitManager.defaultOptions(),
            new ServiceCallback(manager, taskSource, 2));
    } catch (RemoteException e) {
      SplitManager.logger.error(e, "notifyChunkTransferred");
    }
      break;
    }
    default: {
      TaskCompletionSource taskSource = this.taskSource;
      int chunkNumber = this.chunkNumber;
      String sliceId = this.sliceId;
      String moduleName = this.moduleName;
      int sessionId = this.sessionId;
      SplitManager manager = this.manager;
      try {
        SplitService service = manager.connection.service;
        String packageName = manager.packageName;
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        service.getChunkFileDescriptor(packageName, bundle, SplitManager.defaultOptions(),
            new ServiceCallback(manager, taskSource, 1));
    } catch (RemoteException e) {
      SplitManager.logger.errorWithoutCause("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId,
          chunkNumber, sessionId);
      // Wrapping the RemoteException lets callers waiting on the task see the failure;
      // trySetException does nothing if the source is already completed.
      taskSource.trySetException(new RuntimeException(e));
    }
      break;
    }
    }
  }
}
