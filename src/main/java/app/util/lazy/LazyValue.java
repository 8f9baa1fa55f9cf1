/*
 * Caches the first non-null result of the subclass's create in a volatile field that later reads
 * return directly; creation runs while holding lock.
 */
package app.util.lazy;

import hidden.TextDecoder;

public abstract class LazyValue<T> {
  public volatile T cachedValue;
  public final Object lock = new Object();

  static {
    TextDecoder.decode(new byte[]{}, 207);
  }

  /**
   * A null from create is not cached, so the next call runs create again.
   */
  public final T getValue() {
    T cachedValue = this.cachedValue;
    if (cachedValue != null) return cachedValue;

    synchronized (lock) {
      cachedValue = create();
      this.cachedValue = cachedValue;
    }
    return cachedValue;
  }

  public abstract T create();
}
