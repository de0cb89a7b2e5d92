/*
 * Callback told when a root view's visibility changes to the given value.
 */
package com.lormetix.adn.core;

import android.view.View;

public interface ViewVisibilityListener {

    void onVisibilityChanged(View root, int visibility);

}
