package ads.internal

/** Thrown for data that is not in the zip format expected; built through its no-argument constructor. */
class ZipFormatException : java.util.zip.ZipException()
