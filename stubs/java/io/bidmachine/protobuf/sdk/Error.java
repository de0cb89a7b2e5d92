// Stand-in for the ad SDK's protobuf messages (generated code, not served): plain holders with the builders the project calls.
package io.bidmachine.protobuf.sdk;

public final class Error {
    public Data error, reason;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final Error value = new Error();

        public Builder setError(Data error) {
            value.error = error;
            return this;
        }

        public Builder setReason(Data reason) {
            value.reason = reason;
            return this;
        }

        public Data getReason() {
            return value.reason;
        }

        public Error build() {
            return value;
        }
    }

    public static final class Data {
        public int code;
        public String description;

        public static DataBuilder newBuilder() {
            return new DataBuilder();
        }
    }

    public static final class DataBuilder {
        private final Data value = new Data();

        public DataBuilder setCode(int code) {
            value.code = code;
            return this;
        }

        public DataBuilder setDescription(String description) {
            value.description = description;
            return this;
        }

        public Data build() {
            return value;
        }
    }
}
