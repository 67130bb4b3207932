package app.ads;

import com.google.android.gms.ads.a_2;

/**
 * Finishes the launch begun by launchWithAd when callback c() fires.
 */
class InterstitialListener extends a_2 {
	
	final AdManager owner;
	
	InterstitialListener(AdManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void c() {
		
		super.c();
		
		// Start the pending activity and close the current one
		if(owner.pendingIntent != null) {
			owner.launchIntent();
			owner.activity.finish();
		}
	}
}
