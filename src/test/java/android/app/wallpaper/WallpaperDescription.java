// Test classpath only: an empty placeholder for an Android 16 class. Robolectric 4.18.1's
// ShadowWallpaperManager names it in its signatures, so on SDK 35 (whose android-all lacks it)
// WallpaperManager fails to load without it; nothing creates or reads one.
package android.app.wallpaper;

/**
 * Package and class name must stay as they are so those signatures resolve.
 */
public final class WallpaperDescription {
}
