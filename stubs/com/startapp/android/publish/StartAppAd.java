// Stand-in for StartApp's StartAppAd, an ad service not served here: no ad network, so no splash or ad is shown.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public void loadAd() {
	}

	public boolean showAd() {
		// Always false; nothing is shown, unlike the real ad.
		return false;
	}
}
