package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for Crashlytics' file store (not served): its root directory {@code c}; {@code f} lists files safely. */
public class FileStore {
    public File c = new File(System.getProperty("java.io.tmpdir"), "crashlytics-standin");

    public static List<File> f(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
