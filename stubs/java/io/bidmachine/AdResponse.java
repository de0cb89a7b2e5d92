package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an auction response: price, state and cache flags. */
public class AdResponse {
    private final AdRequestParameters parameters;
    private final double price;
    private v1_2 status = v1_2.Idle;

    public AdResponse(AdRequestParameters parameters, double price) {
        this.parameters = parameters;
        this.price = price;
    }

    public AdRequestParameters getAdRequestParameters() {
        return parameters;
    }

    /** Tells the response an event finished (the stand-in keeps the last one). */
    public void eventFinish(TrackEventType type, boolean success) {
        lastFinished = type;
    }

    public TrackEventType lastFinished;

    public v1_2 getStatus() {
        return status;
    }

    public void setStatus(v1_2 status) {
        this.status = status;
    }

    public double getPrice() {
        return price;
    }

    public boolean canCache() {
        return true;
    }

    public void notifyExpired(boolean expired) {
    }

    public void release() {
        status = v1_2.Idle;
    }

    public Object getWinnerNetworkAdUnit() {
        return null;
    }
}
