package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.measurement.MeasurementServiceProxy;

/** The analytics bridge hands its values to the app's measurement service proxy. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    @Test
    public void eventBundleGoesToTheServiceAndUnansweredGettersFallBack() {
        List<Integer> codes = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        MeasurementBridge bridge = new MeasurementBridge(new zzff(new MeasurementServiceProxy(service)));
        Bundle params = new Bundle();
        params.putString("level", "3");
        bridge.b("app", params, "level_up");
        assertEquals(List.of(19), codes);
        // no measurement answers here: the bridge's own defaults
        assertEquals(25, bridge.zza("level_up"));
        assertTrue(bridge.d("app", "level_up").isEmpty());
        assertTrue(bridge.e("app", "level_up", true).isEmpty());
    }
}
