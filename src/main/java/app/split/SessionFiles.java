package app.split;

import java.io.File;

/** Where asset-pack sessions keep their files: root/packs/name/version/id and root/staging/id. */
public final class SessionFiles {
    public final File root;

    public SessionFiles(File root) {
        this.root = root;
    }

    public File getSessionDir(int sessionId, long version, String name) {
        return new File(root, "packs/" + name + "/" + version + "/" + sessionId);
    }

    public File getStagingDir(int sessionId, long version, String name) {
        return new File(root, "staging/" + sessionId);
    }

    /** Deletes a file or a directory tree. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }
}
