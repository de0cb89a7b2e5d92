package counters;

/** A plain int counter. */
public class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
