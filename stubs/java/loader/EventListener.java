// Stand-in for the image library's event listener (coil, renamed; not served).
package loader;

public class EventListener {
}
