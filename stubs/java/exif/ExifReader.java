package exif;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): EXIF orientation reader (reads no EXIF: rotation 0). */
public final class ExifReader {
    public ExifReader(java.io.InputStream in) {
    }

    public int rotationDegrees() {
        return 0;
    }
}
