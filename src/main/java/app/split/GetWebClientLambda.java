package app.split;

import java.io.File;

/** The asset packs' files: one directory per pack under the root. */
public final class GetWebClientLambda {
    public final File root;

    public GetWebClientLambda(File root) {
        this.root = root;
    }

    public File getPackDir(String packName) {
        return new File(root, packName);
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
