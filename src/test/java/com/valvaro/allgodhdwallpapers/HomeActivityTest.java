/*
 * Drives the home screen and the screens it leads to, entirely through recorded intents. Each
 * started activity is rebuilt from the intent it was sent, so extras pass along as they would on a
 * device. The flow goes from home to a progress screen that waits about 5 s and then starts its
 * target. From there it reaches either the wallpaper grid or an exit dialog whose tiles link to
 * store pages. Store links are checked against STORE.
 */
package com.valvaro.allgodhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.valvaro.allgodwallpapers.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private static final String STORE = "http://play.google.com/store/apps/details?id=";

	/**
	 * Reads the launcher intent from the manifest, so the test also fails if Home_activity stops
	 * being the launcher.
	 */
	private Home_activity startHome() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Home_activity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Home_activity.class, launch).setup().get();
	}

	/** Builds the activity that {@code from} started, as the app would. */
	private static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** Waits out ProgressDialog_activity's 5 s, then returns what it started (null for nothing). */
	private static Intent waitOut(ProgressDialog_activity progress) throws InterruptedException {
		for (int i = 0; i < 80 && !progress.isFinishing(); i++) {
			Thread.sleep(100);
		}
		return shadowOf(progress).getNextStartedActivity();
	}

	@Test
	public void launcherStartsHomeWithItsViewsAndBanner() {
		Home_activity home = startHome();
		// The banner slot must inflate as an AdView. Only its type is checked, not whether an ad
		// loaded.
		assertTrue(home.findViewById(R.id.adView) instanceof AdView);
		for (int id : new int[] { R.id.button_Share, R.id.button_Rate, R.id.button_More, R.id.button_grid,
				R.id.layout_diamond, R.id.layout_flowers, R.id.layout_glitter }) {
			assertTrue(home.findViewById(id).hasOnClickListeners());
		}
		// An animation must already be attached to the glitter tile at startup, not only after a
		// click.
		assertNotNull(home.findViewById(R.id.layout_glitter).getAnimation());
	}

	@Test
	public void shareSendsTheStoreLinkThroughAChooser() {
		Home_activity home = startHome();
		home.findViewById(R.id.button_Share).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text uses https, while STORE uses http, so the two links are compared
		// separately.
		assertEquals("All God Hd Wallpapers: https://play.google.com/store/apps/details?id=com.valvaro.allgodwallpapers",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateMoreAndPromoTilesOpenTheirStorePages() {
		Home_activity home = startHome();
		// ids and pages are parallel arrays, so the view at index i must open the page at index i.
		int[] ids = { R.id.button_Rate, R.id.button_More, R.id.layout_diamond, R.id.layout_flowers, R.id.layout_glitter };
		String[] pages = { STORE + "com.valvaro.allgodwallpapers",
				"https://play.google.com/store/apps/developer?id=exampledeveloper", STORE + "com.valvaro.diamondwallpapers",
				STORE + "com.valvaro.flowerhdwallpapers", STORE + "com.valvaro.glitterwallpapers" };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent from its own click.
			Intent view = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(pages[i], view.getDataString());
		}
	}

	@Test
	public void withNoAppToOpenThemStoreLinksAndShareLeaveHomeAsItIs() {
		Home_activity home = startHome();
		// With activity checking on, Robolectric makes startActivity throw
		// ActivityNotFoundException when no activity resolves the intent. The clicks below can
		// then only pass if the app handles that failure.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int id : new int[] { R.id.button_Share, R.id.button_Rate, R.id.button_More, R.id.layout_diamond,
				R.id.layout_flowers, R.id.layout_glitter }) {
			home.findViewById(id).performClick();
		}
		// No intent may be recorded, because every start failed.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());
	}

	@Test
	public void gridButtonShowsProgressThenAllWallpapersLoadedByPicasso() throws Exception {
		Home_activity home = startHome();
		home.findViewById(R.id.button_grid).performClick();
		ProgressDialog_activity progress = follow(home, ProgressDialog_activity.class);
		Intent next = waitOut(progress);
		assertTrue(progress.isFinishing());
		assertEquals(GridView_activity.class.getName(), next.getComponent().getClassName());

		// visible() attaches and lays out the window, so the grid creates child views and
		// getChildAt(0) returns a cell.
		GridView_activity grid = Robolectric.buildActivity(GridView_activity.class, next).setup().visible().get();
		GridView gridview = grid.findViewById(R.id.img_gridview);
		assertEquals(51, gridview.getAdapter().getCount());
		ImageView thumb = (ImageView) gridview.getChildAt(0);
		// Thumbnails are expected to be half the screen width tall; for example, a display 320
		// pixels wide expects a height of 160.
		int thumbHeight = grid.getWindowManager().getDefaultDisplay().getWidth() / 2;
		// Picasso decodes off the main thread, so each round sleeps 50 ms of real time and then
		// runs 250 ms of main-looper time to deliver the result. This gives up to 50 rounds before
		// the cast below.
		for (int i = 0; i < 50 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertEquals(thumbHeight, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight());
	}

	@Test
	public void backShowsProgressThenTheExitDialogWhoseTwelveTilesOpenTheirApps() throws Exception {
		Home_activity home = startHome();
		// Back is expected to lead to the progress screen rather than closing home.
		home.onBackPressed();
		ProgressDialog_activity progress = follow(home, ProgressDialog_activity.class);
		Intent next = waitOut(progress);
		assertEquals(CustomDialogHome_activity.class.getName(), next.getComponent().getClassName());

		CustomDialogHome_activity exit = Robolectric.buildActivity(CustomDialogHome_activity.class, next).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's window title must match the moreapps string resource.
		assertEquals(exit.getString(R.string.moreapps), dialog.getWindow().getAttributes().getTitle().toString());
		Set<String> pages = new HashSet<>();
		for (int row = 1; row <= 4; row++) {
			for (int col = 1; col <= 3; col++) {
				// Tile ids are looked up by name, from row1_img1 to row4_img3, which gives 4 × 3 =
				// 12 tiles.
				int id = exit.getResources().getIdentifier("row" + row + "_img" + col, "id", exit.getPackageName());
				ImageView tile = dialog.findViewById(id);
				assertNotNull(tile.getAnimation());
				tile.performClick();
				Intent view = shadowOf(exit).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, view.getAction());
				assertTrue(view.getDataString().startsWith(STORE + "com.valvaro."));
				pages.add(view.getDataString());
			}
		}
		// Twelve entries in the set mean that every tile opens a different store page.
		assertEquals(12, pages.size());
	}

	@Test
	public void progressGivenAnUnknownActivityStartsNothing() throws Exception {
		// Names a class that does not exist, so the progress screen has nothing it can start.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgressDialog_activity.class)
				.putExtra("go_to_activity", "com.valvaro.allgodhdwallpapers.No_activity");
		ProgressDialog_activity progress = Robolectric.buildActivity(ProgressDialog_activity.class, intent).setup().get();
		assertNull(waitOut(progress));
		// When no target is found, the screen stays open instead of finishing.
		assertFalse(progress.isFinishing());
	}

	@Test
	public void exitGoesToTheLauncherHomeAndCancelBackToHome() {
		// Built without extras, so the dialog is shown directly, as the exit screen creates it.
		CustomDialogHome_activity exit = Robolectric.setupActivity(CustomDialogHome_activity.class);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button_cancel).performClick();
		assertEquals(Home_activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		// Cancel starts home again but leaves the exit screen open.
		assertFalse(exit.isFinishing());

		dialog.findViewById(R.id.button_exit).performClick();
		Intent home = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Exit sends the user to the device's home screen and finishes this activity.
		assertTrue(exit.isFinishing());
	}
}
