package io.bidmachine.iab.vast;

import java.util.ArrayList;

/** The VAST processor; g reports the errors gathered while resolving. */
public class h_2 {
    public static void g(ArrayList errors, Object listener) {
        if (errors != null && !errors.isEmpty()) {
            c_2.b("VastProcessor", "errors: %s", errors);
        }
    }
}
