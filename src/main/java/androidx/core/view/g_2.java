package androidx.core.view;

/** The source a floor lookup (TaskHolder kind 1) reads for. */
public class g_2 {
}
