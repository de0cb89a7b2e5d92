package io.bidmachine;

/**
 * Stand-in for the bidmachine ad SDK's AdRequest (not served): the three static log-message
 * suppliers its shrunk build calls. No request is ever made.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /** Adds the SDK core's extension to a request being built (nothing here). */
    public static void b(f2_2 core, io.bidmachine.protobuf.RequestExtension.Builder builder) {
    }

    public static String c() {
        return "AdRequest";
    }

    public static String f() {
        return "AdRequest";
    }

    public static String h() {
        return "AdRequest";
    }

    public void processApiRequestFail(io.bidmachine.utils.a_2 error) {
    }

    public void processApiRequestSuccess(AdResponse response) {
    }

    public void processApiRequestLoadedFail(Object requestId, io.bidmachine.utils.a_2 error) {
    }

    public void setAuctionUrl(String url) {
    }
}
