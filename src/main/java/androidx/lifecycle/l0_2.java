// A many-role suspend lambda of the shrunk build filed under androidx.lifecycle (not in the served library).
// Role 10 is the VAST end card's loading step (ad.render.AdViewRenderer's VAST form); the other roles the
// project calls (the tap-and-press gesture, a Room transaction, an image load) are outside code's and run nothing.
package androidx.lifecycle;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import ad.render.AdViewRenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public class l0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int role;

    public l0_2(Object pressScope, Object onPress, Object onTap, kotlin.coroutines.Continuation<?> completion, int role) {
        this(pressScope, onPress, onTap, null, completion, role);
    }

    public l0_2(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation<?> completion, int role) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.role = role;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (role == 10) loadEndCard((AdViewRenderer) a, (Context) b, (Integer) c, (Integer) d);
        return kotlin.Unit.INSTANCE;
    }

    /** Role 10: the end card's VAST resource in a web view, sized as the ad gives it (dp), becomes the renderer's result. */
    private static void loadEndCard(AdViewRenderer renderer, Context context, Integer width, Integer height) {
        i0_2 resource = (i0_2) renderer.context;
        if (resource == null) return;
        WebView view = new WebView(context);
        if (resource instanceof g0_2) {
            view.loadUrl(((g0_2) resource).a.a);
        } else {
            String page;
            if (resource instanceof f0_2) {
                page = ((f0_2) resource).a.a;
            } else {
                h0_2 file = (h0_2) resource;
                page = file.a.b == n_2.IMAGE ? "<img src=\"" + file.a.a + "\" style=\"width:100%;height:100%\">"
                        : "<script src=\"" + file.a.a + "\"></script>";
            }
            view.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
        if (width != null && height != null) {
            float density = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
        }
        ((MutableStateFlow) renderer.result).setValue(new s_2(view));
    }
}
