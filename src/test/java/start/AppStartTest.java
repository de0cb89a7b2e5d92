package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromManifestAndLauncherShows() throws Exception {
        Activity activity = AppSession.launch();
        assertTrue(activity instanceof UnityPlayerActivity);
        assertSame(activity, UnityPlayer.currentActivity);
        assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
