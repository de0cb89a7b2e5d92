package v;

/** Stand-in for the renamed Compose foundation Interaction type (not in this build). */
public interface f_2 {
}
