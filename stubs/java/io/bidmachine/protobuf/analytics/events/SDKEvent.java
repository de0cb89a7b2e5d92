// Stand-in for the ad SDK's protobuf messages (generated code, not served): plain holders with the builders the project calls.
package io.bidmachine.protobuf.analytics.events;

import com.explorestack.protobuf.Struct;
import com.google.protobuf.Timestamp;

import io.bidmachine.protobuf.sdk.Error;

public final class SDKEvent {
    public int action;
    public boolean billable;
    public String context, adType, network;
    public Timestamp startTime, finishTime;
    public double price;
    public Struct customParams;
    public Error error;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SDKEvent value = new SDKEvent();

        public Builder setAction(int action) { value.action = action; return this; }

        public Builder setBillable(boolean billable) { value.billable = billable; return this; }

        public Builder setContext(String context) { value.context = context; return this; }

        public Builder setStartTime(Timestamp time) { value.startTime = time; return this; }

        public Builder setFinishTime(Timestamp time) { value.finishTime = time; return this; }

        public String getAdType() { return value.adType; }

        public Builder setAdType(String adType) { value.adType = adType; return this; }

        public Builder setNetwork(String network) { value.network = network; return this; }

        public double getPrice() { return value.price; }

        public Builder setPrice(double price) { value.price = price; return this; }

        public Builder setCustomParams(Struct params) { value.customParams = params; return this; }

        public Builder setError(Error.Builder error) { value.error = error.build(); return this; }

        public SDKEvent build() { return value; }
    }
}
