/*
 * An androidx Observer, shared as one stateless instance, that reacts to each change of an
 * observed Boolean by posting a decoded string to the shared EventHub, but only when
 * TextFormatter.checkFlag approves the value.
 */
package app.binding.observe;

import androidx.lifecycle.Observer;

import hidden.TextFormatter;
import hidden.TextDecoder;

public final class BooleanObserver implements Observer<Object> {
  public static final BooleanObserver instance = new BooleanObserver();

  @Override
  public final void onChanged(Object boolWrapper) {
    // The cast throws ClassCastException if a non-Boolean is delivered; a null passes the cast and
    // goes to checkFlag as null.
    Boolean value = (Boolean) boolWrapper;
    if (TextFormatter.checkFlag(new byte[] {
    }, 142, value)) {
      EventHub.INSTANCE.post(TextDecoder.decode(new byte[] {
      }, 103));
    }
  }
}
