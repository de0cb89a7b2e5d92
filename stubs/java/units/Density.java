package units;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose density. */
public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
