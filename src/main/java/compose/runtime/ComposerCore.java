package compose.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * The composer of this build's small Compose layer. No Compose compiler runs here, so a
 * composition is one straight pass: nothing is remembered between passes (every slot reads
 * {@link EmptyMarker#VALUE}, every argument counts as changed, nothing is skipped), and the Android
 * views the composables host go into {@link #root}.
 */
public class ComposerCore implements ComposerApi, GroupComposer {
    public final ViewGroup root;
    private int depth;

    public ComposerCore(ViewGroup root) {
        this.root = root;
    }

    @Override
    public void startGroup(int key) {
        depth++;
    }

    @Override
    public void endGroup(boolean changed) {
        depth--;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public Object rememberedValue() {
        return EmptyMarker.VALUE;
    }

    public void updateRememberedValue(Object value) {
    }

    /** True while the composer inserts new nodes; with nothing kept between passes, always. */
    public boolean inserting = true;
    public boolean reusing;

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    /** A composition local's current value (its provided default: nothing is provided here). */
    public Object consume(Object local) {
        return local instanceof androidx.compose.ui.platform.d1_2.Local
                ? ((androidx.compose.ui.platform.d1_2.Local) local).current : null;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /** Layout nodes aren't built here: hosted Android views go into {@link #root} instead. */
    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public void endDefaults() {
        endGroup(false);
    }

    /** Closes a restartable group; the scope takes the block that would run the composable again. */
    public l1_2 endRestartGroup() {
        endGroup(false);
        return new l1_2();
    }

    /** Puts a hosted Android view into the composition's root, full size. */
    public void emit(View view) {
        root.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
