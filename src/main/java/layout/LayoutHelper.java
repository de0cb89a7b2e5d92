package layout;

/** Marks a helper the layout code may hold; it declares no members. */
public interface LayoutHelper {}
