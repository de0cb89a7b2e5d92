/*
 * Builds an ob.c_2 configuration for one ad unit, logs it, and passes the unit id plus seven
 * values read back from that configuration to a new rb_2.
 */
package ironsource;

import com.ironsource.E4;
import com.ironsource.L7;
import com.ironsource.M0;
import com.ironsource.dc_2;
import com.ironsource.f1_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.ob;
import com.ironsource.rb_2;
import com.ironsource.u6_2;
import com.ironsource.x0_2;

public final class IronSourceAdapter {

    public final rb_2 adapter;

    public IronSourceAdapter(String adUnitId) {
        // A fresh handler for each adapter instance, given to the configuration as its sixth
        // argument.
        AdEventHandler adEventListener = new AdEventHandler();

        ob.c_2 config = new ob.c_2(
            new x0_2(IronSource.a_2.INTERSTITIAL, M0.b_2.MEDIATION),
            new u6_2(),
            dc_2.x.d(),
            new E4.a_2(),
            L7.a,
            adEventListener,
            new f1_2()
        );
        // Logging runs before rb_2 is built and calls config.d() separately from the constructor
        // argument below.
        IronLog.API.info("adUnitId: " + adUnitId + ", config: " + config.d());
        adapter = new rb_2(
            adUnitId,
            config.d(),
            config.b(),
            config.a(),
            config.g(),
            config.e(),
            config.f(),
            config.c()
        );
    }

}
