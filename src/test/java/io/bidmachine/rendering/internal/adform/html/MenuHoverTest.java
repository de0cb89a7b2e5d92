package io.bidmachine.rendering.internal.adform.html;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.List;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuItemImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Hovering a cascading menu's item (the delegate's hover role, then the posted task androidx.core.view.g1_2 case 14). */
@RunWith(RobolectricTestRunner.class)
public class MenuHoverTest {
    @Test
    public void hoverClosesTheNextMenuAfter200msAndOpensSubmenuExitCancels() {
        List<String> seen = new ArrayList<>();
        CascadingMenuPopup popup = new CascadingMenuPopup();
        MenuBuilder hovered = new MenuBuilder() {
            @Override
            public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
                seen.add("open flags " + flags);
                return true;
            }
        };
        MenuBuilder next = new MenuBuilder() {
            @Override
            public void close(boolean all) {
                seen.add("close next, ignored " + popup.ignoreClose);
            }
        };
        for (MenuBuilder m : new MenuBuilder[] {hovered, next}) {
            CascadingMenuInfo info = new CascadingMenuInfo();
            info.menu = m;
            popup.showingMenus.add(info);
        }
        MenuItemImpl item = new MenuItemImpl() {
            @Override
            public boolean isEnabled() { return true; }

            @Override
            public boolean hasSubMenu() { return true; }
        };
        MultiRoleDelegate delegate = new MultiRoleDelegate(popup, 0);

        delegate.onItemHoverEnter(hovered, item);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of(), seen);
        ShadowLooper.idleMainLooper(150, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(List.of("close next, ignored true", "open flags 4"), seen);
        assertEquals(false, popup.ignoreClose);

        delegate.onItemHoverEnter(hovered, item);
        delegate.onItemHoverExit(hovered, new org.robolectric.fakes.RoboMenuItem());
        delegate.onItemHoverEnter(new MenuBuilder(), item);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, seen.size());
    }
}
