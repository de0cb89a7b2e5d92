/*
 * Bundles several unrelated small helpers in one class: `kind` is fixed at construction and
 * decides what object `payload` holds and what the int `offset` counts. The helpers are a bit
 * reader over a base64-coded consent string, variable-length integer readers, a growable char
 * buffer, an int stack, a weak bitmap cache, a fixed-duration easing animation, a gradient or
 * color-state-list XML parser, a session cleanup step, a task continuation, an event reporter and
 * a rolling word hash. Methods that belong to one kind cast `payload` to that kind's type. Calling
 * one on an instance of another kind fails at that cast with a ClassCastException. Bit-reading
 * methods share `offset` as a cursor, so they must run in the order the encoded layout defines.
 */
package app.codec;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Base64OutputStream;
import android.util.Xml;

import androidx.compose.ui.platform.x0_2;

import cache.WeakBitmapEntry;

import coil.memory.MemoryCache;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.da1;
import com.google.android.gms.internal.ads.f70;
import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.lq0;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.tf0;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.x41;
import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.ads.xd_2;
import com.google.android.gms.internal.ads.yd_2;
import com.google.android.gms.internal.ads.yj0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.moloco.sdk.internal.gpp.ConsentStatus;
import com.moloco.sdk.internal.gpp.GppSectionParser;
import com.moloco.sdk.internal.gpp.SaleOptOutStatus;

import io.bidmachine.media3.common.util.l_2;
import io.bidmachine.rendering.internal.repository.n_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.split.BringToFrontLambda;
import app.split.SessionFiles;
import app.split.SessionRecord;
import app.split.SessionState;
import app.split.SessionStore;
import app.split.ZipFormatException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.ranges.RangesKt;

import action.AnimationVector;
import action.Easing;
import action.MraidLogTags;
import action.SetHandlerFlagLambda;

public final class TypedBuffer implements c01, Continuation, BringToFrontLambda, MraidLogTags, SetHandlerFlagLambda {
    /**
     * Set once per instance. Only toString tests it directly (16); elsewhere its value is implied
     * by the payload type each method casts to.
     */
    public final int kind;
    /**
     * Its type depends on `kind`. ensureCapacity and push replace it with a larger array when
     * growing, so other code should not keep a reference to the old one.
     */
    public Object payload;
    /**
     * Its meaning depends on the kind: a bit cursor for the consent bit reader, bytes decoded for
     * the varint readers, used length for the char buffer, depth for the int stack, insertions
     * since the last trim for the bitmap cache, duration in milliseconds for the animation kinds,
     * a queue capacity for the hash kind, and a session id or code elsewhere.
     */
    public int offset;

    /**
     * The byte argument is never read and only selects this overload. Every kind not listed falls
     * into the default branch, which makes an 8-byte buffer. Kind 13 is the only branch that
     * presets `offset` (to 128).
     */
    public TypedBuffer(byte b, int kindValue) {
        kind = kindValue;
        switch (kindValue) {
            case 1:
                payload = new yj0(8);
                return;
            case 7:
                payload = new int[10];
                return;
            case 9:
                payload = new l_2(8);
                return;
            case 13:
                payload = new ArrayList();
                offset = 128;
                return;
            case 16:
                payload = new char[0];
                return;
            case 19:
                payload = new LinkedHashMap();
                return;
            case 20:
                payload = new ParsableByteArray(8);
                return;
            default:
                payload = new androidx.media3.common.util.ParsableByteArray(8);
                return;
        }
    }

    /**
     * Reads the first start tag. A "selector" root is inflated as a ColorStateList, and the result
     * is a kind-14 instance whose `offset` is its default color and whose payload is null. A
     * "gradient" root yields a kind-14 instance whose payload is a Shader and whose `offset` is 0.
     * Any other root tag throws XmlPullParserException.
     */
    public static TypedBuffer fromGradientXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray typedArray;
        float centerX = 0.0f;
        int type = 0;
        int startColor = 0;
        int centerColor = 0;
        float gradientRadius = 0;
        Shader shader;
        final XmlPullParser parser = resources.getXml(resId);
        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        int eventType;
        // Skips events until START_TAG (2) or END_DOCUMENT (1). Reaching the end first means the
        // resource has no root element.
        do {
            eventType = parser.next();
        } while (eventType != 2 && eventType != 1);
        if (eventType != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        final String name = parser.getName();
        name.getClass();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            final ColorStateList colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attributeSet, theme);
            return new TypedBuffer(colorStateList.getDefaultColor(), 14, null);
        }
        final String name2 = parser.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        typedArray = theme.obtainStyledAttributes(attributeSet, androidx.core.R.styleable.GradientColor, 0, 0);
        // Each attribute is read from the styled array only when the raw XML names it, so a
        // missing one stays 0 instead of taking a theme default. The indices 0–11 are positions
        // within the GradientColor styleable.
        float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? typedArray.getFloat(8, 0) : 0.0f;
        float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? typedArray.getFloat(9, 0) : 0.0f;
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? typedArray.getFloat(10, 0) : 0.0f;
        float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? typedArray.getFloat(11, 0) : 0.0f;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = typedArray.getFloat(3, 0);
        }
        float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? typedArray.getFloat(4, 0) : 0.0f;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            type = typedArray.getInt(2, 0);
        }
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = typedArray.getColor(0, 0);
        }
        // Only decides between the three-stop and two-stop fallback further down; it matters only
        // when there are no item children.
        int hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? 1 : 0;
        centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? typedArray.getColor(7, 0) : 0;
        int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? typedArray.getColor(1, 0) : 0;
        int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? typedArray.getInt(6, 0) : 0;
        gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? typedArray.getFloat(5, 0) : 0.0f;
        typedArray.recycle();
        // Item children sit one level below the gradient tag. The loop ends at END_DOCUMENT or at
        // an end tag shallower than that level, which is the gradient's own closing tag.
        int depth = parser.getDepth() + 1;
        final ArrayList arrayList = new ArrayList(20);
        final ArrayList arrayList2 = new ArrayList(20);
        while (true) {
            int next = parser.next();
            int current = next;
            if (next == 1) break;
            int depth2 = parser.getDepth();
            if (depth2 < depth) {
                if (current == 3) {
                    break;
                }
            }
            // Only direct "item" start tags are collected; deeper nested tags and text are
            // skipped.
            if (current != 2 || depth2 > depth || !parser.getName().equals("item")) continue;
            typedArray = theme.obtainStyledAttributes(attributeSet, androidx.core.R.styleable.GradientColorItem, 0, 0);
            final boolean hasValue = typedArray.hasValue(0);
            final boolean hasValue2 = typedArray.hasValue(1);
            // An item missing either its color (index 0) or its offset (index 1) throws instead of
            // defaulting.
            if (!hasValue || !hasValue2) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }
            int itemColor = typedArray.getColor(0, 0);
            float itemOffset = typedArray.getFloat(1, 0);
            typedArray.recycle();
            arrayList2.add(itemColor);
            arrayList.add(itemOffset);
        }
        // Explicit items win over the start/center/end attributes. For example, with no items and
        // a centerColor given, the stops come from start, center and end; without centerColor,
        // from start and end only. Fields `a` and `b` go into the shader constructors' color and
        // position array slots.
        x0_2 colorStops = arrayList2.size() > 0 ? new x0_2(arrayList2, arrayList) : null;
        if (colorStops == null) {
            colorStops = hasCenterColor != 0 ? new x0_2(startColor, centerColor, endColor) : new x0_2(startColor, endColor);
        }
        // Type 1 is radial and type 2 is sweep; anything else, including an absent type, is
        // linear. tileMode 1 maps to REPEAT, 2 to MIRROR and any other value to CLAMP. The sweep
        // shader takes no tile mode.
        switch (type) {
            case 1:
                // A radial gradient needs a positive radius, so an absent gradientRadius (left at
                // 0) throws here.
                if (gradientRadius <= 0.0f) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                shader = new RadialGradient(centerX, centerY, gradientRadius, colorStops.a, colorStops.b, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
            case 2:
                shader = new SweepGradient(centerX, centerY, colorStops.a, colorStops.b);
                break;
            default:
                shader = new LinearGradient(startX, startY, endX, endY, colorStops.a, colorStops.b, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                break;
        }
        return new TypedBuffer(0, 14, shader);
    }

    /**
     * Hash-kind constructor. `queueSize` becomes the PriorityQueue capacity in computeHashString
     * and the first argument of each ca1.w call there.
     */
    public TypedBuffer(int queueSize) {
        kind = 2;
        payload = new xd_2(2);
        offset = queueSize;
    }

    /**
     * Char-buffer append: grows the array if needed, copies the string in at `offset`, then moves
     * `offset` past it. An empty string returns before any growth. A null string throws from the
     * getClass check.
     */
    public final void appendString(String s) {
        s.getClass();
        int length = s.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(offset, length);
        s.getChars(0, s.length(), (char[]) payload, offset);
        offset = length + offset;
    }

    // Decodes a base64url/base64 string into a flat array of bits, six per character.
    public TypedBuffer(String s) {
        // Maps A–Z to 0–25, a–z to 26–51 (subtracting 'G', so 'a' becomes 26) and 0–9 to 52–61
        // (adding 4). Both '-' and '+' map to 62, and both '_' and '/' map to 63. Any other
        // character, including '=', goes to GppSectionParser.fail.
        kind = 6;
        s.getClass();
        payload = new boolean[s.length() * 6];
        for (int charIndex = 0; charIndex < s.length(); ++charIndex) {
            char charAt = s.charAt(charIndex);
            int bit = 0;
            if (65 <= charAt && charAt < '[') {
                charAt -= 'A';
            } else {
                if (97 <= charAt && charAt < '{') {
                    charAt -= 'G';
                } else {
                    if (48 <= charAt && charAt < ':') {
                        charAt += 4;
                    } else {
                        if (charAt != '-' && charAt != '+') {
                            if (charAt == '_' || charAt == '/') {
                                charAt = 63;
                            } else {
                                GppSectionParser.fail("invalid character");
                                throw null;
                            }
                        } else {
                            charAt = 62;
                        }
                    }
                }
            }
            while (true) {
                if (bit >= 6) {
                    break;
                }
                boolean[] bits = (boolean[]) payload;
                int index = charIndex * 6 + bit;
                boolean z = true;
                // Bits are stored most significant first, so bit 0 of a character is bit 5 of its
                // value. For example, 'g' maps to 32 and stores true followed by five falses.
                if (((charAt >> (5 - bit)) & 1) != 1) {
                    z = false;
                }
                bits[index] = z;
                bit++;
            }
        }
    }

    /**
     * Kind 18 wraps a kind-17 instance with the same duration and easing in n_2, and its
     * interpolate methods delegate there. Every other kind keeps the Easing directly for
     * interpolateValue. Both set `offset` to the duration in milliseconds.
     */
    public TypedBuffer(int durationMillis, Easing easing, int kindValue) {
        kind = kindValue;
        easing.getClass();
        switch (kindValue) {
            case 18:
                offset = durationMillis;
                payload = new n_2(new TypedBuffer(durationMillis, easing, 17));
                return;
            default:
                offset = durationMillis;
                payload = easing;
                return;
        }
    }

    /**
     * A zero value throws a NullPointerException before either field is set.
     */
    public TypedBuffer(int value, io.bidmachine.rendering.internal.adform.html.MultiRoleDelegate delegate) {
        kind = 10;
        if (value == 0) {
            throw null;
        }
        offset = value;
        payload = delegate;
    }

    /**
     * Generic constructor, used by fromGradientXml to build kind-14 results.
     */
    public TypedBuffer(int offsetValue, int kindValue, Object obj) {
        kind = kindValue;
        this.payload = obj;
        this.offset = offsetValue;
    }

    // Reads an EBML-style variable-length integer; the leading one bit of the first byte gives its length.
    public long readVarint(u0_2 input) {
        // Only valid for kind 1, whose 8-byte scratch holds a first byte plus up to seven more.
        yj0 scratch = (yj0) this.payload;
        input.j(scratch.a, 0, 1, false);
        int first = scratch.a[0] & 255;
        // A zero first byte has no marker bit. It returns Long.MIN_VALUE as a sentinel and leaves
        // `offset` unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Counts leading zero bits to find the length. For example, 0x40 stops with mask 0x40
        // after one extra byte, and 0x40 & ~0x40 leaves 0. A following byte 0x05 then gives value
        // 5, and `offset` grows by 2.
        while ((first & mask) == 0) {
            extraBytes++;
            mask >>= 1;
        }
        int value = first & (~mask);
        input.j(scratch.a, 1, extraBytes, false);
        int index = 0;
        while (index < extraBytes) {
            index++;
            value = (value << 8) + (scratch.a[index] & 255);
        }
        offset += extraBytes + 1;
        return (long) value;
    }

    @Override
    public Object deleteSession() {
        SessionStore store = (SessionStore) payload;
        final int sessionId = offset;
        SessionFiles files = store.files;
        SessionRecord record = store.getRecord(sessionId);
        int recordId = record.id;
        SessionState state = record.state;
        int status = state.status;
        long version = state.version;
        final String name = state.name;
        if (status == 5 || status == 6) {
        } else if (status == 4) {
        } else {
            throw new ZipFormatException(String.format("Could not safely delete session %d because it is not in a terminal state.", new Object[]{Integer.valueOf(sessionId)}), sessionId);
        }
        if (files.getSessionDir(recordId, version, name).exists()) {
            SessionFiles.delete(files.getSessionDir(recordId, version, name));
        }
        if (state.status != 5) {
            if (state.status != 6) {
                return null;
            }
        }
        if (files.getStagingDir(recordId, version, name).exists()) {
            SessionFiles.delete(files.getStagingDir(recordId, version, name));
        }
        return null;
    }

    @Override
    public long getDurationUs(AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity) {
        startValue.getClass();
        endValue.getClass();
        initialVelocity.getClass();
        return offset * 1000000L;
    }

    @Override
    public AnimationVector interpolate(long playTime, AnimationVector startValue, AnimationVector endValue, AnimationVector initialVelocity) {
        startValue.getClass();
        endValue.getClass();
        initialVelocity.getClass();
        return ((n_2) payload).e(playTime, startValue, endValue, initialVelocity);
    }

    @Override
    public AnimationVector interpolateVector(long playTimeNanos, AnimationVector startValue,
                                             AnimationVector endValue, AnimationVector initialVelocity) {
        startValue.getClass();
        endValue.getClass();
        initialVelocity.getClass();
        return ((n_2) payload).h(playTimeNanos, startValue, endValue, initialVelocity);
    }

    @Override
    public float interpolateValue(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
        // Kind 17 path. Play time is converted to milliseconds and clamped to [0, offset] before
        // easing. For example, with offset 300 and 150,000,000 passed in, the fraction is 0.5 and
        // the result is start·(1−e)+end·e, where e is the eased 0.5. A duration of 0 gives
        // fraction 1, so endValue is returned at once. initialVelocity has no effect here.
        long playTimeMs = (playTimeNanos / 1000000L) - 0;
        TypedBuffer typedValue = this;
        long clampedMs = RangesKt.coerceIn(playTimeMs, 0L, (long) typedValue.offset);
        float timeFraction = typedValue.offset == 0 ? 1.0F : ((float) clampedMs) / ((float) typedValue.offset);
        float fraction = RangesKt.coerceIn(timeFraction, 0.0F, 1.0F);
        float eased = ((Easing) typedValue.payload).transform(fraction);
        listener.Defaults defaults = action.AnimationDefaults.instance;
        return startValue * (1.0F - eased) + endValue * eased;
    }

    @Override
    public float getVelocity(long playTimeNanos, float initialValue,
                             float targetValue, float initialVelocity) {
        // Estimates velocity as the change over the last millisecond, multiplied by 1000 to give
        // units per second. For example, values 0.498 at 99 ms and 0.500 at 100 ms give 2.0. At
        // time 0 the supplied initial velocity is returned.
        long value = (playTimeNanos / 1000000L) - 0L;
        long clampedMs = RangesKt.coerceIn(value, 0L, (long) offset);
        if (clampedMs < 0L) {
            return 0.0F;
        }
        if (clampedMs == 0L) {
            return initialVelocity;
        }
        float f4 = interpolateValue((clampedMs - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
        float f5 = interpolateValue(clampedMs * 1000000L, initialValue, targetValue, initialVelocity);
        return (f5 - f4) * 1000.0F;
    }

    @Override
    public long getDurationNs(float initialValue, float targetValue, float initialVelocity) {
        // Same duration as getDurationUs, with the values ignored.
        return offset * 1000000L;
    }

    // Fibonacci-coded integer: terminated by two consecutive one bits.
    public int readFibonacciInt() {
        // Adds the terms 1, 2, 3, 5, 8, … for each one bit; the second of two consecutive one bits
        // ends the number and is not added. For example, bits 0,1,1 decode to 2 and bits 1,1
        // decode to 1. The smallest possible result is therefore 1. More than 24 bits without a
        // terminator fails.
        int count = 0;
        int sum = 0;
        int current = 1;
        int next = 2;
        int previousBit = 0;
        while (count < 24) {
            int bit = readBits(1);
            if (bit == 1 && previousBit == 1) {
                return sum;
            }
            if (bit == 1) {
                sum = sum + current;
            }
            int following = current + next;
            count++;
            current = next;
            next = following;
            previousBit = bit;
        }
        GppSectionParser.fail("Fibonacci integer too long");
        throw null;
    }

    public ConsentStatus readConsentStatus(int position, int section) {
        // Seeks to an absolute bit position and reads two bits: 0 is not applicable, 1 no consent,
        // 2 consent, and 3 fails with the section number in the message. The cursor is left two
        // bits after `position`.
        offset = position;
        int value = readBits(2);
        if (value != 0) {
            if (value != 1) {
                if (value == 2) {
                    return ConsentStatus.CONSENT;
                } else {
                    IntRange range = GppSectionParser.HEADER_SECTION_IDS;
                    GppSectionParser.fail("section " + section + " has an invalid consent value");
                    throw null;
                }
            } else {
                return ConsentStatus.NO_CONSENT;
            }
        } else {
            return ConsentStatus.NOT_APPLICABLE;
        }
    }

    public boolean isValidSectionLength(int bitLength) {
        // Accepts the array if its six-bit character count matches either the exact length or the
        // length padded to whole bytes. For example, with bitLength 10, sections is 2 and
        // paddedSections is (16+5)/6 = 3, so arrays of 12 or 18 bits pass this step.
        int paddedSections = ((7 + bitLength) / 8 * 8 + 5) / 6;
        int sections = (bitLength + 5) / 6;
        boolean[] bits = (boolean[]) payload;
        if (bits.length / 6 != sections) {
            int matches = bits.length / 6 == paddedSections ? 1 : 0;
            if (matches == 0) {
                return false;
            }
        }
        // Every bit past the declared length must be unset padding.
        IntRange padding = RangesKt.until(bitLength, bits.length);
        if ((((Object) padding) instanceof Collection) && ((Collection) (Object) padding).isEmpty()) {
            return true;
        } else {
            Iterator iterator = padding.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (!bits[((IntIterator) iterator).nextInt()]);
        }
        return false;
    }

    /**
     * Reads `count` bits most significant first and advances the cursor by `count`. For example,
     * bits 1,0,1 give 5. If too few bits remain it fails before consuming any; a count of 0
     * returns 0.
     */
    public int readBits(int count) {
        boolean[] bits = (boolean[]) payload;
        if (offset + count > bits.length) {
            GppSectionParser.fail("too short");
            throw null;
        } else {
            int value = 0;
            for (int index = 0; index < count; ++index) {
                value <<= 1;
                int position = offset;
                int bit = bits[position] ? 1 : 0;
                value |= bit;
                offset = position + 1;
            }
            return value;
        }
    }

    public SaleOptOutStatus readOptOutStatus(int position, int section) {
        // Same layout as readConsentStatus: 0 is not applicable, 1 opted out, 2 did not opt out,
        // and 3 fails.
        offset = position;
        int value = readBits(2);
        if (value != 0) {
            if (value != 1) {
                if (value == 2) {
                    return SaleOptOutStatus.DID_NOT_OPT_OUT;
                } else {
                    IntRange range = GppSectionParser.HEADER_SECTION_IDS;
                    GppSectionParser.fail("section " + section + " has an invalid opt-out value");
                    throw null;
                }
            } else {
                return SaleOptOutStatus.OPTED_OUT;
            }
        } else {
            return SaleOptOutStatus.NOT_APPLICABLE;
        }
    }

    // Section ids are delta-coded; each entry is either a single id or an inclusive range.
    public ArrayList readSectionIds() {
        // A 12-bit entry count comes first, then each entry has a 1-bit flag. Flag 0 adds a
        // Fibonacci delta to the previous id. Flag 1 decodes a start delta and then a length
        // delta. For example, after id 3, deltas 2 and 1 add ids 5 and 6. Because every delta is
        // at least 1, ids come out strictly increasing, and any id above 1000 fails.
        ArrayList sectionIds = new ArrayList();
        int count = readBits(12);
        int lastId = 0;
        for (int index = 0; index < count; ++index) {
            if (readBits(1) == 0) {
                lastId = readFibonacciInt() + lastId;
                sectionIds.add(lastId);
            } else {
                int rangeStart = readFibonacciInt() + lastId;
                lastId = readFibonacciInt() + rangeStart;
                if (lastId > 1000) {
                    GppSectionParser.fail("section range too large");
                    throw null;
                }
                if (rangeStart <= lastId) {
                    while (true) {
                        sectionIds.add(rangeStart);
                        if (rangeStart == lastId) {
                            break;
                        }
                        rangeStart++;
                    }
                }
            }
            if (lastId > 1000) {
                GppSectionParser.fail("section ID too large");
                throw null;
            }
        }
        return sectionIds;
    }

    public void checkSectionLength(int bitLength, int section) {
        // Fails with the section number when isValidSectionLength rejects the declared length.
        if (!isValidSectionLength(bitLength)) {
            IntRange range = GppSectionParser.HEADER_SECTION_IDS;
            GppSectionParser.fail("section " + section + " is not the length its layout defines");
            throw null;
        }
    }

    public void trimCache() {
        // Resets the insertion counter that putBitmap uses to schedule trims. Then drops every
        // entry whose bitmap has been collected, and removes any key whose list ends up empty.
        offset = 0;
        Iterator dataIter = ((LinkedHashMap) payload).values().iterator();
        while (dataIter.hasNext()) {
            final ArrayList data = (ArrayList) dataIter.next();
            if (data.size() <= 1) {
                WeakBitmapEntry item = (WeakBitmapEntry) CollectionsKt.firstOrNull(data);
                Bitmap bitmap = (item != null ? (Bitmap) item.bitmap.get() : null);
                if (bitmap == null) {
                    dataIter.remove();
                }
            } else {
                final int dataSize = data.size();
                int deletedCount = 0;
                for (int i2 = 0; i2 < dataSize; i2++) {
                    // Subtracts the removals made so far so the index still points at the next
                    // unvisited entry. For example, with A and C collected in [A, B, C], A goes at
                    // index 0, B is kept at index 0, and C goes at index 1, leaving [B].
                    int adjustedIndex = i2 - deletedCount;
                    WeakBitmapEntry item = (WeakBitmapEntry) data.get(adjustedIndex);
                    Bitmap bitmap = (Bitmap) item.bitmap.get();
                    if (bitmap == null) {
                        data.remove(adjustedIndex);
                        deletedCount++;
                    }
                }
                if (data.isEmpty()) {
                    dataIter.remove();
                }
            }
        }
    }

    public void ensureCapacity(int position, int extra) {
        // Grows when the length is at most the required size, so an exact fit still grows. The new
        // size is the larger of position×2 and the required size. For example, an empty buffer
        // appending 5 grows to 5; appending 3 more at position 5 needs 8 and grows to 10.
        int required = extra + position;
        char[] chars = (char[]) payload;
        if (chars.length <= required) {
            Object newPayload;
            if (required < position * 2) {
                newPayload = Arrays.copyOf(chars, position * 2);
            } else {
                newPayload = Arrays.copyOf(chars, required);
            }
            payload = newPayload;
        }
    }

    @Override
    public Object then(Task task) {
        // On success, writes an event built from the task result and source data, with `offset` as
        // its code, and returns TRUE. On failure it returns FALSE without reading the result.
        if (task.isSuccessful()) {
            da1 source = (u9) payload;
            sink.EventRecord record = new sink.EventRecord((jt0) task.getResult(), ((x9_2) source.b()).d());
            record.code = offset;
            record.write();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public int pop() {
        // Int-stack kind 7; the caller must make sure the stack is not empty.
        int value = ((int[]) payload)[--offset];
        return value;
    }

    public void push(int value) {
        // Doubles the array when full, so capacity goes 10, 20, 40 and so on.
        if (offset >= ((int[]) payload).length) {
            payload = Arrays.copyOf((int[]) payload, 2 * ((int[]) payload).length);
        }
        ((int[]) payload)[offset++] = value;
    }

    /**
     * Same decoding as readVarint, but bytes are taken with peekFully, which moves
     * ExtractorInput's peek position rather than its read position, so the caller can still read
     * them afterwards. `offset` counts the bytes decoded.
     */
    public long readVarintFromInput(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = (ParsableByteArray) this.payload;
        input.peekFully(scratch.getData(), 0, 1);
        int first = scratch.getData()[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            extraBytes++;
            mask >>= 1;
        }
        int value = first & (~mask);
        input.peekFully(scratch.getData(), 1, extraBytes);
        int index = 0;
        while (index < extraBytes) {
            byte[] data = scratch.getData();
            index++;
            value = (value << 8) + (data[index] & 255);
        }
        offset += extraBytes + 1;
        return (long) value;
    }

    /**
     * Same peek-based decoding over the media3 scratch created by the default constructor branch;
     * zero first byte again returns Long.MIN_VALUE.
     */
    public long readVarintFromStream(extractor.PeekableInput input) {
        androidx.media3.common.util.ParsableByteArray scratch = (androidx.media3.common.util.ParsableByteArray) payload;
        input.peekFully(scratch.getData(), 0, 1, false);
        int first = scratch.getData()[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            extraBytes++;
            mask >>= 1;
        }
        int value = first & (~mask);
        input.peekFully(scratch.getData(), 1, extraBytes, false);
        int index = 0;
        while (index < extraBytes) {
            byte[] data = scratch.getData();
            index++;
            value = (value << 8) + (data[index] & 255);
        }
        offset += extraBytes + 1;
        return (long) value;
    }

    /**
     * Same peek-based decoding over the kind-9 scratch buffer.
     */
    public long readVarintFromExtractor(io.bidmachine.media3.extractor.g_2 input) {
        l_2 scratch = (l_2) payload;
        input.peekFully(scratch.a, 0, 1, false);
        int first = scratch.a[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            extraBytes++;
            mask >>= 1;
        }
        int value = first & (~mask);
        input.peekFully(scratch.a, 1, extraBytes, false);
        int index = 0;
        while (index < extraBytes) {
            index++;
            value = (value << 8) + (scratch.a[index] & 255);
        }
        offset += extraBytes + 1;
        return (long) value;
    }

    /**
     * Keeps one list per key, ordered by size from largest to smallest. The new entry goes before
     * the first item whose size is not larger. If that item holds the same bitmap (matching
     * identity hash and reference), it is replaced in place instead. For example, sizes [100, 50]
     * plus 70 give [100, 70, 50].
     */
    public synchronized void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map map, int size) {
        LinkedHashMap linkedHashMap = ((LinkedHashMap) payload);
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(key, obj);
        }

        ArrayList data = (ArrayList) obj;
        int identityHashCode = System.identityHashCode(bitmap);
        WeakBitmapEntry entry = new WeakBitmapEntry(identityHashCode, new WeakReference<Bitmap>(bitmap), map, size);
        int dataSize = data.size();
        boolean placed = false;
        // Entries are kept sorted by size, largest first.
        for (int i2 = 0; i2 < dataSize; i2++) {
            WeakBitmapEntry item = (WeakBitmapEntry) data.get(i2);
            if (size < item.size) {
                continue;
            }

            if (item.identityHashCode == identityHashCode && (Bitmap) item.bitmap.get() == bitmap) {
                data.set(i2, entry);
            } else {
                data.add(i2, entry);
            }
            placed = true;
            break;
        }

        if (!placed) {
            data.add(entry);
        }
        // Every few insertions, drop entries whose bitmaps have been collected.
        if (offset++ >= 10) {
            trimCache();
        }
    }

    @Override
    public void zza(Throwable th) {
        zzv.zzp().h("BufferingUrlPinger.attributionReportingManager", th);
    }

    @Override
    public void zzb_3(Object obj) {
        mn0 config;
        long currentTimeMillis;
        co0 params = (co0) payload;
        String str = (String) obj;
        int value = offset;
        config = params.a;
        if (!config.i0) {
            lq0 pinger = params.c;
            mp0 callback = params.e;
            pinger.a(str, config.x0, callback, null);
            return;
        }

        jq0 reporter = params.d;
        String type = params.b.b;
        reporter.getClass();
        currentTimeMillis = zzv.zzD().currentTimeMillis();

        f9_2 event = new f9_2(type, value, currentTimeMillis, str);

        tf0 executor = reporter.a;
        executor.getClass();
        x41 task = new x41(executor, event, 24, false);
        executor.d(task);
    }

    // Hashes every run of up to six words with a rolling hash and returns the kept hashes as base64.
    public String computeHashString(ArrayList arrayList) {
        // Each entry is lowercased and the entries are joined with newlines. Splitting again also
        // breaks up entries that themselves contain newlines.
        StringBuilder builder = new StringBuilder();
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            String lower = ((String) arrayList.get(index)).toLowerCase(Locale.US);
            builder.append(lower);
            builder.append('\n');
        }

        String[] split = builder.toString().split("\n");
        // Only happens when every line is empty, because split drops trailing empty strings; the
        // result is then an empty string.
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
        // Flags 10 are Base64.URL_SAFE | Base64.NO_WRAP, so the output has no line breaks and uses
        // '-' and '_'.
        Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);
        PriorityQueue priorityQueue = new PriorityQueue(offset, new com.google.android.gms.internal.ads.b_2(5));
        for (int i1 = 0; i1 < split.length; i1++) {
            String[] words = f70.s(split[i1], false);
            if (words.length != 0) {
                int length = words.length;
                // A line of fewer than six words is hashed as one window. Longer lines hash their
                // first six words, then slide one word at a time. For example, 8 words give
                // windows starting at 0, 1 and 2.
                if (length < 6) {
                    ca1.w(offset, ca1.A(words, length), ca1.l(words, 0, length), length, priorityQueue);
                } else {
                    long hash = ca1.A(words, 6);
                    ca1.w(offset, hash, ca1.l(words, 0, 6), 6, priorityQueue);
                    int i2 = 1;
                    while (true) {
                        int length2 = words.length;
                        if (i2 >= length2 - 5) {
                            break;
                        }
                        int removed = f70.a(words[i2 - 1]);
                        int added = f70.a(words[i2 + 5]);
                        String window = ca1.l(words, i2, 6);
                        long power = ca1.b(5, 16785407L);
                        // Rolling update modulo 1073807359: removes the outgoing word's term
                        // scaled by the ca1.b factor, multiplies by 16785407, and then adds the
                        // incoming word. Adding 2147483647 before each modulo keeps word values
                        // non-negative.
                        long shifted = (hash + 1073807359L - (removed + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                                * 16785407L % 1073807359L;
                        hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        ca1.w(offset, hash, window, length2, priorityQueue);
                        i2++;
                    }
                }
            }
        }

        Iterator iterator = priorityQueue.iterator();
        while (iterator.hasNext()) {
            Object nextElement = iterator.next();
            try {
                // Each queued hash is converted by the payload and written as base64. One write
                // failure stops the remaining writes, but the streams are still closed.
                base64Stream.write(((xd_2) payload).Y0(((yd_2) nextElement).b));
            } catch (IOException e) {
                zzo.zzh("Error while writing hash to byteStream", e);
                break;
            }
        }
        String str3 = "";
        try {
            // Closing the base64 stream flushes its final partial group, so the byte stream is
            // only read afterwards.
            base64Stream.close();
        } catch (IOException e2) {
            zzo.zzh("HashManager: Unable to convert to Base64.", e2);
        }

        try {
            byteStream.close();
            str3 = byteStream.toString();
        } catch (IOException e3) {
            zzo.zzh("HashManager: Unable to convert to Base64.", e3);
        }
        return str3;
    }

    @Override
    public String toString() {
        // For the char-buffer kind 16, returns only the first `offset` characters, not the spare
        // capacity; other kinds use Object.toString.
        return this.kind != 16 ? super.toString() : new String((char[]) payload, 0, offset);
    }
}
