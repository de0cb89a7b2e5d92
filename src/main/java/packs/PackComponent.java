package packs;

/** A part of the asset-pack graph handed on as a ready instance. */
public interface PackComponent {
}
