/*
 * Bundles a target and a flag so one object can serve three callback interfaces. Each callback
 * casts target to the type its static handler needs and passes flag along, so a target of the
 * wrong type throws ClassCastException when that callback fires.
 */
package com.smaato.sdk.ng;

import com.smaato.sdk.ng.utils.NextGenAdvertisingId;

import io.bidmachine.BidMachine;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

/** Shared callback holding a target object and a flag, forwarded to the matching SDK handler. */
public final class AdvertisingIdListener implements NextGenAdvertisingId.Listener, io.bidmachine.utils.lazy.b_2,
        HyBidAdvertisingId.Listener {
    public final Object target;
    public final boolean flag;

    public AdvertisingIdListener(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object get_2() {
        return BidMachine.k((String) target, flag);
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limited) {
        net.pubnative.lite.sdk.UserDataManager.a((net.pubnative.lite.sdk.UserDataManager) target, flag, advertisingId, limited);
    }

    @Override
    public void onNextGenAdvertisingIdFinish(String advertisingId, Boolean limited) {
        UserDataManager.a((UserDataManager) target, flag, advertisingId, limited);
    }

    /**
     * Stores the same state as the other constructor with the arguments reversed, but fixes target
     * to a String, which is the type get_2 requires.
     */
    public AdvertisingIdListener(boolean flag, String target) {
        this.flag = flag;
        this.target = target;
    }
}
