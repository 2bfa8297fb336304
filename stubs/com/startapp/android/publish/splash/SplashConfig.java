// Stand-in for StartApp's SplashConfig, an ad service not served here: takes the splash settings; no splash is shown.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { GLOOMY }

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int logo) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
