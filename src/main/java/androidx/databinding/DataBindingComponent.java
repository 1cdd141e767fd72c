package androidx.databinding;

/**
 * The data binding processor writes this interface for each app, with a getter for every binding
 * adapter that is an instance method. This app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
