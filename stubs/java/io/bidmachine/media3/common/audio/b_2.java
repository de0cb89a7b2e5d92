package io.bidmachine.media3.common.audio;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: modifier-to-content wrapper. */
public final class b_2 {
    /** The Typeface style of a weight and style (1 italic): bold from 600. */
    public static int p(app.font.Weight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold ? (italic ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.BOLD)
                : (italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL);
    }

    /** The system audio manager. */
    public static android.media.AudioManager q(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }

    public static Object o(ui.ModifierChain modifier, kotlin.jvm.functions.Function1<Object, kotlin.Unit> content) {
        return content;
    }

    /** f: a view of the ad form came into the layout (the stand-in keeps it in views). */
    public static void f(io.bidmachine.rendering.model.u_2 model, io.bidmachine.rendering.internal.adform.a_2 element,
            android.view.View view, java.util.concurrent.CopyOnWriteArrayList<android.view.View> views) {
        views.addIfAbsent(view);
    }

    /** Runs a store's data migrations in its init scope: none are served in this build. */
    public static Object g(java.util.List<?> migrations, Object scope) {
        return kotlin.Unit.INSTANCE;
    }

    /** A done future's value (Guava's Futures.getDone). */
    public static <V> V r(java.util.concurrent.Future<V> future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }
}
