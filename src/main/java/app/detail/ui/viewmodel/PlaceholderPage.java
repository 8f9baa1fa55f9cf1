/*
 * Empty final class whose only role is to carry the Marker type.
 */
package app.detail.ui.viewmodel;

import app.screen.timer.Marker;

public final class PlaceholderPage implements Marker {
}
