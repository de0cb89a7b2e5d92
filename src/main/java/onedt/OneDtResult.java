package onedt;

/** A parsed one-DT answer: the id and its refresh time ("" and -1 when none). */
public final class OneDtResult {
    public final String id;
    public final long refreshTime;

    public OneDtResult(String id, long refreshTime) {
        this.id = id;
        this.refreshTime = refreshTime;
    }
}
