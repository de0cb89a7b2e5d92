// Stand-in for AppCompat's ActionMenuView (appcompat not built here), with the shrunk build's fields: A the item-click listener, v the menu callback.
package androidx.appcompat.widget;

public class ActionMenuView {
    public Object A;
    public menu.MenuBuilderCallback v;
}
