package a5;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for an obfuscated holder of the shrunk build (package a5): its value {@code b}; built
 * with an owner and a kind it is also a success step (kind 22: send the cached reports, none here).
 */
public class c_2 implements SuccessContinuation<Object, Object> {
    public Object b;
    public int kind;

    public c_2() {
    }

    public c_2(Object owner, int kind) {
        this.b = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
