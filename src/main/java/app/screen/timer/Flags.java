/*
 * Holds one global, mutable on/off switch that stays false until some code sets it.
 */
package app.screen.timer;

public final class Flags {
    public static boolean enabled;
}
