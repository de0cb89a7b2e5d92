package i1;

/** Stand-in for a renamed class of Compose UI (not in this build): a layout's MeasurePolicy; only its type is used. */
public class n_2 {
}
