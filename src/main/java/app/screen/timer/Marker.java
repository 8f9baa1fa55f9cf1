/*
 * Empty interface with no methods, serving as a common type for implementers such as
 * PlaceholderPage.
 */
package app.screen.timer;

public interface Marker {
}
