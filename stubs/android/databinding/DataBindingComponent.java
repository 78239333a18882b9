// Stand-in for the data binding compiler's DataBindingComponent: the app declares no binding adapters that need one.
package android.databinding;

public interface DataBindingComponent {
}
