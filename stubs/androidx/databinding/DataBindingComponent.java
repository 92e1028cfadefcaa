// Stand-in for the androidx data binding runtime (databinding-runtime, not served): DataBindingComponent.
package androidx.databinding;

/**
 * Carries the instance binding adapters of a layout. The app declares none, so this is a plain
 * marker passed through to the binding classes.
 */
public interface DataBindingComponent {
}
