// Stand-in for AppCompat's menu internals under the shrunk build's package (the restricted androidx.appcompat.view.menu classes): only the members the project calls.
package menu;

public interface MenuBuilderCallback {
    boolean onMenuItemSelected(MenuBuilder menu, android.view.MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
