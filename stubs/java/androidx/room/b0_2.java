package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's shared statement under the shrunk build's name (room 2.2.5's builder is private): compiles its query on the database. */
public abstract class b0_2 {
    private final RoomDatabase database;

    public b0_2(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement createNewStatement() {
        return database.compileStatement(createQuery());
    }
}
