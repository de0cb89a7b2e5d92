/*
 * Opens HTTP GET connections that follow redirects by hand, and forwards events and URLs to an
 * EventRepository. openConnection adds the configured headers to each hop and reads the response
 * code. On a usable Location header it recurses, sharing one set of visited URLs across the chain.
 * sendEvent and reportUrl each launch a coroutine in the repository's scope, on the dispatcher
 * taken from its RenderingHost, and do nothing when there is no repository.
 */
package io.bidmachine.rendering.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.safedk.android.internal.partials.BidMachineNetworkBridge;

import io.bidmachine.rendering.internal.RenderingHost;
import io.bidmachine.rendering.internal.repository.EventRepository;
import io.bidmachine.rendering.internal.repository.ReportUrlBlock;
import io.bidmachine.util.DataUtils;
import io.bidmachine.util.e_2;
import io.bidmachine.util.IntentUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RedirectingConnector {

    public final String endpoint;
    public final io.bidmachine.media3.exoplayer.upstream.e_2 dataSourceFactory;
    /**
     * Request headers copied onto every connection, including each redirect hop.
     */
    public final HashMap headers;
    public final HashMap extras;
    public final EventRepository repository;
    public final static io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager dispatcher = new io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager();
    public io.bidmachine.rendering.internal.controller.Controller controller;
    public io.bidmachine.util.taskmanager.Task taskScheduler;

    public RedirectingConnector(String endpoint, HashMap headers, HashMap extras, io.bidmachine.media3.exoplayer.upstream.e_2 dataSourceFactory, EventRepository repository) {
        this.endpoint = endpoint;
        this.dataSourceFactory = dataSourceFactory;
        this.headers = headers;
        this.extras = extras;
        this.repository = repository;
    }

    /**
     * Starts a chain with an empty visited set; the returned connection is left open for the
     * caller.
     */
    @NonNull
    public final HttpURLConnection openConnection(@NonNull String endpoint) throws IOException {
        return openConnection(endpoint, new HashSet<String>());
    }

    @NonNull
    private HttpURLConnection openConnection(@NonNull String endpoint, Set<String> visited) throws IOException {
        // Recorded before connecting, so a later redirect back to this URL is refused.
        visited.add(endpoint);
        URL url = new URL(endpoint);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Automatic redirects are off so that each hop's code and Location can be checked here
            // and the visited set enforced.
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            int code = BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(conn);
            // Codes 301, 302, 303, 305, 307 and 308 are followed only when Location is non-empty
            // and valid and was not already visited. Otherwise the redirect response itself is returned.
            switch (code) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case HttpURLConnection.HTTP_USE_PROXY:
                case 307:
                case 308:
                    // Loop example: A redirects to B and B redirects back to A. Both are already
                    // visited, so B's redirect response is returned instead of recursing.
                    String redirectLocation = conn.getHeaderField("Location");
                    if (!TextUtils.isEmpty(redirectLocation)) {
                        int mode = DataUtils.mode;
                        // Invalid or already visited targets fall through to default, which
                        // returns this redirect response as it is.
                        if (IntentUtils.isValidUrl(redirectLocation) && !visited.contains(redirectLocation)) {
                            // The current hop's connection is passed to e_2.B before the next hop
                            // opens.
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.B(conn);
                            return openConnection(redirectLocation, visited);
                        }
                    }
                default:
                    break;
            }
            return conn;
        } catch (Throwable e) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.B(conn);
            throw e;
        }
    }

    /**
     * Does nothing when there is no repository; otherwise the event is handed to a coroutine task
     * and this call returns without waiting for it.
     */
    public final void sendEvent(e_2 event) {
        EventRepository repository = this.repository;
        if (repository != null) {
            BuildersKt.launch((CoroutineScope) repository.scope, (CoroutineDispatcher) ((RenderingHost) repository.dispatcherHolder).dispatcher.getValue(), CoroutineStart.DEFAULT, new androidx.lifecycle.ContinuationTask(repository, event, null, 29));
        }
    }

    public final void reportUrl(String url) {
        EventRepository repository = this.repository;
        if (repository != null) {
            // A null url sends the repository's defaultEvent through the same task type that
            // sendEvent uses; a non-null url goes to ReportUrlBlock.
            if (url == null) {
                e_2 event = (e_2) repository.defaultEvent;
                BuildersKt.launch((CoroutineScope) repository.scope, (CoroutineDispatcher) ((RenderingHost) repository.dispatcherHolder).dispatcher.getValue(), CoroutineStart.DEFAULT, new androidx.lifecycle.ContinuationTask(repository, event, null, 29));
            } else {
                BuildersKt.launch((CoroutineScope) repository.scope, (CoroutineDispatcher) ((RenderingHost) repository.dispatcherHolder).dispatcher.getValue(), CoroutineStart.DEFAULT, new ReportUrlBlock(repository, url, null, 0));
            }
        }
    }
}
