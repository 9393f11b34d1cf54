// Small working replacement of the androidx data-binding runtime (no registry serves it here):
// the component handed to bindings. The app's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
