// Stand-in for Play asset delivery's obfuscated status-resolver holder (not served): a is the
// app's asset-pack storage.
package com.google.android.play.core.assetpacks;

import app.split.GetWebClientLambda;

public final class a_2 {
    public final GetWebClientLambda a;

    public a_2(GetWebClientLambda a) {
        this.a = a;
    }
}
