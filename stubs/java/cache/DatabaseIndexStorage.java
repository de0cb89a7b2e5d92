package cache;

/** Stand-in for media3's database-backed cache index storage (package-private there); keeps it in memory. */
public class DatabaseIndexStorage extends MemoryIndexStorage {
    public final androidx.media3.database.DatabaseProvider database;

    public DatabaseIndexStorage(androidx.media3.database.DatabaseProvider database) {
        this.database = database;
    }
}
