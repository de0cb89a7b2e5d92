// Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): Compose foundation's press gesture scope: only the members the project calls.
package tap;

public class PressScope {
    public PressScope(pointer.PointerInputScope scope) { }
}
