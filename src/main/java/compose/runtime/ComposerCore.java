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

    /** Puts a hosted Android view into the composition's root, full size. */
    public void emit(View view) {
        root.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }
}
