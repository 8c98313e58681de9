// Stand-in for the data-binding runtime (databinding-runtime is not served here): the component
// interface a data-binding build generates. This app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
