// Stand-in for the Google Mobile Ads interstitial. No ad server exists here: it never loads an ad,
// so b() answers false, a() and c() show nothing, and no listener callback fires.
package com.google.android.gms.ads;

import android.content.Context;

public class j {

	public j(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request; none arrives. */
	public void a(d_2 request) {
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
	}

	/** Whether an ad is loaded and ready to show. */
	public boolean b() {
		return false;
	}

	/** Shows the loaded ad. */
	public void c() {
	}

	/** Shows the ad if one is loaded. */
	public void a() {
	}
}
