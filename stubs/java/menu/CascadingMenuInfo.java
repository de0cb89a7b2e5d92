// Stand-in for AppCompat's menu internals under the shrunk build's package (the restricted androidx.appcompat.view.menu classes): only the members the project calls.
package menu;

public class CascadingMenuInfo {
    public MenuBuilder menu;
}
