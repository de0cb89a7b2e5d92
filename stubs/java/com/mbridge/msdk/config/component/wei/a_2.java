// Stand-in for an obfuscated many-role callback class of another ad SDK (not rebuilt here),
// used as the result callback of a script evaluation. It takes the result and does nothing.
package com.mbridge.msdk.config.component.wei;

import android.webkit.ValueCallback;

public final class a_2 implements ValueCallback<String> {
    public a_2(int role) {
    }

    @Override
    public void onReceiveValue(String value) {
    }
}
