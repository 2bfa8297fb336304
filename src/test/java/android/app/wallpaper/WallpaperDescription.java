// Test-only stand-in for SDK 36's android.app.wallpaper.WallpaperDescription, which SDK 35 lacks but
// Robolectric 4.18.1's WallpaperManager shadow names; without it WallpaperManager.getInstance fails to load.
package android.app.wallpaper;

/**
 * Needs no members: the shadow only has to resolve this class name.
 */
public class WallpaperDescription {
}
