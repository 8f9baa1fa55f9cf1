/*
 * Single-method callback that receives one boolean state; because it has exactly one abstract
 * method, a lambda can implement it.
 */
package app.callback;

public interface BooleanCallback {

    void onStateChanged(boolean state);
}
