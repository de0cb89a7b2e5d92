package io.bidmachine.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

/**
 * The rendering SDK's view, bitmap, URL and intent helpers (slide effect, redirect preload,
 * intent launch, screenshot handling).
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** The view's rectangle in screen coordinates. */
    public static Rect getLocationRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** Takes a view off its parent. */
    public static void clear(View view) {
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Frees a web view's resources (other views: nothing). */
    public static void release(View view) {
        if (view instanceof android.webkit.WebView) {
            ((android.webkit.WebView) view).destroy();
        }
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isValidUrl(url);
    }

    /** A view intent for the url; outside an activity it starts a new task. */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
