package com.lormetix.adn.ref;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view held weakly, so tracking never keeps an ad's view alive. */
public class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
