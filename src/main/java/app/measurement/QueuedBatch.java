package app.measurement;

/** A measurement batch waiting in the upload queue for its destination. */
public final class QueuedBatch {
    public final String appId;
    public final long rowId;
    public final byte[] batch;
    public final String destination;
    public final String headers;
    public final int uploadType;
    public final int retryCount;
    public final long associatedRowId;
    public final long lastUploadTimestamp;

    public QueuedBatch(String appId, long rowId, byte[] batch, String destination, String headers, int uploadType,
            int retryCount, long associatedRowId, long lastUploadTimestamp) {
        this.appId = appId;
        this.rowId = rowId;
        this.batch = batch;
        this.destination = destination;
        this.headers = headers;
        this.uploadType = uploadType;
        this.retryCount = retryCount;
        this.associatedRowId = associatedRowId;
        this.lastUploadTimestamp = lastUploadTimestamp;
    }
}
