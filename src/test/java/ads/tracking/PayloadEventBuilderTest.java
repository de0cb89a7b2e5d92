package ads.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayloadEventBuilderTest {

    /** build() gives the event only when every required field is set. */
    @Test
    public void buildNeedsEveryRequiredField() {
        PayloadEventBuilder builder = new PayloadEventBuilder();
        builder.transportName = "ads";
        builder.eventMillis = 5L;
        assertNull(builder.build());

        builder.encodedPayload = new EncodedPayload("proto", new byte[] {1});
        builder.uptimeMillis = 7L;
        builder.autoMetadata = new HashMap<String, String>();
        builder.addMetadata("sdk", "1");
        EncodedEvent event = builder.build();
        assertEquals("ads", event.getTransportName());
        assertEquals(7L, event.getUptimeMillis());
        assertEquals("1", event.getAutoMetadata().get("sdk"));
    }

    /** The download form clears its directory's old files at start, then fetches a media file into it. */
    @Test
    public void downloadLoadsTheFileIntoItsDirectory() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("video-bytes"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        File dir = Files.createTempDirectory("media").toFile();
        File old = new File(dir, "old.mp4");
        Files.write(old.toPath(), new byte[] {1});
        PayloadEventBuilder downloader = new PayloadEventBuilder(RuntimeEnvironment.getApplication(), dir,
                new io.bidmachine.util.n_2(), new io.bidmachine.utils.log.d_2());
        List<Object> emitted = new ArrayList<>();
        Object file = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloader.load(
                server.url("/ad/clip.mp4").toString(), (value, c) -> { emitted.add(value); return Unit.INSTANCE; }, cont));
        server.shutdown();

        assertEquals(new File(dir, "clip.mp4"), file);
        assertEquals("video-bytes", new String(Files.readAllBytes(((File) file).toPath())));
        assertEquals(List.of(file), emitted);
        assertTrue(server.getRequestCount() == 1);
        assertTrue(!old.exists()); // files left from before are cleared when the downloader starts
    }
}
