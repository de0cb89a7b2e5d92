/*
 * Opens a bare Activity and hands the created instance to a callback held in a static field, so
 * the caller can fill it. start must store the callback before the activity is created. Without a
 * callback, the activity finishes at once.
 */
package falcon.modules.core.thirdparty.mediation.fsnads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.safedk.android.utils.Logger;

public class FsnActivity extends Activity {

    private static OnActivityCreated onActivityCreated;

    private Runnable onDestroyCallback;

    public static void start(final Activity context, final OnActivityCreated onCreated) {
        // Static, so a later start replaces an earlier callback. It is never cleared, so a
        // recreated activity calls the same callback again.
        onActivityCreated = onCreated;
        Intent intent = new Intent(context, FsnActivity.class);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onActivityCreated == null) {
            finish();
            return;
        }
        onActivityCreated.onCreated(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onDestroyCallback != null) {
            onDestroyCallback.run();
        }
    }

    public interface OnActivityCreated {
        void onCreated(Activity activity);
    }

    /**
     * Logs the call, then starts the activity; a null intent is skipped.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
