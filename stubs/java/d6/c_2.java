package d6;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite's framework database wrapper under its shrunk name (the framework
 * sqlite library is not in the build): it only holds the wrapped database.
 */
public final class c_2 {
    public final SQLiteDatabase a;

    public c_2(SQLiteDatabase a) {
        this.a = a;
    }
}
