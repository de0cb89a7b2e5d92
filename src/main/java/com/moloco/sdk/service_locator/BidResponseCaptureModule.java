package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's bid-response capture: the gate, the uploader and the bid session service. */
public final class BidResponseCaptureModule {
    public static final Lazy captureGate = LazyKt.lazy(new ServiceFactory(5));
    public static final Lazy captureUploader = LazyKt.lazy(new ServiceFactory(6));
    public static final Lazy bidSessionService = LazyKt.lazy(new ServiceFactory(4));

    private BidResponseCaptureModule() {}
}
