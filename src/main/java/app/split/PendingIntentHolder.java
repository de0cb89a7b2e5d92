package app.split;

import android.app.PendingIntent;

/**
 * Mutable holder for a PendingIntent.
 */
public final class PendingIntentHolder {
  /**
   * Null until assigned. Nothing in this class sets it.
   */
  public PendingIntent intent;
}
