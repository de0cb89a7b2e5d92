package com.vungle.ads.internal.protos;

/** The SDK's own metric and error kinds (the ones this build reports). */
public final class Sdk {
    private Sdk() {
    }

    public static final class SDKMetric {
        private SDKMetric() {
        }

        public enum SDKMetricType {
            EMBEDDED_BROWSER_REQUEST,
            EMBEDDED_BROWSER_FIRST_PAGE,
            EMBEDDED_BROWSER_APP_OPENED,
            EMBEDDED_BROWSER_FALLBACK,
            EMBEDDED_BROWSER_DOWNLOAD_BLOCKED,
            ILRD_SUBSCRIPTION_RESULT,
            ILRD_CALLBACK_RESULT,
            ILRD_DELIVERY_RESULT
        }
    }

    public static final class SDKError {
        private SDKError() {
        }

        public enum Reason {
            EMBEDDED_BROWSER_INVALID_INDEX,
            EMBEDDED_BROWSER_INVALID_LANDING_URL,
            EMBEDDED_BROWSER_INVALID_STORE_RULE,
            EMBEDDED_BROWSER_NAVIGATION_FAILED,
            EMBEDDED_BROWSER_PRESENTATION_FAILED
        }
    }
}
