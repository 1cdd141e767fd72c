/*
 * A provider whose get returns the value it was constructed with.
 */
package inject;

import wl.a_2;

public final class InstanceProvider<T> implements a_2 {
  public final T value;

  public InstanceProvider(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }
}
