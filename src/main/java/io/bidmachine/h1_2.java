package io.bidmachine;

/**
 * A role of the shrunk build's merged class under this name (role 29: a part of the asset-pack
 * graph built from three others). It keeps them; nothing in the asset-pack client asks for its value.
 * Built from one value, it wraps it (a: a cue list, the audio processors) and, as the loudness
 * helper, tracks codecs (b) with their controller (d).
 */
public final class h1_2 implements javax.inject.Provider<Object> {
    public final Object[] parts;
    public final int kind;
    public Object a;
    public Object b = new java.util.HashSet<Object>();
    public Object c;
    public Object d;

    public h1_2(Object a, Object b, Object c, int kind) {
        this.parts = new Object[] {a, b, c};
        this.kind = kind;
    }

    public h1_2(Object value) {
        this.parts = new Object[] {value};
        this.kind = -1;
        this.a = value;
    }

    @Override
    public Object get() {
        return null;
    }

    /** Stops tracking a codec, and on API 35+ takes it off the loudness controller. */
    public void e0(android.media.MediaCodec codec) {
        if (((java.util.Set<?>) b).remove(codec) && android.os.Build.VERSION.SDK_INT >= 35 && d != null) {
            ((android.media.LoudnessCodecController) d).removeMediaCodec(codec);
        }
    }
}
