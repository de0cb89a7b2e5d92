package com.google.android.gms.common.api.internal;

/** Stand-in for Google Play services' task API call (play-services-base, not served): holds its remote call and method key. */
public class TaskApiCall<A, R> {
    public final RemoteCall<A, ?> call;
    public final int methodKey;

    TaskApiCall(RemoteCall<A, ?> call, int methodKey) {
        this.call = call;
        this.methodKey = methodKey;
    }

    public static <A, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public static final class Builder<A, R> {
        private RemoteCall<A, ?> call;
        private int methodKey;

        public Builder<A, R> run(RemoteCall<A, ?> call) {
            this.call = call;
            return this;
        }

        public Builder<A, R> setMethodKey(int key) {
            this.methodKey = key;
            return this;
        }

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>(call, methodKey);
        }
    }
}
