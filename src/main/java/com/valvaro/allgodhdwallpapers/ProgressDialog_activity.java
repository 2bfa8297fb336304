/*
 * Shows a waiting screen with the action bar hidden. After five seconds on a background thread, it
 * opens the activity whose fully qualified class name arrives in the go_to_activity extra, then
 * finishes itself.
 */
package com.valvaro.allgodhdwallpapers;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvaro.allgodwallpapers.R;

public class ProgressDialog_activity extends Activity {
	
	String go_to_activity;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_progressdialog);
		ActionBar action = this.getActionBar();
		action.hide();
		
		Thread splash = new Thread(){
			public void run()
			{
				
				try {
					// An interrupt during the wait skips the navigation and leaves this screen
					// open.
					sleep(5000);
					String classname = getIntent().getExtras().getString("go_to_activity");
					
					// The extra must name an existing class in full, because an unknown name
					// prints a stack trace and stays here.
					Class<?> activity_class = Class.forName(classname);
					
					Intent j= new Intent(ProgressDialog_activity.this,activity_class);
					
					startActivity(j);
					// Finishing removes this screen, so pressing back in the target does not
					// return to it.
					finish();
				
				} catch (InterruptedException e) {
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
				
				
			}
		};
		
		splash.start();
	}
}
