package app.split;

/** The installed app's version code, which the packs kept on disk must match. */
public final class AppVersion {
    public final long versionCode;

    public AppVersion(long versionCode) {
        this.versionCode = versionCode;
    }

    public long currentVersion() {
        return versionCode;
    }
}
