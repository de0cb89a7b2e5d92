package requests;

/** Stand-in for a Google Play services write request under the shrunk build's package (not served): its two values. */
public class ApiWriteRequest {
    public Object primary;
    public Object secondary;
}
