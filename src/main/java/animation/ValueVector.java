package animation;

/** An animated value as a vector of float components. */
public interface ValueVector {
    int size();

    float get(int index);
}
