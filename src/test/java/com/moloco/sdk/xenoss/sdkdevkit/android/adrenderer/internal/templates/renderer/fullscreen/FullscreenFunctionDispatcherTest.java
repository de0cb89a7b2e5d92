package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import org.junit.Test;

/** The dispatcher's text rules: "key=value" pairs and a type projection's variance text. */
public class FullscreenFunctionDispatcherTest {

    @Test
    public void pairAndProjectionTexts() {
        assertEquals("k=v", new FullscreenFunctionDispatcher(20).invoke(new Pair<>("k", "v")));
        assertEquals("k", new FullscreenFunctionDispatcher(20).invoke(new Pair<>("k", null)));

        FullscreenFunctionDispatcher projection = new FullscreenFunctionDispatcher(25);
        assertEquals("*", projection.invoke(KTypeProjection.star));
        String out = (String) projection.invoke(KTypeProjection.Companion.covariant(Reflection.typeOf(String.class)));
        assertTrue(out, out.startsWith("out ") && out.endsWith("String"));
        String in = (String) projection.invoke(KTypeProjection.Companion.contravariant(Reflection.typeOf(Integer.class)));
        assertTrue(in, in.startsWith("in ") && in.contains("Int"));
    }
}
