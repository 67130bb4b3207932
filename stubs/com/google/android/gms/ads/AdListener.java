// Stand-in for the Google Mobile Ads listener base class: onAdLoaded() when an ad has loaded,
// onAdFailedToLoad(int) when loading failed, onAdClosed() when a shown ad was closed. The stand-in
// SDK never calls them.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
