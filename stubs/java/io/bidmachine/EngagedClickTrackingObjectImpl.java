// Stand-in for the rendering SDK's engaged-click tracking object (its tracking server is not
// part of this app): reports go nowhere.
package io.bidmachine;

import io.bidmachine.rendering.model.engagedclick.EngagedClickAction;

public class EngagedClickTrackingObjectImpl {
    public void reportEngagedClick(EngagedClickAction action) {
    }
}
