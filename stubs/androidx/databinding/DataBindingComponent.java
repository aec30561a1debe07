// Replaces androidx.databinding.DataBindingComponent (databinding-runtime, not served). No binding
// here asks the component for an adapter instance, so it declares nothing of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
