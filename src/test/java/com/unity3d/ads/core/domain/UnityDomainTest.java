package com.unity3d.ads.core.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.diagnostics.AndroidPlatformInfo;
import ad.diagnostics.CapabilityType;
import ad.diagnostics.MediationProvider;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.domain.capability.AndroidGatherQuickCapabilities;
import com.unity3d.ads.core.domain.capability.CapabilitiesCheckerKt;
import com.unity3d.ads.core.domain.capability.ClassPresenceCapabilitiesChecker;
import com.unity3d.ads.core.domain.capability.WorkManagerCapabilitiesChecker;
import com.unity3d.services.core.properties.ApplicationContextProvider;
import com.unity3d.services.core.properties.ContextGatedLazy;
import gateway.AdOperationsConfiguration;
import gateway.NativeConfiguration;
import gateway.TimeoutOverride;
import gateway.TokenConfiguration;
import gateway.TokenOverrides;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityDomainTest {

    @Test
    public void quickCapabilitiesReportTheLibrariesOnTheClassPathOnce() {
        Context app = ApplicationProvider.getApplicationContext();
        AndroidGatherQuickCapabilities gather = new AndroidGatherQuickCapabilities(Arrays.asList(
                new ClassPresenceCapabilitiesChecker(),
                new WorkManagerCapabilitiesChecker(() -> app, CapabilitiesCheckerKt::isClassResolvable)));
        AndroidPlatformInfo info = gather.invoke();
        List<?> values = info.getValuesList();
        assertTrue(values.contains(CapabilityType.CAPABILITY_OKHTTP3));
        assertTrue(values.contains(CapabilityType.CAPABILITY_WORK_MANAGER));
        assertFalse(values.contains(CapabilityType.CAPABILITY_CRONET));
        assertSame(info, gather.invoke());
    }

    @Test
    public void tokenTimeoutPrefersAdMobOverrideThenBaseThenDefault() {
        AtomicReference<NativeConfiguration> config = new AtomicReference<>(new NativeConfiguration(
                new AdOperationsConfiguration(new TokenOverrides(new TimeoutOverride(1200))), new TokenConfiguration(500)));
        CommonGetTokenTimeout timeout = new CommonGetTokenTimeout(config::get,
                () -> MediationProvider.MEDIATION_PROVIDER_UNSPECIFIED,
                name -> name.equals("AdMob") ? MediationProvider.MEDIATION_PROVIDER_ADMOB : null);
        assertEquals(new TokenTimeout(1200, TokenTimeoutSource.OVERRIDE), timeout.invoke(new MediationInfo("AdMob")));
        assertEquals(new TokenTimeout(500, TokenTimeoutSource.BASE), timeout.invoke(null));
        config.set(new NativeConfiguration(new AdOperationsConfiguration(new TokenOverrides(new TimeoutOverride(0))),
                new TokenConfiguration(0)));
        assertEquals(new TokenTimeout(750, TokenTimeoutSource.DEFAULT), timeout.invoke(new MediationInfo("AdMob")));
    }

    @Test
    public void contextGatedLazyCachesOnlyOnceTheContextExists() {
        AtomicReference<Context> context = new AtomicReference<>();
        ApplicationContextProvider provider = context::get;
        ContextGatedLazy<Object> lazy = new ContextGatedLazy<>(provider, Object::new);
        assertNotSame(lazy.getValue(), lazy.getValue());
        assertFalse(lazy.isInitialized());
        context.set(ApplicationProvider.getApplicationContext());
        assertSame(lazy.getValue(), lazy.getValue());
        assertTrue(lazy.isInitialized());
    }
}
