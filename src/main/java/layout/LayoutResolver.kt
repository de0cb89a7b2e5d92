package layout

/** A font resolver as its text layer holds it. */
interface LayoutResolver
