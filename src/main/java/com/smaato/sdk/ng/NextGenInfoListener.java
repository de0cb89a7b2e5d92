/*
 * One object serves two roles chosen by kind. get_2 builds an error message by appending value to
 * a fixed prefix, and onInfoLoaded forwards value to NextGen.d or HyBid.a.
 */
package com.smaato.sdk.ng;

import net.pubnative.lite.sdk.HyBid;

/** Shared callback whose behaviour is chosen by kind: builds error messages or forwards info-loaded events. */
public final class NextGenInfoListener implements DeviceInfo.Listener, io.bidmachine.utils.lazy.b_2,
        net.pubnative.lite.sdk.DeviceInfo.Listener {
    public final int kind;
    public final String value;

    public NextGenInfoListener(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get_2() {
        switch (kind) {
            case 1:
                String text = value;
                // getClass() throws NullPointerException on a null value before concat runs.
                text.getClass();
                return "Incorrect gradient type parameter - ".concat(text);
            case 2:
                String text2 = value;
                text2.getClass();
                return "Incorrect gradient direction parameter - ".concat(text2);
            case 3:
                return "Animation duration don't found - ".concat(value);
            case 4:
                String text4 = value;
                text4.getClass();
                return "Not found animation effect name - ".concat(text4);
            // Kind 0, kind 5 and any other unmatched kind land here, so kind 0 yields the
            // unsupported-effect message.
            default:
                return "Unsupported animation effect - ".concat(value);
        }
    }

    @Override
    public void onInfoLoaded() {
        switch (kind) {
            case 0:
                NextGen.d(value);
                return;
            // Every kind except 0 forwards here, including kinds 1 to 4 that get_2 uses for
            // messages.
            default:
                HyBid.a(value);
                return;
        }
    }
}
