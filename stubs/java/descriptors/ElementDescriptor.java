package descriptors;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): kotlinx.serialization descriptor with element lookup. */
public interface ElementDescriptor {
    kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index);
}
