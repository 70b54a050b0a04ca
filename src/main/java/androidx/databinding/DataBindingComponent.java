package androidx.databinding;

/**
 * Component handed to data bindings. The app declares no instance binding adapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
