package com.vungle.ads.internal.embeddedbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vungle.ads.internal.model.PolicyConfig;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickPolicyTest {

    @Test
    public void clickIndexResolvesToPolicyAndClassifiesUrls() {
        List<PolicyConfig> configs = Arrays.asList(
                new PolicyConfig(null, null, "", Arrays.asList(" MyApp ", "myapp")),
                new PolicyConfig("^https://shop\\.example/", null, null, null));
        EnabledState fallback = (EnabledState) ClickOutcomeResolver.resolveByIndexString(null, configs);
        assertEquals(Collections.singleton("myapp"), fallback.getPolicy().getSchemeWhitelist());
        assertSame(InternalPageDecision.INSTANCE,
                UrlUtils.INSTANCE.classifyUrl("https://play.google.com/store/apps", fallback.getPolicy()));

        EmbeddedBrowserPolicy store = ((EnabledState) ClickOutcomeResolver.resolveByIndex(configs, 1)).getPolicy();
        assertSame(InternalPageDecision.INSTANCE, UrlUtils.INSTANCE.classifyUrl("https://shop.example/x", store));
        assertSame(ExternalAppDecision.INSTANCE, UrlUtils.INSTANCE.classifyUrl("https://play.google.com/x", store));
        assertSame(ExternalAppDecision.INSTANCE, UrlUtils.INSTANCE.classifyUrl("about:blank#x", store));
        assertSame(CancelNavigationDecision.INSTANCE, UrlUtils.INSTANCE.classifyUrl("ftp://shop.example/", store));
    }

    @Test
    public void badIndexesAndPatternsFallBackToTheOriginalClick() {
        List<PolicyConfig> configs = Arrays.asList(new PolicyConfig(), new PolicyConfig("(", null, null, null));
        assertSame(NullListOutcome.instance, ClickOutcomeResolver.resolveByIndex(null, 0));
        assertEquals("negative", ((InvalidState) ClickOutcomeResolver.resolveByIndex(configs, -1)).getReason());
        assertEquals("out_of_bounds", ((InvalidState) ClickOutcomeResolver.resolveByIndex(configs, 2)).getReason());
        assertEquals("non_integer", ((InvalidState) ClickOutcomeResolver.resolveByIndexString("99999999999", configs)).getReason());
        assertSame(NullConfigOutcome.instance, ClickOutcomeResolver.resolveByIndex(configs, 0));
        EmbeddedBrowserPolicy broken = ((EnabledState) ClickOutcomeResolver.resolveByIndex(configs, 1)).getPolicy();
        assertEquals("invalid_regex", broken.getStoreViewPatternInvalid());
        assertTrue(broken.getStoreViewPattern() == null && broken.getAppStoreUrlPattern() == null);
    }
}
