package v0;

/** Stand-in for a renamed class of Compose's graphics (not in this build): Shape, resolved to an outline for a size, direction and density. */
public interface d0 {
    y_2 c(long size, b2.j_2 layoutDirection, b2.b_2 density);
}
