package inject;

import java.util.Objects;

import wl.a_2;

/**
 * Caches the first value from the delegate and returns that same reference on every later call.
 */
public final class SingletonProvider<T> implements a_2<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile a_2<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingletonProvider(a_2<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends a_2<T>, T> a_2<T> of(P delegate) {
    Objects.requireNonNull(delegate);
    if (delegate instanceof SingletonProvider) {
      /* This is a scoped provider, so it's already good to go */
      return delegate;
    }
    return new SingletonProvider<>(delegate);
  }

  @Override
  public T get() {
    // Double-checked locking. Because instance is volatile, this unlocked read sees only a fully
    // published value.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // If delegate.get() re-entered get() and stored a value, this one must be the identical
          // object.
          checkNonRecursive(instance, result);
          instance = result;

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Comparison is by reference. It throws only when an earlier value exists and differs from
   * newResult.
   */
  public static Object checkNonRecursive(Object result, Object newResult) {
    boolean isFirstCall = result == UNINITIALIZED;
    if (!isFirstCall
        && result != newResult /* use == to avoid invoking equals() on instances */) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + result
              + " & "
              + newResult
              + ". This is likely due to a circular dependency.");
    }
    return newResult;
  }
}
