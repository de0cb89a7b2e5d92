/*
 * Maps a numeric action type to a new ClickAction on every create call. Types 0 to 5 each pick one
 * action, and any other value, negatives included, gives an InlineLandingPageAction.
 */
package com.lormetix.adn.action;

/**
 * ClickAction工厂类
 */
public final class ActionFactory
    implements ClickAction.Factory {
  public final int type;

  public ActionFactory(int type) {
    this.type = type;
  }

  @Override
  public final ClickAction create() {
    switch (type) {
      case 0:
        return new ClickReportAction();

      case 1:
        return new DeeplinkAction();

      case 2:
        return new LaunchPackageAction();

      case 3:
        return new AppStoreAction();

      case 4:
        return new ApkDownloadAction();

      case 5:
        return new OuterLandingPageAction();

    }
    return new InlineLandingPageAction();
  }
}
