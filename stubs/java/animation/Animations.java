// Stand-in for Compose animation-core's internal Animations (not in this build): one float
// animation per vector component.
package animation;

import action.SetHandlerFlagLambda;

public interface Animations {
    SetHandlerFlagLambda get(int index);
}
