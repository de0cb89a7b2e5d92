// Stand-in for the bytedance SDK's obfuscated network callback (not served): tz(call, response)
// on an answer, tz(call, error) on a failure.
package com.bytedance.sdk.component.wt.tz;

import java.io.IOException;

public interface ms {
    void tz(wt_2 call, uyn response);

    void tz(wt_2 call, IOException e);
}
