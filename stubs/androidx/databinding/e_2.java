// Replaces androidx.databinding.DataBindingComponent (databinding-runtime, not served) under the
// shrunk name some bindings take in their constructors. DataBindingComponent extends it, so the
// component DataBinderMapperImpl hands on fits either name.
package androidx.databinding;

public interface e_2 {
}
