package nativecomponent;

/** Stand-in for Firebase Crashlytics (not served): the deferred proxy to the native component, under the shrunk build's name. */
public class NativeComponentProxy {
    public final java.util.concurrent.atomic.AtomicReference<com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent> component = new java.util.concurrent.atomic.AtomicReference<>();
}
