package units;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose density. */
public class Density extends b2.b_2 {
    public final float density;

    public Density(float density) {
        super(density, 1f);
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
