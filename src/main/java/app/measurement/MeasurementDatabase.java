package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The measurement store: the upload queue of batches for server-side tagging. */
public class MeasurementDatabase extends MeasurementComponent {
    private final SQLiteOpenHelper helper;

    public MeasurementDatabase(MeasurementContext context) {
        super(context);
        helper = new SQLiteOpenHelper(context.appContext, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS upload_queue (rowId INTEGER PRIMARY KEY AUTOINCREMENT, app_id TEXT NOT NULL,"
                        + " measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL, upload_headers TEXT NOT NULL,"
                        + " upload_type INTEGER NOT NULL, retry_count INTEGER NOT NULL, creation_timestamp INTEGER NOT NULL,"
                        + " associated_row_id INTEGER, last_upload_timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String uri, String headers, int uploadType,
            int retryCount, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(appId, rowId, batch, uri, headers, uploadType, retryCount, associatedRowId, lastUploadTimestamp);
    }

    public void deleteQueuedBatch(Long rowId) {
        checkOnWorkerThread();
        verifyInitialized();
        getWritableDatabase().delete("upload_queue", "rowId=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        checkOnWorkerThread();
        verifyInitialized();
        getWritableDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1, last_upload_timestamp = ? WHERE rowId = ?",
                new Object[]{((MeasurementContext) context).clock.currentTimeMillis(), rowId});
    }
}
