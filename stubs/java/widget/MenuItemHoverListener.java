// Stand-in for AppCompat's widget internals under the shrunk build's names (not built here): only the members the project calls.
package widget;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuItemHoverListener {
    void onItemHoverExit(MenuBuilder menu, android.view.MenuItem item);

    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);
}
