package app.split;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The asset packs' files: one directory per pack under the root. */
public final class GetWebClientLambda {
    public final File root;
    /** The app's version, which every pack kept on disk belongs to. */
    public AppVersion versionInfo = new AppVersion(0L);

    public GetWebClientLambda(File root) {
        this.root = root;
    }

    public File getPackDir(String packName) {
        return new File(root, packName);
    }

    /** The pack's directory when it is on disk, else null. */
    public File findPackDir(String packName) throws java.io.IOException {
        File dir = getPackDir(packName);
        return dir.isDirectory() ? dir : null;
    }

    /** The directories of the packs on disk. */
    public List<File> listPackDirs() {
        List<File> dirs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }

    /**
     * The app version a pack directory holds (its highest numeric subdirectory), or -1 when it holds
     * none; with {@code newest} false, the lowest.
     */
    public static long readVersion(File packDir, boolean newest) {
        long found = -1L;
        File[] files = packDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && file.getName().matches("\\d+")) {
                    long version = Long.parseLong(file.getName());
                    if (found == -1L || (newest ? version > found : version < found)) {
                        found = version;
                    }
                }
            }
        }
        return found;
    }

    public static void deleteDir(File dir) {
        deleteRecursively(dir);
    }

    /** Deletes the file or directory with all it holds; true when nothing is left. */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
