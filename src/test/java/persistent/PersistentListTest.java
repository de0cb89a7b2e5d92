package persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.ListIterator;

/** A persistent list built, changed through its builder's iterator, and iterated. */
@RunWith(RobolectricTestRunner.class)
public class PersistentListTest {

    @Test
    public void builtListKeepsOldVersionsAndIteratorEditsBuilder() {
        PersistentList one = SmallPersistentList.EMPTY.append("a");
        PersistentList three = one.appendAll(Arrays.asList("b", "c"));
        assertEquals(Arrays.asList("a"), one);
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList(three));
        assertEquals(Arrays.asList("b", "c"), three.subList(1, 3));

        PersistentListBuilder builder = three.builder();
        ListIterator it = builder.listIterator(0);
        assertEquals("a", it.next());
        it.add("x");
        assertEquals("b", it.next());
        it.set("B");
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals("x", it.previous());
        assertEquals(Arrays.asList("a", "x", "c"), new ArrayList(builder.build()));

        builder.add("outside");
        assertThrows(ConcurrentModificationException.class, it::next);
    }
}
