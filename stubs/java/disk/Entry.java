// Stand-in for the disk cache's entry (renamed; not served): its key.
package disk;

public class Entry {
    public final String key;

    public Entry(String key) {
        this.key = key;
    }
}
