package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.a_2;

class BannerListener extends a_2 {

	final AdManager owner;

	BannerListener(AdManager owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Reads owner.adRequest, which stays null until loadInterstitial or loadBanner has run.
	 */
	@Override
	public void a() {
		super.a();
		owner.bannerAd.a(owner.adRequest);
		owner.bannerAd.setVisibility(View.VISIBLE);

		// The id is read but not used in this method.
		int newId = owner.adContainer.getId();

	}

	@Override
	public void a(int i) {
		
		super.a(i);
		
		// Collapse the ad space and hide the banner
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
		
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		
		owner.adContainer.setLayoutParams( params );
		
		owner.bannerAd.setVisibility(View.GONE);
		
		// Removing this listener means later callbacks on this banner no longer reach the manager.
		owner.bannerAd.setAdListener(null);
	}

}
