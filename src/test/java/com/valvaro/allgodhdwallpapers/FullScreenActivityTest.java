/*
 * Checks the full-screen viewer that a grid tap opens. Each test taps one grid cell, checks the
 * intent that the tap starts, builds the viewer from that intent and then uses one feature:
 * paging, setting the wallpaper or sharing. The position tapped is carried through to the pager's
 * start page and to the shared file's name.
 */
package com.valvaro.allgodhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.valvaro.allgodwallpapers.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

	/** Taps item {@code n} of the grid and builds the full screen it starts. */
	private static FullScreen_activity tapGridItem(int n) {
		// setupActivity builds the grid through its whole lifecycle, so the cell views and click
		// listener exist before the click is made.
		GridView_activity grid = Robolectric.setupActivity(GridView_activity.class);
		GridView gridview = grid.findViewById(R.id.img_gridview);
		gridview.performItemClick(null, n, 0);
		Intent intent = shadowOf(grid).getNextStartedActivity();
		assertEquals(FullScreen_activity.class.getName(), intent.getComponent().getClassName());
		// The grid passes the tapped position as the int extra "id". The default of -1 would show
		// up here if the extra were absent.
		assertEquals(n, intent.getIntExtra("id", -1));
		// Building from the recorded intent gives the viewer the same extras that a real launch
		// would.
		return Robolectric.buildActivity(FullScreen_activity.class, intent).setup().get();
	}

	@Test
	public void tappedItemOpensThePagerAtItAndSwipesOn() {
		ViewPager pager = tapGridItem(17).findViewById(R.id.pager);
		// 51 pages means indices 0 to 50, so 50 below is the last page.
		assertEquals(51, pager.getAdapter().getCount());
		assertEquals(17, pager.getCurrentItem());
		pager.setCurrentItem(50);
		assertEquals(50, pager.getCurrentItem());
	}

	@Test
	public void setAsWallpaperSetsTheBitmapAndSaysSo() {
		FullScreen_activity full = tapGridItem(3);
		full.findViewById(R.id.img_setas).performClick();
		// Robolectric's WallpaperManager shadow records the bitmap set for each flag, so a
		// non-null result for FLAG_SYSTEM means a bitmap was set on the home screen.
		assertNotNull(shadowOf(WallpaperManager.getInstance(full)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("Set as wallpaper", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareWritesTheImageAndSendsIt() {
		FullScreen_activity full = tapGridItem(5);
		full.findViewById(R.id.tv_sharetext).performClick();
		// The name carries the tapped position, so tapping 5 gives allgod_5.PNG in external
		// storage.
		File file = new File(Environment.getExternalStorageDirectory(), "allgod_5.PNG");
		// File.length returns 0 for a file that does not exist, so this checks both that the file
		// was made and that bytes were written.
		assertTrue(file.length() > 0);
		Intent chooser = shadowOf(full).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stream extra must be the file Uri of the same file checked above.
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
