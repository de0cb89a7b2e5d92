/*
 * Records at class initialization whether the AndroidX RecyclerView and the legacy support
 * RecyclerView can be resolved, storing each Class or null.
 */
package com.lormetix.adn.compat2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

public abstract class RecyclerViewClasses {
  public static Class recyclerViewType;
  public static Class legacyRecyclerViewType;

  static {
    try {
      // Makes the ClassNotFoundException handler below compile.
      if (false) {
        throw (ClassNotFoundException) null;
      }

      int val = RecyclerView.HORIZONTAL;

      // Stays set unless the catch below runs, which resets it to null.
      recyclerViewType = RecyclerView.class;

      int probe = y0_2.e;
    } catch (ClassNotFoundException ignored) {

      recyclerViewType = null;
    }

    try {
      // Looked up by name through reflection, so a missing support library leaves the field null.
      legacyRecyclerViewType = Class.forName("android.support.v7.widget.RecyclerView");
    } catch (ClassNotFoundException e) {
      legacyRecyclerViewType = null;
    }
  }

  /**
   * Checks only the AndroidX type; legacyRecyclerViewType is not consulted.
   */
  public static boolean isRecyclerViewPresent() {
    return recyclerViewType != null;
  }
}
