// Stand-in for an obfuscated many-role suspend lambda of the shrunk build filed under androidx.lifecycle (not in the served library): only the tap-and-press gesture role is built: only the members the project calls.
package androidx.lifecycle;

public class l0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public l0_2(Object pressScope, Object onPress, Object onTap, kotlin.coroutines.Continuation<?> completion, int role) { }

    public l0_2(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation<?> completion, int role) { }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
