package b4;

/** Stand-in for an obfuscated internal of the bundled media3 copy: audio sink builder. */
public class p_2 {
    public final android.content.Context b;
    public boolean a_5;
    public Object d;
    public Object g;
    /** Used as the MRAID bridge too: its command flow {@code c}; {@code i} runs a script (no page here). */
    public kotlinx.coroutines.flow.MutableSharedFlow<Object> c;

    public void i(String script) {
    }

    public p_2(android.content.Context context) {
        b = context;
    }
}
