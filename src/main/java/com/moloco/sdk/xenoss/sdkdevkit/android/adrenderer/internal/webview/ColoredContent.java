package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.jvm.functions.Function2;

/** A screen's content with the background colour it is drawn over; composing it composes the content. */
public final class ColoredContent implements Function2 {
    public final long color;
    public final Function2 content;

    public ColoredContent(long color, Function2 content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
