package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.MeasurementServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.measurement.MeasurementServiceProxy;

/** The analytics bridge hands its values to the app's measurement service proxy. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    @Test
    public void eventGoesToTheServiceNamedAndUnansweredGettersFallBack() {
        MeasurementServiceStandIn service = new MeasurementServiceStandIn();
        MeasurementBridge bridge = new MeasurementBridge(new zzff(new MeasurementServiceProxy(service)));
        Bundle params = new Bundle();
        params.putString("level", "3");
        bridge.b("app", params, "level_up");
        assertEquals(1, service.calls.size());
        assertTrue(service.calls.get(0), service.calls.get(0).startsWith("logEvent level_up from app Bundle[{level=3}]"));
        // no measurement answers here: the bridge's own defaults
        assertEquals(25, bridge.zza("level_up"));
        assertTrue(bridge.d("app", "level_up").isEmpty());
        assertTrue(bridge.e("app", "level_up", true).isEmpty());
    }
}
