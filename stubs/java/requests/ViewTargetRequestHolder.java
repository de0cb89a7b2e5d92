// Stand-in for coil's view-target request disposable (coil is not served): its delegate with the
// lifecycle (d, c removes an observer), the request's target holder (e) and its observer (c).
package requests;

public class ViewTargetRequestHolder {
    public Delegate requestDelegate;

    public static class Delegate {
        public Owner d = new Owner();
        public Owner e = new Owner();
        public Object c;
    }

    public static class Owner {
        public void c(Object observer) {
        }

        public void d(Object value) {
        }
    }
}
