package errors;

/** Stand-in for the BidMachine ad SDK's IAB-to-SDK error mapping under the shrunk build's package (not served). */
public final class SetOtherFlagLambda {
    private SetOtherFlagLambda() {
    }

    public static io.bidmachine.utils.a_2 toError(io.bidmachine.iab.b_2 error) {
        return new io.bidmachine.utils.a_2(error.a, (String) null);
    }
}
