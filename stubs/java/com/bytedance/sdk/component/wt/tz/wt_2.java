// Stand-in for the bytedance SDK's obfuscated network call (not served).
package com.bytedance.sdk.component.wt.tz;

public class wt_2 {
}
