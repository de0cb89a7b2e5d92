package interop;

import android.view.View;

import compose.runtime.ComposerCore;

import kotlin.jvm.functions.Function1;

/** Hosts an Android view inside a composition (the AndroidView composable). */
public final class AndroidViewComposables {
    private AndroidViewComposables() {
    }

    /** Builds the view with factory from the root's context, puts it in the root, then runs update on it. */
    public static void hostView(Function1 factory, Object modifier, Function1 update, ComposerCore composer, int changed,
            int defaults) {
        View view = (View) factory.invoke(composer.root.getContext());
        composer.emit(view);
        if (update != null) {
            update.invoke(view);
        }
    }
}
