package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for the app; the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
