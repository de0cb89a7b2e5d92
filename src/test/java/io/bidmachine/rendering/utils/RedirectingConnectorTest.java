package io.bidmachine.rendering.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tracking url's preload: redirects followed by hand to the final url on a local server. */
@RunWith(RobolectricTestRunner.class)
public class RedirectingConnectorTest {
    @Test
    public void preloadFollowsRedirectsToFinalUrl() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/b").toString()));
            server.enqueue(new MockResponse().setResponseCode(307).setHeader("Location", server.url("/final").toString()));
            server.enqueue(new MockResponse().setBody("ok"));
            IntentLauncher.preloadUrl(server.url("/a").toString());
            assertEquals("/a", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            assertEquals("/b", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            assertEquals("/final", server.takeRequest(5, TimeUnit.SECONDS).getPath());
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        }
    }

    @Test
    public void redirectWithoutValidLocationIsTheAnswer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", "/relative"));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "test-agent");
            String url = server.url("/a").toString();
            HttpURLConnection connection = new RedirectingConnector(url, headers, new HashMap<>(), null, null).openConnection(url);
            assertEquals(301, connection.getResponseCode());
            assertEquals("test-agent", server.takeRequest().getHeader("User-Agent"));
            assertEquals(1, server.getRequestCount());
        }
        // redirects that lead back to an address already visited: the last redirect is the answer
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String next = request.getPath().equals("/a") ? "/b" : "/a";
                    return new MockResponse().setResponseCode(302).setHeader("Location", server.url(next).toString());
                }
            });
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            String url = server.url("/a").toString();
            HttpURLConnection connection = new RedirectingConnector(url, new HashMap<>(), new HashMap<>(), null, null).openConnection(url);
            assertEquals(302, connection.getResponseCode());
            assertEquals(2, server.getRequestCount());
        }
    }
}
