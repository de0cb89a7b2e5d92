package v3;

/** Stand-in for media3's analytics collector under the shrunk build's renamed names (DefaultAnalyticsCollector): the collector; events and errors are kept in order. */
public class WebViewManager implements EventCollector {
    public final ClickSuspendFunction tracker = new ClickSuspendFunction();
    public androidx.media3.common.Player player;
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public void onEvent(int windowIndex, app.core.PeriodId periodId, app.core.LocalFileHeader info) {
        events.add(info);
    }

    public void onError(int windowIndex, app.core.PeriodId periodId, Exception error) {
        events.add(error);
    }
}
