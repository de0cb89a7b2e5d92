package v3;

/** Stand-in for media3's analytics collector under the shrunk build's renamed names (DefaultAnalyticsCollector): the collector type. */
public interface EventCollector {
}
