/*
 * Supplies the image cells for a wallpaper grid from the static thumbs array of drawable ids.
 * getCount reports that array's length, and getView either reuses or creates an ImageView for each
 * position and has Picasso load that position's drawable into it, sized from the screen width
 * passed to the constructor.
 */
package com.valvaro.allgodhdwallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.valvaro.allgodwallpapers.R;

@SuppressWarnings("deprecation")


public class ImageAdapter extends BaseAdapter{
	
	private Context mContext;
	/**
	 * getView derives every cell size from this width.
	 */
	private int widthOfScreen;
	
	public Integer[] mThumbIds;

	ImageView imageview;
	
	/**
	 * getCount returns this array's length and getView indexes it by position, so cells follow
	 * array order, which puts god21 before god20.
	 */
	static Integer[] thumbs = { R.drawable.god1, R.drawable.god2,R.drawable.god3,R.drawable.god4,R.drawable.god5,R.drawable.god6,R.drawable.god7,R.drawable.god8, R.drawable.god9,R.drawable.god10,R.drawable.god11,R.drawable.god12,R.drawable.god13,R.drawable.god14, R.drawable.god15,R.drawable.god16,R.drawable.god17,R.drawable.god18,R.drawable.god19,R.drawable.god21, R.drawable.god20,R.drawable.god22,R.drawable.god23,R.drawable.god24,R.drawable.god25,R.drawable.god26, R.drawable.god27,R.drawable.god28,R.drawable.god29,R.drawable.god30,R.drawable.god31,R.drawable.god32, R.drawable.god33,R.drawable.god34,R.drawable.god35,R.drawable.god36,R.drawable.god37,R.drawable.god38, R.drawable.god39,R.drawable.god40,R.drawable.god41,R.drawable.god42,R.drawable.god43,R.drawable.god44, R.drawable.god45,R.drawable.god46,R.drawable.god47,R.drawable.god48,R.drawable.god49,R.drawable.god50, R.drawable.god51};
	
	public ImageAdapter(Context c,int screenWidth,Integer[] mThumbIds) {
		mContext = c;
		widthOfScreen = screenWidth;
		this.mThumbIds = mThumbIds;
	}

	@Override
	public int getCount() {
		return thumbs.length;
	}

	/**
	 * No item or id is exposed per position: every position gets null here and 0 below.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		
		if (convertView == null) {  // if it's not recycled, create a new view
			imageView = new ImageView(mContext);
	
		} else {
			// A recycled view is reused, and the load below replaces whatever image it showed.
			imageView = (ImageView) convertView;
		}

	// Resizes to a third of the width by half of it, so a width of 720 gives 240 by 360, then
	// center-crops to fill that box without stretching.
	Picasso
			.with(mContext)
			.load(thumbs[position])
			.resize(widthOfScreen/3, widthOfScreen/2)
			.noFade()
			.placeholder(R.drawable.loading) //preloader icon
			.error(R.drawable.ic_launcher) // icon to be shown when there is an error 
			.centerCrop()
			.into(imageView);
		
		return imageView;
	}

}
