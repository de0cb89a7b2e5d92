package app.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.delegate.TaggedDelegate;

/** The pack-state query answers the service's states and drops other packs' folders of old versions. */
@RunWith(RobolectricTestRunner.class)
public class PackStatesTaskTest {
    @Test
    public void statesQueryDropsStalePacks() {
        Context context = ApplicationProvider.getApplicationContext();
        AssetPackServiceStandIn play = new AssetPackServiceStandIn(new File(context.getCacheDir(), "chunks"));
        GetWebClientLambda packs = new GetWebClientLambda(new File(context.getFilesDir(), "assetpacks"));
        SplitManager manager = new SplitManager(context.getPackageName(), new SplitConnection(play), packs);
        File stale = new File(packs.getPackDir("old"), "12345");
        File current = new File(packs.getPackDir("old2"), "0");
        File asked = new File(packs.getPackDir("level1"), "12345");
        assertTrue(stale.mkdirs() && current.mkdirs() && asked.mkdirs());

        TaskCompletionSource states = new TaskCompletionSource();
        new PackStatesTask(manager, new TaskCompletionSource(), List.of("level1"), new HashMap<>(), states,
                new TaggedDelegate(packs, 0)).run();

        assertEquals(0, ((Bundle) states.getTask().getResult()).getInt("status:level1"));
        assertFalse(stale.getParentFile().exists());
        assertTrue(current.exists() && asked.exists());
    }
}
