package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import compose.runtime.ComposerApi;
import compose.runtime.ComposerCore;
import kotlin.jvm.functions.Function2;

/** The ad screens' theme around their content (dark theme or not); this build has no theme values, so it composes the content in its group. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void wrap(boolean darkTheme, Function2 content, ComposerApi composer, int changed, int defaults) {
        ComposerCore core = (ComposerCore) composer;
        core.startGroup(-1183011421);
        content.invoke(composer, 0);
        core.endGroup(false);
    }
}
