/*
 * Shared singleton Consumer2 that receives a WorkManager Constraints.Builder and leaves it
 * unchanged.
 */
package app.prefs;

import androidx.work.Constraints;

import app.media.model.Consumer2;

public final class ConstraintsConsumer implements Consumer2 {
  public static final ConstraintsConsumer INSTANCE = new ConstraintsConsumer();

  @Override public final void accept(Object obj) {
    // The cast is the only effect; any other argument type throws ClassCastException.
    final Constraints.Builder contains = (Constraints.Builder) obj;
  }
}
