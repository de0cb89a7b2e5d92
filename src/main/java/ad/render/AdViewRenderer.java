/*
 * Renders backgrounds for ad views, and also carries unrelated ad-service wiring, through eight
 * untyped fields whose meaning depends on which constructor filled them. Each method casts those
 * fields to the types one particular constructor stored, so a method works only on an instance
 * built by the matching constructor. In the styling path, applyStyleAll picks a style or
 * background from the config and passes it to applyStyle, applyBackground or applyImage;
 * applyBitmap, applyGradient and applyColor each build a drawable and hand it to showDrawable.
 * Three AtomicBoolean flags and the pending animator are shared by these calls: they decide which
 * drawable may still be shown and whether it fades in. Other instances serve a lazily built
 * singleton, a VAST view model cleared by destroy, a string-keyed metrics map and a web view
 * loaded from a URL.
 */
package ad.render;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.c1_2;
import androidx.core.view.u_2;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.cf_2;
import com.google.android.gms.internal.ads.ci1;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.vs0;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.ads.zn0;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.tasks.Task;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2;

import io.bidmachine.h1_2;
import io.bidmachine.rendering.internal.j_2;
import io.bidmachine.rendering.model.b1_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate;
import kotlinx.coroutines.flow.MutableStateFlow;
import image.ViewWrapper;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import style.BackgroundSpec;

public final class AdViewRenderer implements rz0, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2 {
    /**
     * Lazily created process-wide instance; getInstance reads and writes it only while holding the
     * class lock.
     */
    public static AdViewRenderer instance;
    /**
     * Each field's type and role differ per constructor, so a field must be cast to what its
     * constructor stored: for example, state is an AtomicBoolean for the styling constructor but a
     * zza for the eight-argument one.
     */
    public final Object context;
    public final Object provider;
    public final Object config;
    public final Object state;
    public final Object tracker;
    public final Object worker;
    /**
     * The only non-final field, because showDrawable stores each running fade animator here and
     * cancelAnimator clears it; other constructors use it for a web-view manager, a derived state
     * flow or a URL.
     */
    public Object pending;
    public final Object result;

    /**
     * Builds the singleton's dependency graph; each DoubleCheck.provider wrapper returns one
     * cached instance per provider, and the steps run in this order because each later factory
     * takes fields set by earlier ones, such as config needing provider.
     */
    public AdViewRenderer(Application application) {
        this.context = this;
        this.provider = new InstanceFactory(application, 0);
        this.config = dagger.internal.DoubleCheck.provider(new ClickSuspendFunction((InstanceFactory) this.provider, 1));
        this.state = dagger.internal.DoubleCheck.provider(GetWebClientLambda.INSTANCE);
        ComponentProvider componentProvider = new ComponentProvider(this);
        this.tracker = dagger.internal.DoubleCheck.provider(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2(componentProvider, 4));
        ProviderFactory scopedProvider = new ProviderFactory((InstanceFactory) this.provider, (javax.inject.Provider) this.config, 1);
        this.worker = dagger.internal.DoubleCheck.provider(new com.moloco.sdk.internal.client_metrics_data.SdkUtils(17));
        javax.inject.Provider baseProvider = dagger.internal.DoubleCheck.provider(new ClickSuspendFunction((InstanceFactory) this.provider, 0));
        javax.inject.Provider scopedBaseProvider = dagger.internal.DoubleCheck.provider(new ProviderFactory((InstanceFactory) this.provider, baseProvider, 0));
        WebViewManager webViewManager = (WebViewManager) (this.pending = new WebViewManager((InstanceFactory) this.provider, (javax.inject.Provider) this.config, scopedBaseProvider));
        coroutines.internal.ClientPlugin clientPlugin = new coroutines.internal.ClientPlugin(this.worker, webViewManager, this.config, 21);
        y3_2 measurement = new y3_2(this.provider, this.state, this.config, this.tracker, scopedProvider, clientPlugin, this.worker);
        this.result = dagger.internal.DoubleCheck.provider(new coroutines.internal.ClientPlugin(this.config, measurement, this.tracker, 22));
    }

    /**
     * The getClass calls on context, eventLogger and viewModelHolder throw NullPointerException
     * when given null, so those three arguments are rejected up front while the others are not
     * checked.
     */
    public AdViewRenderer(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2 vastAd, Integer width, Integer height, String content, CoroutineScope scope, Context context, com.moloco.sdk.internal.services.events.c_2 eventLogger, d1_2 viewModelHolder, Function0<Unit> onReady, Function0<Unit> onClose) {
        context.getClass();
        eventLogger.getClass();
        viewModelHolder.getClass();
        this.context = vastAd;
        this.provider = content;
        this.config = eventLogger;
        this.state = viewModelHolder;
        this.tracker = onReady;
        this.worker = onClose;
        this.result = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // Starts work in scope immediately with the default start mode; result starts as null, so
        // anything derived from it sees null until a value is set.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.l0_2(this, context, width, height, null, 10));
        // Eager sharing keeps the derived state active for the life of scope, whatever
        // the subscriber count.
        this.pending = kotlinx.coroutines.flow.FlowKt.stateIn(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m_2((MutableStateFlow) this.result, 1), scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), null);
    }

    /**
     * Prepares the styling instance: state marks that a locking drawable was shown, tracker that
     * the configured style was applied, and result that a transition was animated; all three start
     * false.
     */
    public AdViewRenderer(Context context, io.bidmachine.rendering.d_2 loader, io.bidmachine.rendering.model.f_2 config) {
        context.getClass();
        loader.getClass();
        config.getClass();
        AtomicBoolean shown = new AtomicBoolean(false);
        AtomicBoolean styled = new AtomicBoolean(false);
        io.bidmachine.rendering.internal.meanbackground.o_2 meanBackground = new io.bidmachine.rendering.internal.meanbackground.o_2();
        AtomicBoolean animated = new AtomicBoolean(false);
        this.context = context;
        this.provider = loader;
        this.config = config;
        this.state = shown;
        this.tracker = styled;
        this.worker = meanBackground;
        this.result = animated;
    }

    /**
     * Stores eight values without checks; buildMetricsMap and zza_4 cast these fields to their own
     * types, so callers must pass matching types or those methods throw ClassCastException.
     */
    public AdViewRenderer(Object context, Object provider, Object config, Object state, Object tracker, Object worker, Object result, Object pending) {
        this.context = context;
        this.provider = provider;
        this.config = config;
        this.state = state;
        this.tracker = tracker;
        this.worker = worker;
        this.result = result;
        this.pending = pending;
    }

    /**
     * Only color (o0_2) and gradient (b0_2) values are handled; any other value type draws
     * nothing.
     */
    public void applyBackground(View view, boolean lock, BackgroundSpec background, Integer cornerRadius, u_2 border, j_2 transition) {
        io.bidmachine.rendering.internal.meanbackground.o_2 meanBackground = (io.bidmachine.rendering.internal.meanbackground.o_2) this.worker;
        view.getClass();
        boolean deferred = background.deferred;
        io.bidmachine.rendering.model.t_2 value = (io.bidmachine.rendering.model.t_2) background.value;
        if (value instanceof io.bidmachine.rendering.model.o0_2) {
            int color = ((io.bidmachine.rendering.model.o0_2) value).a;
            io.bidmachine.rendering.internal.m_2 applyNow = new io.bidmachine.rendering.internal.m_2(this, view, lock, color, cornerRadius, border, transition);
            // A non-deferred background is drawn at once; a deferred one becomes a task for the
            // worker's task manager, which receives both the immediate and the computed callback.
            if (!deferred) {
                applyNow.invoke();
                return;
            }
            Integer boxedColor = color;
            io.bidmachine.rendering.internal.k_2 applyComputed = new io.bidmachine.rendering.internal.k_2(this, view, lock, cornerRadius, border, transition);
            meanBackground.getClass();
            // The same lazy palette value is passed both into the computation and to the task
            // itself.
            Lazy palette = meanBackground.f;
            ((io.bidmachine.util.taskmanager.c_2) meanBackground.c.getValue())
                    .b(new io.bidmachine.rendering.internal.meanbackground.r_2(view,
                    new io.bidmachine.rendering.internal.meanbackground.w_2((io.bidmachine.rendering.internal.meanbackground.b0_2) meanBackground.g.getValue(),
                    (io.bidmachine.rendering.internal.meanbackground.e0_2) meanBackground.h.getValue(), meanBackground.a(boxedColor),
                    meanBackground.b(boxedColor), (io.bidmachine.rendering.internal.meanbackground.a0_2) palette.getValue()),
                    (io.bidmachine.rendering.internal.meanbackground.a0_2) palette.getValue(), applyNow, applyComputed));
            return;
        }
        if (value instanceof io.bidmachine.rendering.model.b0_2) {
            h1_2 gradient = ((io.bidmachine.rendering.model.b0_2) value).a;
            io.bidmachine.rendering.internal.n_2 applyNow = new io.bidmachine.rendering.internal.n_2(this, view, lock, gradient, cornerRadius, border, transition);
            if (!deferred) {
                applyNow.invoke();
                return;
            }
            // The gradient path has no single color to seed the computation, so it uses this fixed
            // value, 0xFF000000 as a packed int.
            Integer defaultColor = -16777216;
            io.bidmachine.rendering.internal.l_2 applyComputed = new io.bidmachine.rendering.internal.l_2(this, view, lock, gradient, cornerRadius, border, transition);
            meanBackground.getClass();
            Lazy palette = meanBackground.f;
            ((io.bidmachine.util.taskmanager.c_2) meanBackground.c.getValue())
                    .b(new io.bidmachine.rendering.internal.meanbackground.r_2(view,
                    new io.bidmachine.rendering.internal.meanbackground.y_2((io.bidmachine.rendering.internal.meanbackground.b0_2) meanBackground.g.getValue(),
                    (io.bidmachine.rendering.internal.meanbackground.e0_2) meanBackground.h.getValue(), meanBackground.a(defaultColor), meanBackground.j,
                    meanBackground.b(defaultColor), (io.bidmachine.rendering.internal.meanbackground.a0_2) palette.getValue()),
                    (io.bidmachine.rendering.internal.meanbackground.a0_2) palette.getValue(), applyNow, applyComputed));
        }
    }

    /**
     * Builds a gradient drawable from the spec's type, direction and color list, then adds corners
     * and border and shows it.
     */
    public void applyGradient(View view, boolean lock, h1_2 gradient, Integer cornerRadius, u_2 border, j_2 transition) {
        int gradientType;
        int orientation = 3;
        Context ctx = (Context) this.context;
        view.getClass();
        io.bidmachine.rendering.model.f0_2 type = (io.bidmachine.rendering.model.f0_2) gradient.b;
        // Types map to drawable gradient kinds 0, 1 and 3; an unmatched ordinal calls
        // io.bidmachine.core.j_2.b() and returns without drawing.
        switch (io.bidmachine.rendering.model.e0_2.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                gradientType = 0;
                break;
            case 2:
                gradientType = 1;
                break;
            case 3:
                gradientType = 3;
                break;
            default:
                io.bidmachine.core.j_2.b();
                return;
        }
        io.bidmachine.rendering.model.d0 direction = (io.bidmachine.rendering.model.d0) gradient.c;
        // Directions map to orientations 7, 1, 3 and 5; the third case keeps the initial 3, and an
        // unmatched ordinal again returns without drawing.
        switch (io.bidmachine.rendering.model.c0_2.$EnumSwitchMapping$0[direction.ordinal()]) {
            case 1:
                orientation = 7;
                break;
            case 2:
                orientation = 1;
                break;
            case 3:
                break;
            case 4:
                orientation = 5;
                break;
            default:
                io.bidmachine.core.j_2.b();
                return;
        }
        // Colors go in list order; the flag k is set and the drawable invalidated after each state
        // change so it rebuilds on the next draw.
        io.bidmachine.util.gradient.e_2 gradientDrawable = new io.bidmachine.util.gradient.e_2(orientation, CollectionsKt.toIntArray((List) gradient.d));
        gradientDrawable.a.b = gradientType;
        gradientDrawable.k = true;
        gradientDrawable.invalidateSelf();
        // Radial gradients also set u to 0.5f and v to 2 in the drawable state, marking it for
        // rebuild again.
        if (type == io.bidmachine.rendering.model.f0_2.Radial) {
            io.bidmachine.util.gradient.d_2 gradientState = gradientDrawable.a;
            gradientState.u = 0.5f;
            gradientState.v = 2;
            gradientDrawable.k = true;
            gradientDrawable.invalidateSelf();
        }
        if (cornerRadius != null) {
            gradientDrawable.c(cornerRadius.intValue());
        }
        if (border != null) {
            int borderWidth = border.b;
            io.bidmachine.util.gradient.e_2.d(gradientDrawable, borderWidth, border.c);
            // Top padding shrinks and bottom padding grows by the same amount, so vertical padding
            // still totals twice the border width while content moves up; with width 6 and k
            // returning 4 the padding is (6, 2, 6, 10).
            view.setPadding(borderWidth, borderWidth - io.bidmachine.util.r_2.k(2.0f, ctx), borderWidth, borderWidth + io.bidmachine.util.r_2.k(2.0f, ctx));
        }
        showDrawable(view, lock, gradientDrawable, transition);
    }

    /**
     * Draws an image background; an inline image is decoded and drawn right away, while a sourced
     * image is loaded by a coroutine.
     */
    public void applyImage(Object owner, View view, boolean lock, ViewWrapper wrapper, Integer cornerRadius, u_2 border) {
        owner.getClass();
        view.getClass();
        io.bidmachine.rendering.model.v0_2 image = (io.bidmachine.rendering.model.v0_2) ((MultiRoleDelegate) wrapper.style).target;
        // Only the two image kinds i and c1_2 are handled; any other kind draws nothing.
        if (image instanceof io.bidmachine.rendering.model.i) {
            applyBitmap(view, lock, io.bidmachine.rendering.internal.c0_2.a(((io.bidmachine.rendering.model.i) image).a), wrapper.scaleMode, cornerRadius, border);
        } else if (image instanceof io.bidmachine.rendering.model.c1_2) {
            // Only the first source is used; an empty list yields null and nothing is loaded.
            b1_2 source = (b1_2) CollectionsKt.firstOrNull((List) ((io.bidmachine.rendering.model.c1_2) image).a);
            if (source != null) {
                io.bidmachine.rendering.d_2 loader = (io.bidmachine.rendering.d_2) this.provider;
                ci1 callback = new ci1(this, view, lock, wrapper.scaleMode, cornerRadius, border);
                io.bidmachine.rendering.internal.repository.o_2 repository = (io.bidmachine.rendering.internal.repository.o_2) loader;
                repository.getClass();
                // The provider is cast to the repository class, so this path requires that
                // concrete loader; the callback carries all drawing parameters, and loading runs
                // in the repository's own scope b.
                kotlinx.coroutines.BuildersKt.launch(repository.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.l0_2(repository, source, owner, callback, null, 12));
            }
        }
    }

    /**
     * Applies a style as a non-locking drawable, so a later locking background can still replace
     * it.
     */
    public static void applyStyle(AdViewRenderer renderer, Object owner, View view, MultiRoleDelegate style, Integer cornerRadius, u_2 border) {
        renderer.getClass();
        owner.getClass();
        view.getClass();
        style.getClass();
        io.bidmachine.rendering.model.r0_2 background = (io.bidmachine.rendering.model.r0_2) style.target;
        if (background instanceof io.bidmachine.rendering.model.n0_2) {
            int unused = io.bidmachine.rendering.internal.c0_2.a;
            String imageKey = ((io.bidmachine.rendering.model.n0_2) background).a;
            // A null or empty key skips the map lookup and passes null, which applyBitmap ignores;
            // scale mode 0 selects the drawable's default scale type.
            renderer.applyBitmap(view, false,
                    io.bidmachine.rendering.internal.c0_2.a(imageKey != null && imageKey.length() > 0
                    ? (String) io.bidmachine.rendering.internal.c0_2.c.get(imageKey) : null), 0, cornerRadius, border);
        } else if (background instanceof io.bidmachine.rendering.model.s_2) {
            // Styles never animate, so no transition is passed.
            renderer.applyBackground(view, false, ((io.bidmachine.rendering.model.s_2) background).a, cornerRadius, border, null);
        } else if (background instanceof io.bidmachine.rendering.model.j0_2) {
            renderer.applyImage(owner, view, false, ((io.bidmachine.rendering.model.j0_2) background).a, cornerRadius, border);
        }
    }

    /**
     * The mask sets parameters to defaults: bit 4 clears the radius, 8 the border, 0x20 the
     * transition, and 0x10 makes the primary flag 1 instead of 0.
     */
    public static void applyStyleAll(AdViewRenderer renderer, Object owner, View view, Integer cornerRadius, u_2 border, j_2 transition, int mask) {
        // Bits of mask mark arguments that take their default value.
        if ((mask & 4) != 0) {
            cornerRadius = null;
        }
        if ((mask & 8) != 0) {
            border = null;
        }
        int primary;
        if ((mask & 0x10) != 0) {
            primary = 1;
        } else {
            primary = 0;
        }
        j_2 effectiveTransition = (mask & 0x20) != 0 ? null : transition;
        io.bidmachine.rendering.model.f_2 config = (io.bidmachine.rendering.model.f_2) renderer.config;
        owner.getClass();
        view.getClass();
        u_2 effectiveBorder;
        Integer effectiveRadius;
        // The configured style is applied at most once per renderer, because only the first call
        // flips tracker from false to true.
        if (((AtomicBoolean) renderer.tracker).compareAndSet(false, true)) {
            effectiveRadius = cornerRadius;
            MultiRoleDelegate style = config.c;
            if (style != null) {
                effectiveBorder = border;
                // Failures while styling are swallowed so they cannot stop the background step
                // below.
                try {
                    applyStyle(renderer, owner, view, style, effectiveRadius, effectiveBorder);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable ignored) {}
            } else {
                effectiveBorder = border;
            }
        } else {
            effectiveBorder = border;
            effectiveRadius = cornerRadius;
        }
        boolean fallback = config.d;
        // The background is drawn only when primary and config.d differ: mask 0x10 with d false,
        // or no 0x10 with d true.
        if (primary != 0 && !fallback || primary == 0 && fallback) {
            io.bidmachine.rendering.model.g_2 background = config.b;
            if (background != null) {
                try {
                    if (background instanceof io.bidmachine.rendering.model.r_2) {
                        // This draw locks, so once it is shown showDrawable skips any later
                        // drawable, including style images that finish loading afterwards.
                        renderer.applyBackground(view, true, ((io.bidmachine.rendering.model.r_2) background).a, effectiveRadius, effectiveBorder, effectiveTransition);
                    } else if (background instanceof io.bidmachine.rendering.model.i0_2) {
                        renderer.applyImage(owner, view, true, ((io.bidmachine.rendering.model.i0_2) background).a, effectiveRadius, effectiveBorder);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * Creates the singleton on first call from the application context; later calls return it and
     * ignore their argument.
     */
    public static AdViewRenderer getInstance(Context context) {
        AdViewRenderer current;
        synchronized (AdViewRenderer.class) {
            if (instance == null) {
                Application application = (Application) context.getApplicationContext();
                application.getClass();
                instance = new AdViewRenderer(application);
            }
            current = instance;
        }
        return current;
    }

    /**
     * Builds a solid-color drawable with optional corners and border, then shows it.
     */
    public void applyColor(View view, boolean lock, int color, Integer cornerRadius, u_2 border, j_2 transition) {
        Context ctx = (Context) this.context;
        view.getClass();
        io.bidmachine.util.gradient.e_2 colorDrawable = new io.bidmachine.util.gradient.e_2();
        io.bidmachine.util.gradient.d_2 colorState = colorDrawable.a;
        ColorStateList colors = ColorStateList.valueOf(color);
        // Clearing f and storing the color list in d before a() sets the fill from that color
        // list; the paint color is then set directly as well.
        colorState.f = null;
        colorState.d = colors;
        colorState.a();
        colorDrawable.d.setColor(color);
        colorDrawable.invalidateSelf();
        if (cornerRadius != null) {
            colorDrawable.c(cornerRadius.intValue());
        }
        if (border != null) {
            int borderWidth = border.b;
            io.bidmachine.util.gradient.e_2.d(colorDrawable, borderWidth, border.c);
            view.setPadding(borderWidth, borderWidth - io.bidmachine.util.r_2.k(2.0f, ctx), borderWidth, borderWidth + io.bidmachine.util.r_2.k(2.0f, ctx));
        }
        // Border padding here follows the same rule as in applyGradient.
        showDrawable(view, lock, colorDrawable, transition);
    }

    /**
     * Draws a bitmap background; a null bitmap returns at once and shows nothing.
     */
    public void applyBitmap(View target, boolean lock, Bitmap bitmap, int scaleMode, Integer cornerRadius, u_2 border) {
        ImageView.ScaleType scaleType;
        Context ctx = (Context) this.context;
        target.getClass();
        if (bitmap == null) {
            return;
        }
        if (scaleMode != 0) {
            // Mode ordinals map to none (default), FIT_XY, CENTER_CROP and CENTER_INSIDE; an
            // unmatched ordinal returns without drawing.
            switch (io.bidmachine.rendering.model.w0_2.$EnumSwitchMapping$0[MultiRoleDelegate.ordinalOf(scaleMode)]) {
                case 1:
                    scaleType = null;
                    break;
                case 2:
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                case 3:
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 4:
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                default:
                    io.bidmachine.core.j_2.b();
                    return;
            }
        } else {
            scaleType = null;
        }
        io.bidmachine.rendering.internal.c_2 bitmapDrawable = new io.bidmachine.rendering.internal.c_2(bitmap);
        if (scaleType == null) {
            scaleType = io.bidmachine.rendering.internal.c_2.t;
        }
        // The drawable is recomputed only when the scale type actually changes.
        if (bitmapDrawable.s != scaleType) {
            bitmapDrawable.s = scaleType;
            bitmapDrawable.a();
        }
        // Corners are set only for a positive radius; a value that is infinite, NaN or negative
        // leaves the drawable unrounded.
        corners:
        if (cornerRadius != null && cornerRadius.intValue() > 0) {
            float radius = cornerRadius.intValue();
            // Four copies of one radius collapse to a single set entry, so radius 12 gives the set
            // {12.0}, o becomes 12.0 and all four corners are flagged as rounded.
            HashSet hashSet = new HashSet(4);
            hashSet.add(Float.valueOf(radius));
            hashSet.add(Float.valueOf(radius));
            hashSet.add(Float.valueOf(radius));
            hashSet.add(Float.valueOf(radius));
            hashSet.remove(Float.valueOf(0.0f));
            if (hashSet.size() <= 1) {
                if (!hashSet.isEmpty()) {
                    float floatValue = ((Number) hashSet.iterator().next()).floatValue();
                    if (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || floatValue < 0.0f) {
                        break corners;
                    }
                    bitmapDrawable.o = floatValue;
                } else {
                    bitmapDrawable.o = 0.0f;
                }
                boolean[] roundedCorners = bitmapDrawable.p;
                roundedCorners[0] = radius > 0.0f;
                roundedCorners[1] = radius > 0.0f;
                roundedCorners[2] = radius > 0.0f;
                roundedCorners[3] = radius > 0.0f;
            }
        }
        if (border != null) {
            int borderWidth = border.b;
            float strokeWidth = borderWidth;
            bitmapDrawable.q = strokeWidth;
            Paint paint = bitmapDrawable.i;
            paint.setStrokeWidth(strokeWidth);
            ColorStateList borderColors = ColorStateList.valueOf(border.c);
            // A null color list falls back to color 0.
            if (borderColors == null) {
                borderColors = ColorStateList.valueOf(0);
                borderColors.getClass();
            }
            bitmapDrawable.r = borderColors;
            // The stroke paint takes the color for the drawable's current state, with 0 when that
            // state has no entry.
            paint.setColor(borderColors.getColorForState(bitmapDrawable.getState(), 0));
            target.setPadding(borderWidth, borderWidth - io.bidmachine.util.r_2.k(2.0f, ctx), borderWidth, borderWidth + io.bidmachine.util.r_2.k(2.0f, ctx));
        }
        // Bitmaps pass no transition, so they never fade in.
        showDrawable(target, lock, bitmapDrawable, null);
    }

    /**
     * Shows a drawable as the view's background, optionally fading it in, and obeys the lock flag
     * in state.
     */
    public void showDrawable(View target, boolean lock, Drawable drawable, j_2 transition) {
        target.getClass();
        // Once a locking drawable has been shown, later ones are skipped.
        if (!((AtomicBoolean) this.state).compareAndSet(false, lock)) {
            // When state is false, a non-locking call leaves it false and continues, while a
            // locking call sets it true so every later call returns here.
            return;
        }
        // Opacity is config.a scaled to 0..255 and clamped, then truncated: a of 0.5 gives 127.5,
        // hence 127.
        drawable.setAlpha((int) kotlin.ranges.RangesKt.coerceIn((255.0f * ((io.bidmachine.rendering.model.f_2) this.config).a) / 1.0f, 0.0f, 255.0f));
        // Bounds match the view's current size, which is 0 by 0 before layout.
        drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        // A fade needs a positive duration and a laid-out view; otherwise the background is set at
        // once.
        if (transition != null && transition.a > 0 && target.isLaidOut()) {
            // Any earlier fade is stopped first so two animators never drive the background at
            // once.
            cancelAnimator();
            // Only the first transition is animated.
            if (!((AtomicBoolean) this.result).compareAndSet(false, true)) {
                target.setBackground(drawable);
                return;
            }
            // The listener gets only a weak reference, so the running animator does not keep the
            // view alive; this path does not set the background itself and leaves it to the
            // listeners.
            WeakReference weakReference = new WeakReference(target);
            ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
            // Duration is transition.a milliseconds, with interpolator transition.b, over the
            // range 0 to 1.
            fadeIn.setDuration(transition.a);
            fadeIn.setInterpolator(transition.b);
            fadeIn.addUpdateListener(new com.google.android.exoplayer2.ui.c_2(drawable, 8));
            fadeIn.addListener(new c1_2(2, weakReference, drawable));
            // Stored so a later call, or cancelAnimator, can stop it.
            this.pending = fadeIn;
            fadeIn.start();
            return;
        }
        target.setBackground(drawable);
    }

    /**
     * Destroys the current VAST view value, if any, and resets the flow to null; a second call
     * finds null and only sets null again.
     */
    @Override
    public void destroy() {
        MutableStateFlow adFlow = (MutableStateFlow) this.result;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2 value = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2) adFlow.getValue();
        if (value != null) {
            value.destroy();
        }
        adFlow.setValue(null);
    }

    /**
     * Stops and forgets the fade animator; a null pending value is a no-op.
     */
    public void cancelAnimator() {
        Animator animator = (ValueAnimator) this.pending;
        if (animator != null) {
            // cancel notifies registered listeners, so removing them afterward rather than before
            // lets them receive that notification.
            animator.cancel();
            animator.removeAllListeners();
        }
        this.pending = null;
    }

    /**
     * Collects version, signal and timing values into a string-keyed map, reading the fields set
     * by the eight-argument constructor.
     */
    public HashMap buildMetricsMap() {
        HashMap hashMap = new HashMap();
        ps0 info = (ps0) this.context;
        Task task = (Task) ((ru) this.provider).d;
        ma signals = vs0.a;
        // A task that failed or has not finished yet is not successful, so the default signals
        // from vs0.a are used.
        if (task.isSuccessful()) {
            signals = (ma) task.getResult();
        }
        hashMap.put("v", info.a);
        hashMap.put("gms", info.c);
        hashMap.put("int", signals.o0());
        hashMap.put("attts", signals.n0().x());
        hashMap.put("att", signals.n0().z());
        hashMap.put("attkid", signals.n0().A());
        hashMap.put("up", ((ac_2) this.state).a);
        // A fresh Throwable records the caller's stack trace at the moment the map is built.
        hashMap.put("t", new Throwable());
        com.google.android.gms.internal.ads.o0_2 timing = (com.google.android.gms.internal.ads.o0_2) this.result;
        // Timing, network and video entries are added only when timing data exists.
        if (timing != null) {
            hashMap.put("tcq", timing.a);
            hashMap.put("tpq", timing.b);
            hashMap.put("tcv", timing.c);
            hashMap.put("tpv", timing.d);
            hashMap.put("tchv", timing.e);
            hashMap.put("tphv", timing.f);
            hashMap.put("tcc", timing.g);
            hashMap.put("tpc", timing.h);
            vb_2 network = (vb_2) this.tracker;
            if (network != null) {
                long networkType;
                detect: {
                    // The class lock is held across all reads of network.b; Android transports 4,
                    // 1 and 0 (VPN, Wi-Fi, cellular) give 2, 1 and 0 in that order, and missing
                    // capabilities give -1.
                    synchronized (vb_2.class) {
                        NetworkCapabilities capabilities = (NetworkCapabilities) network.b;
                        if (capabilities != null) {
                            if (capabilities.hasTransport(4)) {
                                networkType = 2L;
                                break detect;
                            }
                            if (((NetworkCapabilities) network.b).hasTransport(1)) {
                                networkType = 1L;
                                break detect;
                            }
                            if (((NetworkCapabilities) network.b).hasTransport(0)) {
                                networkType = 0L;
                                break detect;
                            }
                        }
                        networkType = -1L;
                    }
                }
                hashMap.put("nt", Long.valueOf(networkType));
            }
            kc_2 video = (kc_2) this.worker;
            if (video != null) {
                // vs is b minus a when d is true, so b 900 and a 400 give 500; otherwise it is -1.
                hashMap.put("vs", Long.valueOf(video.d ? video.b - video.a : -1L));
                long frames = video.c;
                // The frame count is reset after reading, so each count is reported once and a
                // repeat call gives -1 unless c is set again.
                video.c = -1L;
                hashMap.put("vf", Long.valueOf(frames));
            }
        }
        return hashMap;
    }

    /**
     * Creates an ad web view from the stored fields, wraps it in a future and starts loading the
     * URL held in pending.
     */
    @Override
    public ue zza_4() throws ny {
        zzv.zzB();
        Context appContext = (Context) this.context;
        yf0 yf0Value = (yf0) this.tracker;
        // The ad size is built from three zeros and an empty string is passed to the factory.
        com.google.android.gms.internal.ads.n_2 adSize = new com.google.android.gms.internal.ads.n_2(0, 0, 0);
        qb_2 qb = (qb_2) this.provider;
        zn0 zn0Value = (zn0) this.worker;
        zza zzaValue = (zza) this.state;
        VersionInfoParcel versionInfo = (VersionInfoParcel) this.config;
        gc0 gc0Value = (gc0) this.result;
        hy webView = oy.a(appContext, adSize, "", false, false, qb, null, versionInfo, null, zzaValue, new cf_2(), null, null, yf0Value, zn0Value, gc0Value);
        ue future = new ue(webView);
        // The callback is installed before loadUrl so it is already attached to the future when
        // loading begins.
        webView.zzN().g = new ly(future, 0);
        webView.loadUrl((String) this.pending);
        return future;
    }
}
