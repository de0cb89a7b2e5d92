// Stand-in for AppCompat's menu internals under the shrunk build's package (the restricted androidx.appcompat.view.menu classes): only the members the project calls.
package menu;

public class MenuItemImpl {
    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }
}
