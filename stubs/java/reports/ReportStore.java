package reports;

import java.io.File;
import java.util.List;

/** Stand-in for Crashlytics' report store (not served): its three report directories, and a delete helper. */
public class ReportStore {
    public final Dirs fileStore = new Dirs();

    public static final class Dirs {
        public File e;
        public File f;
        public File g;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
