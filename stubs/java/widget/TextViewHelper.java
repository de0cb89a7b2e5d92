package widget;

import android.widget.TextView;

/** Stand-in for emoji2's text-view helper under the shrunk build's package (emoji2 not served). */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
