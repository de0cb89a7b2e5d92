// Stand-in for a shrunk AndroidX core class (a window-insets animation of the shrunk build; its real form takes other types): no members are called.
package androidx.core.view;

public class m1_2 {
}
