package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app as Android starts it (application and providers from the manifest, then the
 * launcher activity), then the game engine's part: each plug-in and adapter joined so far
 * called as the game's scripts would. Prints a transcript and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    static void log(String line) {
        System.out.println("[start] " + line);
    }

    /** Starts the launcher activity that the manifest names, as Android's home screen would. */
    public static Activity launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        log("application " + app.getClass().getName() + " of " + app.getPackageName());
        Activity activity = launch();
        log("launcher shown: " + activity.getClass().getName()
                + ", engine's current activity: " + UnityPlayer.currentActivity);

        WebViewEngine.play(activity);
        FsnEngine.play(activity);
        LormeTixEngine.play(activity);
        BidMachineEngine.play(activity);
        WebViewJoinsEngine.play();
        AdJoinsEngine.play(activity);
        ForwardersEngine.play();
        AppEngine.play(activity);
        MolocoEngine.play(activity);
        MolocoRendererEngine.play(activity);
        UnityAdsEngine.play(activity);
        ShadowLooper.idleMainLooper();
        File png = screenshot(activity, new File("target/start-screen.png"));
        log("screen written to " + png.getPath());
        log("engine received " + UnityPlayer.messages.size() + " messages");
    }

    static File screenshot(Activity activity, File out) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
