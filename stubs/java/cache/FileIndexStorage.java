package cache;

/** Stand-in for media3's file-backed cache index storage (package-private there); keeps it in memory. */
public class FileIndexStorage extends MemoryIndexStorage {
    public final java.io.File file;

    public FileIndexStorage(java.io.File file) {
        this.file = file;
    }
}
