// Stand-in for coil's disk LRU cache (coil is not served): the members the clean-up job
// (androidx.room.c_2 role 17) touches; trim and rebuild do nothing here.
package disk;

public class DiskCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public okio.BufferedSink writer;

    public void trim() throws java.io.IOException {
    }

    public void rebuild() throws java.io.IOException {
    }
}
