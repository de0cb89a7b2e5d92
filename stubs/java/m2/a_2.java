package m2;

import app.modifier.UiModifier;

/** Stand-in for renamed functions of Compose foundation/UI (not in this build): {@code F} is Modifier.padding(all) (nothing is laid out here); {@code e} captures a view. */
public final class a_2 {
    private a_2() {
    }

    public static UiModifier F(UiModifier modifier, float padding) {
        return modifier;
    }

    /**
     * Captures a view's pixels (view, capture parts, bitmap config, callback): the view drawn into a
     * bitmap of its size; the callback gets null for a view without a size.
     */
    public static void e(android.view.View view, Object capture, Object config, kotlin.jvm.functions.Function1<Object, Object> callback) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            callback.invoke(null);
            return;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                config instanceof android.graphics.Bitmap.Config ? (android.graphics.Bitmap.Config) config
                        : android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        callback.invoke(bitmap);
    }
}
