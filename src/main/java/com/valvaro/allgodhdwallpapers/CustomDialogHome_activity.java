/*
 * Shows a near-full-screen dialog that cannot be cancelled, over an activity that has no layout of
 * its own, offering twelve blinking app tiles plus cancel and exit buttons. onCreate builds the
 * dialog and sizes it from the display metrics. It registers the activity as the click listener
 * for every tile and button, so all taps go to onClick. onClick dispatches on the view ID: each
 * tile opens a fixed store listing URL, exit sends the user to the launcher home screen and
 * finishes, and cancel starts Home_activity.
 */
package com.valvaro.allgodhdwallpapers;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.valvaro.allgodwallpapers.R;

public class CustomDialogHome_activity extends Activity implements View.OnClickListener{

	/**
	 * Dialog width in pixels, computed once in onCreate as 98% of the display width.
	 */
	int width;
	/**
	 * Dialog height in pixels, computed once in onCreate as 92% of the display height.
	 */
	int height;
    
    /**
     * A single blink animation shared by all twelve tiles, so they pulse in step.
     */
    Animation animblink;
    
    Dialog dialog;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar action = getActionBar();
		action.hide();
		 // The casts truncate toward zero: a 1080 x 1920 display gives 1080 * 0.98 = 1058.4 → 1058
		 // wide and 1920 * 0.92 = 1766.4 → 1766 high.
		 width = (int) (getResources().getDisplayMetrics().widthPixels*0.98);
	        height = (int) (getResources().getDisplayMetrics().heightPixels*0.92);
		 dialog = new Dialog(this);
		 dialog.setContentView(R.layout.activity_home_custom_dialog);
		 // Forces the dialog window to the computed pixel size rather than the size its layout
		 // would choose.
		 dialog.getWindow().setLayout(width, height);
	       
		 String down_more=getResources().getString(R.string.moreapps);
		 dialog.setTitle(down_more);
		 // Back presses and outside touches do not dismiss the dialog, so the cancel and exit
		 // buttons are the way onward from it.
		 dialog.setCancelable(false);
	        // All lookups below go through the dialog, not the activity, because the activity
	        // never sets a content view of its own.
	        dialog.show();
	        
	        
	         // Loaded once from the application context; the same Animation instance is started on
	         // every tile below.
	         animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
	        
	         // Each tile gets the blink and this activity as its listener. Its ID must match a
	         // case label in onClick, or a tap falls to the default branch and does nothing.
	         ImageView app1 = (ImageView)dialog.findViewById(R.id.row1_img1);
				app1.startAnimation(animblink);
				app1.setOnClickListener(this);
			 ImageView app2 = (ImageView)dialog.findViewById(R.id.row1_img2);
				app2.startAnimation(animblink);
				app2.setOnClickListener(this);
			 ImageView app3 = (ImageView)dialog.findViewById(R.id.row1_img3);
				app3.startAnimation(animblink);
				app3.setOnClickListener(this);
			 ImageView app4 = (ImageView)dialog.findViewById(R.id.row2_img1);
				app4.startAnimation(animblink);
				app4.setOnClickListener(this);
			 ImageView app5 = (ImageView)dialog.findViewById(R.id.row2_img2);
				app5.startAnimation(animblink);
				app5.setOnClickListener(this);
			 ImageView app6 = (ImageView)dialog.findViewById(R.id.row2_img3);
				app6.startAnimation(animblink);
				app6.setOnClickListener(this);
			 ImageView app7 = (ImageView)dialog.findViewById(R.id.row3_img1);
				app7.startAnimation(animblink);
				app7.setOnClickListener(this);
			ImageView app8 = (ImageView)dialog.findViewById(R.id.row3_img2);
				app8.startAnimation(animblink);
				app8.setOnClickListener(this);
			ImageView app9 = (ImageView)dialog.findViewById(R.id.row3_img3);
				app9.startAnimation(animblink);
				app9.setOnClickListener(this);
			ImageView app10 = (ImageView)dialog.findViewById(R.id.row4_img1);
				app10.startAnimation(animblink);
				app10.setOnClickListener(this);
			ImageView app11 = (ImageView)dialog.findViewById(R.id.row4_img2);
				app11.startAnimation(animblink);
				app11.setOnClickListener(this);
			ImageView app12 = (ImageView)dialog.findViewById(R.id.row4_img3);
				app12.startAnimation(animblink);
				app12.setOnClickListener(this);
				
		        
				
				// Both buttons route to the same onClick as the tiles.
				Button cancelbutton = (Button)dialog.findViewById(R.id.button_cancel);
				 cancelbutton.setOnClickListener(this);
				 Button exitbutton=(Button)dialog.findViewById(R.id.button_exit);
				 exitbutton.setOnClickListener(this);

				 
	}

	@Override
	public void onClick(View v) {
		// Dispatch on the tapped view's ID; any ID without a case reaches default and is ignored.
		switch (v.getId()) {
		case R.id.row1_img1:
			
			// Each tile case builds an ACTION_VIEW intent for a fixed store listing URL and lets
			// the system choose a handler. If none exists, ActivityNotFoundException is caught and
			// the tap has no visible effect.
			try {
				Uri uri_app1 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.diamondwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app1);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row1_img2:
			
			try {
				Uri uri_app2 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.flowerhdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app2);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row1_img3:
			
			try {
				Uri uri_app3 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.flyingbugwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app3);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row2_img1:
			
			try {
				Uri uri_app4 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.glitterwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app4);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row2_img2:
			
			try {
				Uri uri_app5 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.lakshmidevihdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app5);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row2_img3:
			
			try {
				Uri uri_app6 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.lordvenkateswarahdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app6);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row3_img1:
			
			try {
				Uri uri_app7 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.mandalahdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app7);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row3_img2:
			
			try {
				Uri uri_app8 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.rosehdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app8);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row3_img3:
			
			try {
				Uri uri_app9 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.virginmarywallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app9);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row4_img1:
			
			try {
				Uri uri_app10 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.allgodhdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app10);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row4_img2:
			
			try {
				Uri uri_app11 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.dreamcatcherhdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app11);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
		case R.id.row4_img3:
			
			try {
				Uri uri_app12 = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.bestsceneriywallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_app12);
				startActivity(goToMarket);
			}
			catch(ActivityNotFoundException e) { }
			
			break;
			
		case R.id.button_exit:
			
			// return to the launcher home screen
	 		Intent exit = new Intent(Intent.ACTION_MAIN);
	 		exit.addCategory(Intent.CATEGORY_HOME);
	 		startActivity(exit);
	 		// finish() removes this activity after the home intent is sent, so it is not on the
	 		// back stack when the user returns to the app.
	 		finish();
			
			
			break;
		case R.id.button_cancel:
			// Cancel starts Home_activity without calling finish(), so this activity and its
			// dialog stay in the back stack beneath it.
			Intent goToHome = new Intent(CustomDialogHome_activity.this,Home_activity.class);
 			startActivity(goToHome);
			
			break;
		default:
			break;
		}
		
	}
}
