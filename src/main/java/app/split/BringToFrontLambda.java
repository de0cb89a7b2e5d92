package app.split;

/** Removes a finished asset-pack session's files. */
public interface BringToFrontLambda {
    Object deleteSession();
}
