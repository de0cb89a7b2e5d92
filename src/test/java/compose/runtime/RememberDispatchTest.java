package compose.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Remember and forget events of one composition pass, batched and dispatched. */
@RunWith(RobolectricTestRunner.class)
public class RememberDispatchTest {
    private final List<String> events = new ArrayList<>();

    private RememberCallback named(String name) {
        return new RememberCallback() {
            @Override
            public void onRemembered() {
                events.add("remembered " + name);
            }

            @Override
            public void onForgotten() {
                events.add("forgotten " + name);
            }

            @Override
            public void onAbandoned() {
                events.add("abandoned " + name);
            }
        };
    }

    @Test
    public void forgetsInReverseThenRemembersInOrderAndCancelsPairs() {
        RememberCallback a = named("a"), b = named("b"), c = named("c"), d = named("d"), e = named("e");
        HashSet<Object> abandoning = new HashSet<>(List.of(a, c, e));
        UniWebViewHolder holder = new UniWebViewHolder(abandoning);

        holder.recordRemember(a);
        holder.recordForget(b);
        holder.recordForget(d);
        holder.recordRemember(c);
        holder.recordForget(c);
        holder.dispatchRememberObservers();

        assertEquals(List.of("forgotten d", "forgotten b", "remembered a"), events);
        assertEquals(new HashSet<>(List.of(e)), abandoning);

        events.clear();
        holder.abandon();
        assertEquals(List.of("abandoned e"), events);
        assertTrue(abandoning.isEmpty());
    }
}
