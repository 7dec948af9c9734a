// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// the component the generated bindings pass around. This app defines no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
