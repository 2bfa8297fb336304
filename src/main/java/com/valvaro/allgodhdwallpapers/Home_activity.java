/*
 * Builds the home screen. On creation it shows a splash ad, initializes the StartApp SDK and shows
 * one of its ads, loads a banner and creates an interstitial, then sends every button and promo
 * panel to one click handler and starts a blink animation on the three panels. onClick branches on
 * the view id. Share, rate, more and the panels open a share chooser or Play Store pages, while
 * the grid button loads the interstitial and goes through ProgressDialog_activity to the grid
 * screen. Back press takes the same interstitial and routing path to the home dialog screen, and
 * it relies on onCreate having created interstitialAds.
 */
package com.valvaro.allgodhdwallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;
import com.valvaro.allgodwallpapers.R;

public class Home_activity extends Activity implements View.OnClickListener {

	Animation animblink;
	/**
	 * Built once when the activity is constructed and reused for every interstitial load from
	 * onClick and onBackPressed.
	 */
	@SuppressWarnings("deprecation")
	final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("5554").build();
	private InterstitialAd interstitialAds = null;
	/**
	 * Created during field initialization with this activity as its context, so it exists before
	 * onCreate shows and loads through it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@SuppressWarnings("deprecation")
	@SuppressLint({ "CutPasteId", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requested before setContentView, with savedInstanceState passed through to the SDK.
		StartAppAd.showSplash(this, savedInstanceState, new SplashConfig()
				.setTheme(SplashConfig.Theme.GLOOMY)
				.setLogo(R.drawable.ic_launcher)
				.setAppName("All God HD Wallpapers"));
		setContentView(R.layout.activity_home);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID",true);
		
		// this is for statapp ads
		
		startAppAd.showAd();
		startAppAd.loadAd();
		

		AdView adview = (AdView) this.findViewById(R.id.adView);
		
		// A plain request with no test devices, unlike the adRequest field, which this local
		// variable shadows inside onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adview.loadAd(adRequest);

		// Created here but not loaded; each load happens later, on a grid click or a back press,
		// using the adRequest field.
		interstitialAds = new InterstitialAd(getApplicationContext());
		
		interstitialAds.setAdUnitId("YOUR_AD_UNIT_ID");

		ImageButton share = (ImageButton) findViewById(R.id.button_Share);
		share.requestFocusFromTouch();
		share.setOnClickListener(this);

		ImageButton rate = (ImageButton) findViewById(R.id.button_Rate);
		rate.setOnClickListener(this);

		ImageButton more = (ImageButton) findViewById(R.id.button_More);
		more.setOnClickListener(this);

		Button showgrid = (Button) findViewById(R.id.button_grid);
		showgrid.setOnClickListener(this);
		// Shown in the pressed state from the start, before any touch.
		showgrid.setPressed(true);

		// above code setting up the click listeners to the buttons

		LinearLayout diamond = (LinearLayout) findViewById(R.id.layout_diamond);
		diamond.setOnClickListener(this);

		LinearLayout flower = (LinearLayout) findViewById(R.id.layout_flowers);
		flower.setOnClickListener(this);

		LinearLayout gliter = (LinearLayout) findViewById(R.id.layout_glitter);
		gliter.requestFocusFromTouch();
		gliter.setOnClickListener(this);

		// One Animation instance from the blink resource is started on all three panels, so they
		// share its timing.
		animblink = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.blink);

		// These ids are the same three panels found above, looked up again.
		LinearLayout layout_1 = (LinearLayout) findViewById(R.id.layout_diamond);
		layout_1.startAnimation(animblink);

		LinearLayout layout_2 = (LinearLayout) findViewById(R.id.layout_flowers);
		layout_2.startAnimation(animblink);

		LinearLayout layout_3 = (LinearLayout) findViewById(R.id.layout_glitter);

		layout_3.startAnimation(animblink);

		// animation related coding

	}

	@Override
	public void onClick(View v) {
		// Each case matches one view registered in onCreate, and a click on any other id does
		// nothing.
		switch (v.getId()) {

		case R.id.button_Share:

			try {
				Intent shareapk = new Intent(android.content.Intent.ACTION_SEND);
				// Built from getPackageName, so the link follows this app's package id.
				String playstorelink = "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				shareapk.setType("text/plain");
				shareapk.putExtra(android.content.Intent.EXTRA_TEXT, "All God Hd Wallpapers: " + playstorelink);
				// A chooser lets the user pick the sharing app each time, and any exception from
				// starting it is caught so the click simply ends.
				startActivity(Intent.createChooser(shareapk, "Share using"));
			} catch (Exception e) {
			}

			break;
		case R.id.button_Rate:
			try {
				// If no activity can handle the view intent, ActivityNotFoundException is caught
				// and nothing else happens.
				Uri uri_rate = Uri.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName());
				Intent rate_app = new Intent(Intent.ACTION_VIEW, uri_rate);
				startActivity(rate_app);

			} catch (ActivityNotFoundException e) {

			}
			break;
		case R.id.button_More:
			try {
				Uri uri_more = Uri.parse("https://play.google.com/store/apps/developer?id=exampledeveloper");
				Intent published_apps = new Intent(Intent.ACTION_VIEW,uri_more);
				startActivity(published_apps);
			} catch (ActivityNotFoundException e) {

			}
			break;

		case R.id.button_grid:

			// Starts the load and then attaches a listener that shows the ad once it is loaded;
			// the routing intent below starts straight away without waiting for the ad.
			interstitialAds.loadAd(adRequest);

			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			Intent show_grid = new Intent(Home_activity.this,ProgressDialog_activity.class);
			// ProgressDialog_activity resolves this fully qualified class name by reflection after
			// its delay, so renaming or moving GridView_activity requires changing this string.
			show_grid.putExtra("go_to_activity","com.valvaro.allgodhdwallpapers.GridView_activity");
			startActivity(show_grid);
			break;
		// Each of the three panel cases opens the store page of a fixed package id, with the same
		// catch as the rate button.
		case R.id.layout_diamond:
			try {
				Uri uri_diamond = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.diamondwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_diamond);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {

			}
			break;
		case R.id.layout_flowers:
			try {
				Uri uri_flower = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.flowerhdwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_flower);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {

			}
			break;
		case R.id.layout_glitter:
			try {
				Uri uri_glitter = Uri.parse("http://play.google.com/store/apps/details?id=com.valvaro.glitterwallpapers");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri_glitter);
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {

			}
			break;

		}
	}

	/**
	 * Never calls super.onBackPressed, so the back key does not finish this activity by itself.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {

		interstitialAds.loadAd(adRequest);
		interstitialAds.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		Intent i = new Intent(Home_activity.this,ProgressDialog_activity.class);

		i.putExtra("go_to_activity","com.valvaro.allgodhdwallpapers.CustomDialogHome_activity");
		startActivity(i);
		
	}

	/**
	 * Shows the interstitial only once a load has completed; the onAdLoaded listeners call it.
	 */
	private void displayInterstitial() {
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
}
