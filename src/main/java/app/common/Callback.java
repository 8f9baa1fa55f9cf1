/*
 * Interface for a single action that takes no arguments and returns nothing.
 */
package app.common;

public interface Callback {
  void execute();
}
