/*
 * Shows the wallpaper images in a swipeable full-screen pager, opened at the index passed in the
 * launching intent, with controls to set the current image as the system wallpaper or to share it.
 * The thumbs array is the single image source. The pager adapter builds its pages from it, and
 * onClick decodes thumbs[viewpager.getCurrentItem()] for both actions, so the visible page decides
 * which image is used. Sharing first writes that image as a PNG file to external storage, then
 * sends a file URI to the app the user picks.
 */
package com.valvaro.allgodhdwallpapers;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.valvaro.allgodwallpapers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FullScreen_activity extends Activity implements View.OnClickListener{

	/**
	 * Drawable IDs indexed by pager position, 51 entries. It must list the same drawables in the
	 * same order as the array in GridView_activity, because the grid sends only an index; god21
	 * sits before god20 in both.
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
	
	
	/**
	 * Starting page index taken from the intent; onClick reads the pager's current item, not this
	 * field.
	 */
	int position;
	ViewPager viewpager;
	Context c;
	int ScreenSize;
	int current_position;
	Animation animzoomin;
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fullscreen);
		ActionBar action = getActionBar();
		action.hide();

		
		
		
		Intent p=getIntent();
		// Needs the int extra "id", which the grid sets to the tapped index; getExtras() returns
		// null when the intent carries no extras.
		position=p.getExtras().getInt("id");
		
		ImagePagerAdapter pageradapter = new ImagePagerAdapter();
		viewpager = (ViewPager) findViewById(R.id.pager);
		viewpager.setAdapter(pageradapter);
		// Must follow setAdapter; valid indexes run from 0 to thumbs.length - 1.
		viewpager.setCurrentItem(position);
		
		
		LinearLayout setwall=(LinearLayout)findViewById(R.id.layout_setas);
		ImageButton img_setas=(ImageButton)findViewById(R.id.img_setas);
		TextView setastext=(TextView)findViewById(R.id.tv_settext);
		// The container, icon and label of each action share this listener so a tap anywhere on
		// the group works; onClick groups the three IDs with fall-through cases.
		img_setas.setOnClickListener(this);
		setastext.setOnClickListener(this);
		setwall.setOnClickListener(this);
		
		LinearLayout share=(LinearLayout)findViewById(R.id.layout_share);
		ImageButton img_share=(ImageButton)findViewById(R.id.img_share);
		TextView sharetext=(TextView)findViewById(R.id.tv_sharetext);
		img_share.setOnClickListener(this);
		sharetext.setOnClickListener(this);
		share.setOnClickListener(this);
		
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_setas:
		case R.id.img_setas:
		case R.id.tv_settext:
			
			WallpaperManager wall=WallpaperManager.getInstance(getApplicationContext());
			int position=viewpager.getCurrentItem();
			// Decodes the drawable resource afresh, independent of the image Picasso placed in the
			// page.
			Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), thumbs[position]);

			try {	
				wall.setBitmap(mBitmap);
				Toast.makeText(getApplicationContext(), "Set as wallpaper", 1000).show();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			break;
		case R.id.layout_share:
		case R.id.img_share:
		case R.id.tv_sharetext:
			int position1=viewpager.getCurrentItem();
			// write the current image to external storage so it can be shared
			try{

				Bitmap mBitmap1 = BitmapFactory.decodeResource(getResources(), thumbs[position1]);

				String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
				// The file name is keyed by index, so page 4 writes allgod_4.PNG in the external
				// storage root, replacing any earlier file for the same page.
				File file = new File(extStorageDirectory, "allgod_"+position1+".PNG");
				FileOutputStream outStream = new FileOutputStream(file);
				// PNG is lossless, so the quality value 100 does not change the output.
				mBitmap1.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				outStream.flush();
				outStream.close();
			} catch(Exception e){
				e.printStackTrace();
			}

			// The share intent is still sent if writing the file failed above, since the catch
			// only prints the trace.
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			sharingIntent.setType("*/*");

			// Rebuilt with the same name pattern as the file written above; the two must stay in
			// step or the receiving app gets a path with no file.
			String imagePath =  Environment.getExternalStorageDirectory() + File.separator +
					"allgod_"+position1+".PNG";
			File imageFileToShare = new File(imagePath);
			Uri uri = Uri.fromFile(imageFileToShare);
			sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

			startActivity(Intent.createChooser(sharingIntent, "Share via"));

			
			break;


		default:
			break;
		}
		
	}

	 /**
	  * Pages are created on demand from thumbs. instantiateItem returns the ImageView itself,
	  * which is why isViewFromObject compares by identity and destroyItem removes that same view.
	  */
	 public class ImagePagerAdapter extends PagerAdapter {
		 
	 
		    @Override
		    public Object instantiateItem(ViewGroup container, int position) {
		        ImageView imageview = new ImageView(getApplicationContext());

				// Picasso loads asynchronously, showing the loading drawable until done and the
				// error drawable on failure; fit() waits until the view is measured and scales the
				// image to its size.
				Picasso.with(getApplicationContext()).load(thumbs[position]).placeholder(R.drawable.loading).error(R.drawable.error).fit().into(imageview);
		 
		        container.setTag(Integer.valueOf(position));
		        container.addView(imageview);
		 
		        return imageview;
		    }
		 
		    @Override
		    public void destroyItem(ViewGroup container, int position, Object object) {
		    	container.removeView((View) object);
		    }
		 
		    @Override
		    public int getCount() {
		    	  return thumbs.length;
		    }
		 
		    @Override
		    public boolean isViewFromObject(View view, Object o) {
		        return view == o;
		    }

	 }
}
