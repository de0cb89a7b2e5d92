package background;

/** Stand-in for a renamed class of an unserved library in the shrunk build (a data store's corruption error); only its type is used. */
public class BackgroundTask extends RuntimeException {
}
