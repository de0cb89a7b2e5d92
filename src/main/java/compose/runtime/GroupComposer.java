package compose.runtime;

/** The composer's group calls: a group opened with a key is closed again after its content. */
public interface GroupComposer {
    void startGroup(int key);

    void endGroup(boolean changed);
}
