package io.bidmachine.util;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the SDK's shrunk build: T takes a view off its parent before it is destroyed. */
public final class r_2 {
    private r_2() {
    }

    /** dp to whole pixels for context's screen. */
    public static int k(float dp, android.content.Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Opens [url] in the app that shows it (a new task when context isn't an activity). */
    public static void E(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Waits until view is laid out: Unit at once when it is, else resumes completion on its next layout. */
    public static Object f(View view, kotlin.coroutines.Continuation<Object> completion) {
        if (view.isLaidOut() && !view.isLayoutRequested()) return kotlin.Unit.INSTANCE;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                completion.resumeWith(kotlin.Unit.INSTANCE);
            }
        });
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static void T(Object view) {
        if (view instanceof View && ((View) view).getParent() instanceof ViewGroup) {
            ((ViewGroup) ((View) view).getParent()).removeView((View) view);
        }
    }

    /** Takes the viewability tracker's check off the view. */
    public static void U(View view, io.bidmachine.util.viewabilitytracker.a_2 listener) {
        view.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    /** Bounds a value to [min, max]. */
    public static float C(int min, int max, float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** The colour channels of an ARGB pixel. */
    public static float R(int pixel) {
        return (pixel >> 16) & 0xff;
    }

    public static float z(int pixel) {
        return (pixel >> 8) & 0xff;
    }

    public static float g(int pixel) {
        return pixel & 0xff;
    }

    public static float c(int pixel) {
        return (pixel >>> 24) & 0xff;
    }

    /** "true"/"false" (any case) as a boolean, else null. */
    public static Boolean X(Object value) {
        if (value == null) return null;
        String s = value.toString().trim();
        if (s.equalsIgnoreCase("true")) return Boolean.TRUE;
        if (s.equalsIgnoreCase("false")) return Boolean.FALSE;
        return null;
    }

    /** A number as a float, else null. */
    public static Float Y(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A number as a long, else null. */
    public static Long c0(Object value) {
        if (value == null) return null;
        try {
            return Long.parseLong(value.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Splits at the first separator into (before, after), or null without one. */
    /** Whether the bytes start with the given values (each 0-255). */
    public static boolean w(byte[] bytes, int... prefix) {
        return matchesAt(bytes, 0, prefix);
    }

    /** Whether the bytes hold the given values (each 0-255) from offset 8, after a RIFF header. */
    public static boolean v(byte[] bytes, int... values) {
        return matchesAt(bytes, 8, values);
    }

    private static boolean matchesAt(byte[] bytes, int offset, int[] values) {
        if (bytes.length < offset + values.length) return false;
        for (int k = 0; k < values.length; k++) {
            if ((bytes[offset + k] & 0xFF) != values[k]) return false;
        }
        return true;
    }

    public static kotlin.Pair<String, String> j(String value, char separator) {
        int index = value.indexOf(separator);
        return index < 0 ? null : new kotlin.Pair<>(value.substring(0, index), value.substring(index + 1));
    }

    /** A colour text ("#RRGGBB", "#AARRGGBB" or a colour name) as an ARGB int, else null. */
    public static Integer I(String value) {
        if (value == null || value.isEmpty()) return null;
        try {
            return android.graphics.Color.parseColor(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The value whose key is the given text (any case), else null. */
    public static WebViewManager l(WebViewManager[] values, String key) {
        for (WebViewManager value : values) {
            if (value.getKey().equalsIgnoreCase(key)) return value;
        }
        return null;
    }

    /** The view's root view, or null without a view. */
    public static View p(View view) {
        return view == null ? null : view.getRootView();
    }

    /** The activity a context wraps (searched through the wrappers from the given depth), else null. */
    public static android.app.Activity m(android.content.Context context, int depth) {
        while (context instanceof android.content.ContextWrapper && depth < 20) {
            if (context instanceof android.app.Activity) return (android.app.Activity) context;
            context = ((android.content.ContextWrapper) context).getBaseContext();
            depth++;
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    /** The view's bounds in its window. */
    public static android.graphics.Rect u(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new android.graphics.Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Value readers: Q reads an int. */
    public static final Readers b = new Readers();

    public static final class Readers {
        public Object Q(Object value, Object fallback) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** The size limit for a target size at a scale: target times scale, at least min. */
    public static float C(int min, float target, float scale) {
        return Math.max(min, target * scale);
    }

    /** Frees a bitmap no longer used. */
    public static void Q(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }

    /** The collected params as text. */
    public static String a0(java.util.Map<?, ?> params) {
        return String.valueOf(params);
    }

    /** Takes the view off its parent. */
    public static void W(android.view.View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
