package persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.NoSuchElementException;

/** Iteration over the persistent list's trie with tail, and over plain array slices. */
@RunWith(RobolectricTestRunner.class)
public class PersistentIteratorsTest {

    /** 70 elements: two full leaves of 32 in a trie of height 2, then a tail of 6. */
    private static TrieIterator iteratorOf70(int start) {
        Object[] leaf0 = new Object[32];
        Object[] leaf1 = new Object[32];
        Object[] tail = new Object[32];
        for (int i = 0; i < 70; i++) {
            (i < 32 ? leaf0 : i < 64 ? leaf1 : tail)[i % 32] = i;
        }
        return new TrieIterator(start, 70, 2, new Object[] {leaf0, leaf1}, tail);
    }

    @Test
    public void trieIteratorWalksTrieThenTailBothWays() {
        TrieIterator it = iteratorOf70(0);
        for (int i = 0; i < 70; i++) {
            assertEquals(i, it.next());
        }
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        for (int i = 69; i >= 0; i--) {
            assertEquals(i, it.previous());
        }
        assertThrows(NoSuchElementException.class, it::previous);

        TrieIterator fromMiddle = iteratorOf70(64);
        assertEquals(63, fromMiddle.previous());
        assertEquals(63, fromMiddle.next());
        assertEquals(64, fromMiddle.next());
    }

    @Test
    public void arrayIteratorWalksASliceOrOneValue() {
        ArrayIterator slice = new ArrayIterator(new Object[] {"a", "b", "c"}, 1, 3);
        assertEquals("b", slice.next());
        assertEquals("c", slice.next());
        assertThrows(NoSuchElementException.class, slice::next);
        assertEquals("c", slice.previous());
        assertThrows(UnsupportedOperationException.class, () -> slice.set("x"));

        ArrayIterator single = new ArrayIterator("only", 1);
        assertEquals("only", single.previous());
        assertEquals("only", single.next());
        assertThrows(NoSuchElementException.class, single::next);
    }
}
