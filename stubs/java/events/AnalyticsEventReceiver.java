package events;

/** Stand-in for Crashlytics' analytics event receiver under the shrunk build's package (not served). */
public interface AnalyticsEventReceiver extends analytics.EventReceiver {
}
