// Partial stand-in of the pending first-commit ads.tracking.PayloadEventBuilder; goes when the real file comes in.
package ads.tracking;

public class PayloadEventBuilder {
    public Object transportName;
    public Object extraCode;
}
