package app.flags;

import app.config.marker.ConfigMarker;

/**
 * Class that implements ConfigMarker and declares no members of its own.
 */
public final class FlagListener implements ConfigMarker {
}
