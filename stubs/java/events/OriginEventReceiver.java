package events;

/** Stand-in for Crashlytics' receiver of the analytics events it originated ("clx"; not served). */
public interface OriginEventReceiver extends analytics.EventReceiver {
}
