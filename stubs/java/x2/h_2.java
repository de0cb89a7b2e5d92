package x2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Stand-in for androidx.core's private selection action-mode wrapper for API 26/27 text views
 * (shrunk name): it forwards every call to the wrapped callback.
 */
public final class h_2 implements ActionMode.Callback {
    private final ActionMode.Callback a;
    private final TextView b;

    public h_2(ActionMode.Callback a, TextView b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return a.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return a.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return a.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        a.onDestroyActionMode(mode);
    }
}
