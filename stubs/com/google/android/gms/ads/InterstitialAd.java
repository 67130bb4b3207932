// Stand-in for the Google Mobile Ads interstitial. No ad server exists here: it never loads an ad,
// so isLoaded() answers false, show() shows nothing, and no listener callback fires.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Loads an ad for the request; none arrives. */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	/** Whether an ad is loaded and ready to show. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the loaded ad. */
	public void show() {
	}
}
