// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper (newer sqlite, not served): keeps its
// configuration only, opens nothing.
package records;

import android.content.Context;

public final class Record implements factory.Result {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public Record(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
