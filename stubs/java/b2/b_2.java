package b2;

/** Stand-in for a renamed class of Compose's units (not in this build): Density (pixels per dp, font scale). */
public class b_2 {
    public final float density;
    public final float fontScale;

    public b_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
