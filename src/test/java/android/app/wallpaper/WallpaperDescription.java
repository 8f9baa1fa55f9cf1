// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a method signature,
// so WallpaperManager can't load on SDK 35 without it (robolectric#11520). Nothing calls it.
package android.app.wallpaper;

/**
 * Empty: loading needs the class to exist, not to do anything.
 */
public final class WallpaperDescription {
}
