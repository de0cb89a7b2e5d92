// Stand-in for the image library's disk-cache snapshot wrapper (renamed; not served).
package disk;

public final class RealSnapshot {
    public final DiskLruCache.Snapshot snapshot;

    public RealSnapshot(DiskLruCache.Snapshot snapshot) {
        this.snapshot = snapshot;
    }
}
