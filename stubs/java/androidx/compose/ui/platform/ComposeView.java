package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import compose.runtime.ComposerCore;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's view host. The project's composables are compiled by hand against the
 * shrunk build's composer, so the served Compose runtime can't run them: here setContent composes
 * the content once, with this build's one-pass composer rooted in this view.
 */
public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }

    public void setContent(Function2 content) {
        removeAllViews();
        content.invoke(new ComposerCore(this), 0);
    }
}
