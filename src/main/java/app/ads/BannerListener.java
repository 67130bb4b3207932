/*
 * Reacts to banner load results for its AdManager: on success it loads the banner again with the
 * owner's stored adRequest and makes it visible; on failure it collapses the container to zero
 * height at the parent's bottom and detaches itself.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class BannerListener extends AdListener {

	final AdManager owner;

	BannerListener(AdManager owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		owner.bannerAd.loadAd(owner.adRequest);
		owner.bannerAd.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		
		super.onAdFailedToLoad(errorCode);
		
		// Collapse the ad space and hide the banner
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
		
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		
		owner.adContainer.setLayoutParams( params );
		
		owner.bannerAd.setVisibility(View.GONE);
		
		owner.bannerAd.setAdListener(null);
	}

}
