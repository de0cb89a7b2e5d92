/*
 * A marker interface that joins the companion renderer, Renderer and EmptyListener contracts into
 * one type and adds no members of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Renderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.EmptyListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer;

public interface VastRenderable extends CompanionRenderer, Renderer, EmptyListener {
}
