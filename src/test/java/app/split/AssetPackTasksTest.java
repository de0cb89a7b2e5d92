package app.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.splitcore.SplitCallback;
import app.splitcore.SplitService;

/** The asset-pack client's service calls, against a fake service that records each call. */
@RunWith(RobolectricTestRunner.class)
public class AssetPackTasksTest {
    private final List<String> calls = new ArrayList<>();
    private Bundle reply;
    private boolean binderDead;

    private final SplitService service = new SplitService() {
        private void answer(String call, String pkg, Bundle request, SplitCallback callback) throws RemoteException {
            if (binderDead) {
                throw new RemoteException("binder died");
            }
            calls.add(call + " " + pkg + " " + new java.util.TreeMap<>(toMap(request)));
            if (reply.containsKey("error_code")) {
                callback.onError(reply);
            } else {
                callback.onResult(reply);
            }
        }

        @Override
        public void startDownload(String p, List<Bundle> modules, Bundle o, SplitCallback c) throws RemoteException {
            Bundle request = new Bundle();
            for (Bundle module : modules) {
                request.putString("module", module.getString("module_name"));
            }
            request.putInt("installed", o.getParcelableArrayList("installed_asset_module").size());
            answer("startDownload", p, request, c);
        }

        @Override
        public void notifyChunkTransferred(String p, Bundle r, Bundle o, SplitCallback c) throws RemoteException {
            answer("chunkTransferred", p, r, c);
        }

        @Override
        public void getChunkFileDescriptor(String p, Bundle r, Bundle o, SplitCallback c) throws RemoteException {
            answer("chunkFd", p, r, c);
        }

        @Override
        public void notifyModuleCompleted(String p, Bundle r, Bundle o, SplitCallback c) throws RemoteException {
            answer("moduleCompleted", p, r, c);
        }

        @Override
        public void notifySessionFailed(String p, Bundle r, Bundle o, SplitCallback c) throws RemoteException {
            answer("sessionFailed", p, r, c);
        }

        @Override
        public void getPackStates(String p, List<Bundle> modules, Bundle o, SplitCallback c) throws RemoteException {
            answer("packStates", p, new Bundle(), c);
        }
    };

    private static java.util.Map<String, Object> toMap(Bundle b) {
        java.util.Map<String, Object> m = new java.util.HashMap<>();
        for (String k : b.keySet()) {
            m.put(k, b.get(k));
        }
        return m;
    }

    private final SplitManager manager = new SplitManager("com.gamehost.app", new SplitConnection(service));

    @Test
    public void startedDownloadIsKeptAsItsSessionAndABinderErrorFailsIt() {
        reply = new Bundle();
        reply.putInt("session_id", 12);
        TaskCompletionSource started = new TaskCompletionSource();
        java.util.HashMap<String, Long> installed = new java.util.HashMap<>();
        installed.put("level0", 3L);

        new StartDownloadTask(manager, new TaskCompletionSource(), new ArrayList<>(List.of("level1")), installed, started).run();

        assertEquals(List.of("startDownload com.gamehost.app {installed=1, module=level1}"), calls);
        assertSame(started.getTask().getResult(), manager.sessionStore.getSession(12));
        binderDead = true;
        TaskCompletionSource failed = new TaskCompletionSource();
        new StartDownloadTask(manager, new TaskCompletionSource(), new ArrayList<>(List.of("level1")), installed, failed).run();
        assertTrue(failed.getTask().getException().getCause() instanceof RemoteException);
    }

    @Test
    public void chunkFileDescriptorComesBackThroughTheTask() throws Exception {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(File.createTempFile("chunk", ".bin"),
                ParcelFileDescriptor.MODE_READ_ONLY);
        reply = new Bundle();
        reply.putParcelable("chunk_file_descriptor", fd);
        TaskCompletionSource result = new TaskCompletionSource();

        new ChunkTask(manager, new TaskCompletionSource(), 7, "level1", "slice-a", 3, result, 1).run();

        assertEquals(List.of("chunkFd com.gamehost.app {chunk_number=3, module_name=level1, session_id=7, slice_id=slice-a}"), calls);
        assertSame(fd, result.getTask().getResult());
    }

    @Test
    public void serviceErrorsFailTheTaskAndBinderErrorsOnlySomeTasks() {
        reply = new Bundle();
        reply.putInt("error_code", -6);
        TaskCompletionSource completed = new TaskCompletionSource();
        new ModuleCompletedTask(manager, new TaskCompletionSource(), 7, "level1", completed, 4).run();
        assertEquals(-6, ((ZipFormatException) completed.getTask().getException()).code);
        assertEquals("moduleCompleted com.gamehost.app {module_name=level1, session_id=7}", calls.get(0));

        binderDead = true;
        TaskCompletionSource fd = new TaskCompletionSource();
        new ChunkTask(manager, new TaskCompletionSource(), 7, "level1", "slice-a", 3, fd, 1).run();
        assertTrue(fd.getTask().getException().getCause() instanceof RemoteException);

        TaskCompletionSource failed = new TaskCompletionSource();
        new SessionFailedTask(manager, new TaskCompletionSource(), 7, failed).run();
        assertFalse(failed.getTask().isComplete());
    }
}
