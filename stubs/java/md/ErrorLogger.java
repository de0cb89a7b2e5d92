package md;

/** Stand-in for a crash/error logger of the shrunk build filed under an obfuscated package: prints. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        System.err.println("ErrorLogger: " + t);
    }
}
