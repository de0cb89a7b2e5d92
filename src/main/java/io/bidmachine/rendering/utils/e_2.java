package io.bidmachine.rendering.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The rendering SDK's view predicates: {@code i} matches the window's content root. */
public final class e_2 {
    public static final Function1<View, Boolean> i = view -> view.getId() == android.R.id.content;

    private e_2() {
    }
}
