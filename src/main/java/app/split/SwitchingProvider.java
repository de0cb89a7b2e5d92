/*
 * Provider whose get() depends on kind: 0 and 1 read the delegate and wrap its value in a new
 * ClientWrapper or SetBooleanFieldLambda on every call, and any other kind returns the delegate's
 * value unchanged. The no-argument constructor gives kind 2 with no delegate, a placeholder bound
 * later.
 */
package app.split;

import javax.inject.Provider;

/**
 * Wraps another provider's value, or (kind 2) forwards to a delegate bound later.
 */
public final class SwitchingProvider implements Provider {

  public final int kind;

  public Provider delegate;

  public SwitchingProvider(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }
  public SwitchingProvider() {
    this.kind = 2;
  }


  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        final GetWebClientLambda infoProvider = (GetWebClientLambda) delegate.get();
        return new ClientWrapper(infoProvider);
      }
      case 1: {
        final GetWebClientLambda lifecycleEventObserver = (GetWebClientLambda) delegate.get();
        return new SetBooleanFieldLambda(lifecycleEventObserver);
      }
      default: {
        if (delegate != null) {
          return delegate.get();
        }
        io.bidmachine.media3.extractor.h_2.b();
      }
    }
    return null;
  }
}
