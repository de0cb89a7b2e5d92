package com.lormetix.adn.invoke;

import com.lormetix.adn.lib.dysi.ILormeTixBridge;
import com.lormetix.adn.response.AdResponse2;

import java.util.ArrayDeque;
import java.util.Deque;

/** Tracks which ad a script call is running for (calls nest), for the bridge the script uses. */
public class ConcurrencyGuard implements ILormeTixBridge {
    private final ThreadLocal<Deque<Object>> current = ThreadLocal.withInitial(ArrayDeque::new);

    public void enter(AdResponse2 ad) {
        current.get().push(ad == null ? this : ad);
    }

    public void exit(AdResponse2 ad) {
        Deque<Object> stack = current.get();
        if (!stack.isEmpty()) {
            stack.pop();
        }
    }

    /** The ad of the innermost running call; null when none or when the call has no ad. */
    public AdResponse2 currentAd() {
        Object top = current.get().peek();
        return top instanceof AdResponse2 ? (AdResponse2) top : null;
    }
}
