package packs;

/** Corrects a pack's reported status by what the pack storage holds. */
public interface StatusResolver {
    int resolveStatus(int status, String packName);
}
