package crashreport;

/** Holds the crash reporter's controller for the settings continuation. */
public class ControllerHolder {
    public Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
