/*
 * Shows every wallpaper as a thumbnail grid and opens FullScreen_activity at the tapped image. The
 * grid's ImageAdapter receives this class's drawable ID array along with the screen width in
 * pixels. The click listener forwards the tapped position as the "id" extra, which the full-screen
 * pager uses as its starting page.
 */
package com.valvaro.allgodhdwallpapers;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.valvaro.allgodwallpapers.R;

public class GridView_activity extends Activity {
	
	/**
	 * Must match FullScreen_activity's array entry for entry, since only the position passes
	 * between the two.
	 */
	Integer[] thumbs = { R.drawable.god1 ,R.drawable.god2 ,R.drawable.god3 ,R.drawable.god4 ,R.drawable.god5 ,R.drawable.god6
			,R.drawable.god7 ,R.drawable.god8 ,R.drawable.god9 ,R.drawable.god10 ,R.drawable.god11 ,R.drawable.god12
			,R.drawable.god13 ,R.drawable.god14 ,R.drawable.god15 ,R.drawable.god16 ,R.drawable.god17 ,R.drawable.god18
			,R.drawable.god19 ,R.drawable.god21 ,R.drawable.god20 ,R.drawable.god22 ,R.drawable.god23 ,R.drawable.god24
			,R.drawable.god25 ,R.drawable.god26 ,R.drawable.god27 ,R.drawable.god28 ,R.drawable.god29 ,R.drawable.god30
			,R.drawable.god31 ,R.drawable.god32 ,R.drawable.god33 ,R.drawable.god34 ,R.drawable.god35 ,R.drawable.god36
			,R.drawable.god37 ,R.drawable.god38 ,R.drawable.god39 ,R.drawable.god40 ,R.drawable.god41 ,R.drawable.god42
			,R.drawable.god43 ,R.drawable.god44 ,R.drawable.god45 ,R.drawable.god46 ,R.drawable.god47 ,R.drawable.god48
			,R.drawable.god49 ,R.drawable.god50 ,R.drawable.god51


	};
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gridview);
		ActionBar action = getActionBar();
		action.hide();
		
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Width in pixels of the default display, handed to ImageAdapter unchanged.
		int densityX = display.getWidth();
		
		GridView gridview=(GridView)findViewById(R.id.img_gridview);
		gridview.setAdapter(new ImageAdapter(this,densityX,thumbs));
		
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// position is the tapped cell's index into thumbs, so the third cell sends 2 and
				// the pager opens directly on thumbs[2].
				Intent i = new Intent(GridView_activity.this, FullScreen_activity.class);
				i.putExtra("id", position);
				startActivity(i);
				}});
		
	}
}
