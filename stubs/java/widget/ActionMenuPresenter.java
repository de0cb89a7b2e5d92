// Stand-in for AppCompat's widget internals under the shrunk build's names (not built here): only the members the project calls.
package widget;

public class ActionMenuPresenter {
    public menu.MenuPresenterCallback callback;
    public menu.MenuBuilder menu;
}
