package lists;

import java.util.ArrayList;

/** A list of subtitle cues handed on together. */
public final class UniWebViewHolder<T> extends ArrayList<T> {}
