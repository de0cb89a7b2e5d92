/*
 * Tracks the view to measure for frame-timer ticks, preferring the view the attach callback gave
 * over the ViewRef, and reporting none once the view has detached.
 */
package com.lormetix.adn.tracking;

import android.view.View;

import com.lormetix.adn.util.FrameTimer;
import com.lormetix.adn.ref.ViewRef;

public abstract class ViewAttachListener
    implements FrameTimer.TickListener, View.OnAttachStateChangeListener {
  public ViewRef viewRef;
  public View attachedView;
  public boolean detached = false;

  public ViewAttachListener(ViewRef view) {
    viewRef = view;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    attachedView = v;
    detached = false;
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    attachedView = null;
    detached = true;
  }

  public void release() {
    viewRef = null;
  }

  /**
   * Resolution order: a detached view gives null, then the attached view, then the ViewRef target.
   * After release with no attach event, the result is null.
   */
  public View getAttachedView() {
    if (detached) {
      return null;
    }

    if (attachedView != null) {
      return attachedView;
    }

    if (viewRef != null) {
      return (View) viewRef.get();
    }

    return null;
  }
}
