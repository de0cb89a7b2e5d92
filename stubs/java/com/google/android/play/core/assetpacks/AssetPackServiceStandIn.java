// Stand-in for Google Play's asset-delivery service (Play Store side; not in this app, not
// served), as the app's asset-pack client calls it through app.splitcore.SplitService. It keeps
// the sessions it starts in memory and serves chunk files from a local folder
// (<chunks>/<module>/<slice>/<chunk>) in place of a download (a pack with no folder there is
// unavailable); no network.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.splitcore.SplitCallback;
import app.splitcore.SplitService;

public final class AssetPackServiceStandIn implements SplitService {
    /** Play's pack states and error codes, as the client reads them. */
    public static final int PENDING = 1, COMPLETED = 4, FAILED = 5, INVALID_REQUEST = -3, PACK_UNAVAILABLE = -2;

    public final List<String> calls = new ArrayList<>();
    private final File chunks;
    private final Map<Integer, Bundle> sessions = new HashMap<>();

    public AssetPackServiceStandIn(File chunks) {
        this.chunks = chunks;
    }

    @Override
    public void startDownload(String packageName, List<Bundle> modules, Bundle options, SplitCallback callback) {
        Bundle session = new Bundle();
        session.putInt("session_id", sessions.size() + 1);
        ArrayList<String> names = new ArrayList<>();
        for (Bundle module : modules) {
            names.add(module.getString("module_name"));
            session.putInt("status:" + module.getString("module_name"), PENDING);
            if (!new File(chunks, module.getString("module_name")).isDirectory()) {
                calls.add("startDownload " + packageName + " " + module.getString("module_name") + " -> unavailable");
                callback.onError(error(PACK_UNAVAILABLE));
                return;
            }
        }
        session.putStringArrayList("pack_names", names);
        sessions.put(session.getInt("session_id"), session);
        calls.add("startDownload " + packageName + " " + names + " -> session " + session.getInt("session_id"));
        callback.onResult(session);
    }

    @Override
    public void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, SplitCallback callback) {
        File chunk = new File(chunks, request.getString("module_name") + "/" + request.getString("slice_id")
                + "/" + request.getInt("chunk_number"));
        calls.add("getChunkFileDescriptor " + chunk.getName() + " of " + request.getString("slice_id"));
        if (!sessions.containsKey(request.getInt("session_id"))) {
            callback.onError(error(INVALID_REQUEST));
            return;
        }
        try {
            Bundle result = new Bundle();
            result.putParcelable("chunk_file_descriptor", ParcelFileDescriptor.open(chunk, ParcelFileDescriptor.MODE_READ_ONLY));
            callback.onResult(result);
        } catch (FileNotFoundException e) {
            callback.onError(error(PACK_UNAVAILABLE));
        }
    }

    @Override
    public void notifyChunkTransferred(String packageName, Bundle request, Bundle options, SplitCallback callback) {
        answer("notifyChunkTransferred", request, callback, null, 0);
    }

    @Override
    public void notifyModuleCompleted(String packageName, Bundle request, Bundle options, SplitCallback callback) {
        answer("notifyModuleCompleted", request, callback, request.getString("module_name"), COMPLETED);
    }

    @Override
    public void notifySessionFailed(String packageName, Bundle request, Bundle options, SplitCallback callback) {
        answer("notifySessionFailed", request, callback, null, FAILED);
    }

    @Override
    public void getPackStates(String packageName, List<Bundle> modules, Bundle options, SplitCallback callback) {
        Bundle states = new Bundle();
        ArrayList<String> names = new ArrayList<>();
        for (Bundle module : modules) {
            String name = module.getString("module_name");
            names.add(name);
            int status = 0;
            for (Bundle session : sessions.values()) {
                status = session.getInt("status:" + name, status);
            }
            states.putInt("status:" + name, status);
        }
        states.putStringArrayList("pack_names", names);
        calls.add("getPackStates " + names);
        callback.onResult(states);
    }

    /** The session's current pack states, or null for a session it never started. */
    public Bundle session(int sessionId) {
        return sessions.get(sessionId);
    }

    private void answer(String call, Bundle request, SplitCallback callback, String module, int status) {
        Bundle session = sessions.get(request.getInt("session_id"));
        calls.add(call + " session " + request.getInt("session_id"));
        if (session == null) {
            callback.onError(error(INVALID_REQUEST));
            return;
        }
        if (status != 0) {
            for (String name : session.getStringArrayList("pack_names")) {
                if (module == null || module.equals(name)) {
                    session.putInt("status:" + name, status);
                }
            }
        }
        callback.onResult(new Bundle());
    }

    private static Bundle error(int code) {
        Bundle error = new Bundle();
        error.putInt("error_code", code);
        return error;
    }
}
