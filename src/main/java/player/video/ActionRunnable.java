/*
 * Runnable that forwards one of two notifications to owner.controller.callback: mode 0 calls
 * onActionStart, and every other mode calls onActionEnd.
 */
package player.video;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final ActionOwner owner;

    public ActionRunnable(ActionOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.controller.callback.onActionStart();
                return;
            // Every nonzero mode lands here, not just 1.
            default:
                owner.controller.callback.onActionEnd();
                return;
        }
    }
}
