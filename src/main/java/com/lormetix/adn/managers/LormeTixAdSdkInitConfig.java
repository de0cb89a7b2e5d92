package com.lormetix.adn.managers;

import android.content.Context;

/** What the SDK needs to start: the app's context and its app id. */
public final class LormeTixAdSdkInitConfig {
    public final Context context;
    public final String appId;

    private LormeTixAdSdkInitConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
    }

    public static final class Builder {
        private Context context;
        private String appId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public LormeTixAdSdkInitConfig build() {
            return new LormeTixAdSdkInitConfig(this);
        }
    }
}
