package s;

import kotlin.coroutines.Continuation;

/** Stand-in for a renamed class of Compose animation (not in this build): Animatable; {@code c} animates it to a target (it takes the target at once here). */
public class c_2 {
    public float value;

    public static Object c(c_2 animatable, float target, g_2 spec, Continuation<?> completion) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
