package app.ui.binding;

/**
 * Holds the binding it belongs to. One is created per CheckItemBindingImpl.
 */
public class CheckChangeListener {
    public final CheckItemBindingImpl binding;

    public CheckChangeListener(CheckItemBindingImpl binding) {
        this.binding = binding;
    }
}
