package v3;

/** Stand-in for media3's analytics collector under the shrunk build's renamed names (DefaultAnalyticsCollector): its media-period queue tracker. */
public class ClickSuspendFunction {
    public wc.UniWebViewHolder queueSnapshot = new wc.UniWebViewHolder();
    public app.core.PeriodId headPeriod;
    public app.core.PeriodId targetPeriod;
    public app.core.PeriodId currentPeriod;
    public Object periodState;
    public androidx.media3.common.Timeline timeline;

    public static app.core.PeriodId findCurrentPeriod(androidx.media3.common.Player player, wc.UniWebViewHolder queue, app.core.PeriodId head, Object state) {
        return queue.isEmpty() ? null : (app.core.PeriodId) queue.get(0);
    }

    public void updateTimelines(androidx.media3.common.Timeline timeline) {
        this.timeline = timeline;
    }
}
