package vectors;

import java.util.Arrays;

/** Stand-in for Compose runtime's mutable vector (Compose runtime is not in this build). */
public class GrowableVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
