/*
 * Process-wide static holders created once when the class initializes and shared by reference. The
 * SdkSettings here is the class in this package, not the core interface.
 */
package com.lormetix.adn.shared;

public abstract class SharedInstances {
  public static final SdkSettings sdkSettings = new SdkSettings();

  /**
   * The only non-final field, so it can be replaced at runtime while every other holder stays
   * fixed.
   */
  public static ImpressionTracker registry = new ImpressionTracker();

  public static final ErrorReporter bridge = new ErrorReporter();

  public static final CallbackRegistry pendingCallbacks = new CallbackRegistry();

  public static final EmptyListener clock = new EmptyListener();

  public static final ClickTracker rewardState = new ClickTracker();

  public static final ViewabilityTracker errorState = new ViewabilityTracker();

  public static final RewardTracker impressionState = new RewardTracker();

  public static final DisplayRecovererFactoryImpl adState = new DisplayRecovererFactoryImpl();

  public static final JsonHolder jsonState = new JsonHolder();

  public static final ListenerRegistry eventState = new ListenerRegistry();
}
