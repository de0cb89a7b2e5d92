/*
 * Builds a graph of memoized providers from one module and hands out SplitComponent objects made
 * from two of them. The module constructor wraps the module in a TaggedDelegate, then creates each
 * provider in dependency order, wrapping each in DoubleCheck so its value is computed once and
 * shared. Two unbound SwitchingProvider placeholders are passed into providers before the
 * providers they stand for exist, and are bound further down, which lets providers refer to each
 * other in a cycle. The last two providers are kept in fields, and get() reads both to build a
 * SplitComponent.
 */
package app.split;

import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.measurement.y3_2;

import app.delegate.TaggedDelegate;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires up the providers needed to build a SplitComponent.
 */
public final class AppComponentProvider implements Provider {
  
  /**
   * Supplies the value get() casts to GetWebClientLambda; in the module constructor it is
   * memoized, so every SplitComponent from that instance shares one value.
   */
  public final Provider sessionProvider;
  public final Provider stateProvider;

  /**
   * Only the two fields outlive this constructor; every other provider here is reachable only
   * through them.
   */
  public AppComponentProvider(androidx.emoji2.text.l_2 module) {
    TaggedDelegate taggedDelegate = new TaggedDelegate(module, 8);
    // DoubleCheck.provider, from Dagger, calls the wrapped get() at most once and returns the
    // cached value afterwards.
    Provider interceptorsProvider = DoubleCheck.provider(new ModuleProvider(taggedDelegate, 1));
    Provider callAdapterProvider = DoubleCheck.provider(new BoundProvider(taggedDelegate, interceptorsProvider));
    Provider loggerProvider = DoubleCheck.provider(ForwardLayoutLambda.primary);
    // The two-provider constructor reuses this class as a plain provider whose get() combines the
    // values of callAdapterProvider and interceptorsProvider into a SplitComponent.
    Provider converterFactoryProvider = DoubleCheck.provider(new AppComponentProvider(callAdapterProvider, interceptorsProvider));
    Provider retrofitProvider = DoubleCheck.provider(new LinkedProvider(taggedDelegate, loggerProvider, converterFactoryProvider, 0));
    Provider timberProvider = DoubleCheck.provider(new ModuleProvider(taggedDelegate, 2));
    // Placeholder from the no-argument constructor: kind 2 with no delegate yet, passed to several
    // providers below and bound once webChromeClientDelegateProvider exists.
    SwitchingProvider holder2Provider = new SwitchingProvider();
    Provider zendeskLoggerProvider = DoubleCheck.provider(StaticProviders.secondary);
    Provider zendeskApiClientProvider = DoubleCheck.provider(new io.bidmachine.rendering.internal.meanbackground.e_2(callAdapterProvider, holder2Provider, loggerProvider, zendeskLoggerProvider));
    SwitchingProvider holder1Provider = new SwitchingProvider();
    Provider zendeskHelpCenterClientProvider = DoubleCheck.provider(new z5_2(23, callAdapterProvider, holder2Provider, holder1Provider, loggerProvider, converterFactoryProvider, false));
    Provider zendeskCoreClientProvider = DoubleCheck.provider(new SwitchingProvider(callAdapterProvider, 1));
    Provider providesZendeskProvider = DoubleCheck.provider(new SwitchingProvider(callAdapterProvider, 0));
    Provider providesZendeskProjectConfigProvider = DoubleCheck.provider(new com.moloco.sdk.internal.gpp.d_2(callAdapterProvider, holder2Provider, zendeskApiClientProvider, zendeskLoggerProvider, loggerProvider, converterFactoryProvider, 9));
    Provider zendeskLocaleProvider = DoubleCheck.provider(new app.binding.BindingFactory(8, callAdapterProvider, holder2Provider));
    Provider zendeskUrlCreatorProvider = DoubleCheck.provider(new z5_2(24, callAdapterProvider, holder2Provider, zendeskApiClientProvider, zendeskLoggerProvider, loggerProvider, false));
    Provider zendeskIdentityStorageProvider = DoubleCheck.provider(new TaggedDelegate(holder2Provider, 5));
    Provider zendeskUserProviderProvider = DoubleCheck.provider(new io.bidmachine.h1_2(zendeskApiClientProvider, callAdapterProvider, zendeskIdentityStorageProvider, 29));
    Provider editTextEditorDelegateProvider = DoubleCheck.provider(new app.context.ClickContext(zendeskApiClientProvider, holder2Provider, zendeskHelpCenterClientProvider, zendeskCoreClientProvider, providesZendeskProvider, providesZendeskProjectConfigProvider, zendeskLocaleProvider, zendeskUrlCreatorProvider, zendeskUserProviderProvider, 13));
    Provider zendeskPushRegistrationProviderProvider = DoubleCheck.provider(StaticProviders.primary);
    Provider zendeskShadowProvider = DoubleCheck.provider(ForwardLayoutLambda.secondary);
    Provider zendeskBlipsCoreProvider = DoubleCheck.provider(new app.context.ClickContext(taggedDelegate, zendeskApiClientProvider, editTextEditorDelegateProvider, holder2Provider, loggerProvider, zendeskPushRegistrationProviderProvider, zendeskLoggerProvider, zendeskShadowProvider, converterFactoryProvider, 12));
    // A delegate may be bound only once.
    if (holder1Provider.delegate != null) {
      io.bidmachine.media3.extractor.h_2.b();
      throw null;
    }
    // Providers created above that received holder1Provider reach the provider created just above
    // through it when they call get().
    holder1Provider.delegate = zendeskBlipsCoreProvider;
    Provider galleryViewDelegateProvider = DoubleCheck.provider(new y3_2(timberProvider, holder1Provider, loggerProvider, taggedDelegate, interceptorsProvider, zendeskLoggerProvider, converterFactoryProvider));
    Provider webChromeClientDelegateProvider = DoubleCheck.provider(new LinkedProvider(taggedDelegate, retrofitProvider, galleryViewDelegateProvider, 1));
    if (holder2Provider.delegate != null) {
      io.bidmachine.media3.extractor.h_2.b();
      throw null;
    }
    // webChromeClientDelegateProvider depends, through galleryViewDelegateProvider, on
    // holder1Provider, which is bound first; both placeholders are bound before the fields are
    // set.
    holder2Provider.delegate = webChromeClientDelegateProvider;
    Provider analyticsEventFactoryProvider = DoubleCheck.provider(new ModuleProvider(taggedDelegate, 3));
    Provider providesZendeskBlipsCoreProvider = DoubleCheck.provider(new app.context.ClickContext(callAdapterProvider, holder2Provider, holder1Provider, analyticsEventFactoryProvider, zendeskApiClientProvider, loggerProvider, zendeskPushRegistrationProviderProvider, zendeskLoggerProvider, converterFactoryProvider, 14));
    sessionProvider = DoubleCheck.provider(new BoundProvider(providesZendeskBlipsCoreProvider, taggedDelegate));
    Provider chatEventListenerProvider = DoubleCheck.provider(new ModuleProvider(taggedDelegate, 0));
    stateProvider = DoubleCheck.provider(new io.bidmachine.rendering.internal.repository.n_2(taggedDelegate, callAdapterProvider, providesZendeskBlipsCoreProvider, chatEventListenerProvider, 6));
  }

  @Override
  public Object get() {
    // Each call creates a new SplitComponent, but with the module constructor its two arguments
    // are the same cached pair every time.
    return new SplitComponent(
        (GetWebClientLambda) sessionProvider.get(),
        (SplitState) stateProvider.get()
    );
  }

  /**
   * Stores the given providers as they are, without DoubleCheck, so each get() here calls their
   * get() again.
   */
  public AppComponentProvider(Provider sessionProvider, Provider stateProvider) {
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
  }

}
