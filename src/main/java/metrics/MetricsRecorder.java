package metrics;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Keeps the client metrics recorded by the renderer until they are sent; record gives the kept entry back. */
public class MetricsRecorder {
    public final ConcurrentLinkedQueue<Object> recorded = new ConcurrentLinkedQueue<>();

    public Object record(Object metricsData) {
        recorded.add(metricsData);
        return metricsData;
    }
}
