package ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The interstitial ad unit the adapter builds for an ad unit id. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {

    @Test
    public void buildsAnInterstitialUnitWithItsEventHandler() {
        IronSourceAdapter adapter = new IronSourceAdapter("unit-7");
        assertEquals("unit-7", adapter.adapter.adUnitId);
        assertEquals("INTERSTITIAL/MEDIATION", adapter.adapter.parts[0].toString());
        assertTrue(Arrays.stream(adapter.adapter.parts).anyMatch(p -> p instanceof AdEventHandler));
    }
}
