package app.config.marker;

/** Marks a class as one of the app's config flag listeners (FlagListener); it has no members. */
public interface ConfigMarker {
}
