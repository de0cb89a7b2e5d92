package com.vungle.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vungle.ads.internal.downloader.u_2;
import com.vungle.ads.internal.executor.JobExecutor;
import com.vungle.ads.internal.executor.j_2;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK config's files job: ConfigManager → j_2 on the JobExecutor → ConfigTaskRunnable's two roles. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFilesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void configFilesAreFetchedOnceAndStaleOnesDropped() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/new") ? new MockResponse().setBody("tpl") : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        File dir = tmp.newFolder("config");
        Files.writeString(new File(dir, "old.zip").toPath(), "stale");
        Files.writeString(new File(dir, "kept.zip").toPath(), "kept");
        JobExecutor executor = new JobExecutor("vng_test");
        j_2 job = ConfigManager.applyConfigFiles(executor, new u_2(dir), Map.of(
                "kept.zip", server.url("/kept").toString(),
                "new.zip", server.url("/new").toString(),
                "gone.zip", server.url("/gone").toString()));
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        server.shutdown();

        assertEquals(j_2.DONE, job.getState());
        assertEquals("tpl", Files.readString(new File(dir, "new.zip").toPath()));
        assertEquals("kept", Files.readString(new File(dir, "kept.zip").toPath()));
        assertFalse(new File(dir, "old.zip").exists());
        // The 404 leaves neither the file nor its partial download behind.
        assertFalse(new File(dir, "gone.zip").exists());
        assertFalse(new File(dir, "gone.zip.part").exists());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void refusedJobRunsItsRefusalNotItsWork() {
        JobExecutor executor = new JobExecutor("vng_test");
        executor.shutdown();
        boolean[] ran = new boolean[2];
        j_2 job = new j_2("refused", () -> ran[0] = true, () -> ran[1] = true);
        job.submit(executor);
        j_2.c(job);
        assertEquals(j_2.REFUSED, job.getState());
        assertFalse(ran[0]);
        assertTrue(ran[1]);
    }
}
