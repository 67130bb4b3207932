package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Finishes the launch begun by launchWithAd when the shown ad is closed.
 */
class InterstitialListener extends AdListener {
	
	final AdManager owner;
	
	InterstitialListener(AdManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		
		super.onAdClosed();
		
		// Start the pending activity and close the current one
		if(owner.pendingIntent != null) {
			owner.launchIntent();
			owner.activity.finish();
		}
	}
}
