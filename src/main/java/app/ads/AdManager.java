/*
 * Drives one activity's ads: a banner view with its container, and one interstitial, whose
 * listeners read this object's package-private fields directly. launchWithAd stores the target
 * intent and either shows a loaded interstitial, leaving the launch to InterstitialListener when
 * the ad closes, or starts the intent and finishes the activity at once. Until loadInterstitial
 * runs, interstitialAd is null, so launchWithAd launches directly and the other interstitial calls
 * do nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import mantra.rtoexamingujarati.R;

public class AdManager {
	
	Activity activity;
	/**
	 * Kept as a field because the launch may happen later, in InterstitialListener.onAdClosed.
	 */
	Intent pendingIntent = null;
	
	AdView bannerAd;
	
	View adContainer;
	
	AdRequest adRequest;
	
	int marginPx;
	
	InterstitialAd interstitialAd;
	
	
	public AdManager(Activity activity, AdView bannerAd, View adContainer) {
		this.activity = activity;
		this.bannerAd = bannerAd;
		this.adContainer = adContainer;
		
		// 2dp converted to pixels by multiplying by the display density and truncating: 4 px at
		// density 2.0, 3 px at 1.5, 1 px at 0.75.
		marginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, activity.getResources().getDisplayMetrics());
	}
	
	public void destroy() {
		if(bannerAd != null) {
			// Detaching the listeners stops later ad callbacks from starting activities or
			// changing views; the ad views themselves are not destroyed here, see destroyBanner.
			bannerAd.setAdListener(null);
		}
		
		if(interstitialAd != null) {
			interstitialAd.setAdListener(null);
		}
	}
	
	
	public void launchWithAd(Intent intent) {
		this.pendingIntent = intent;
		
		// Only a loaded interstitial is shown; if it is absent or still loading, the intent starts
		// immediately and this activity finishes.
		if(interstitialAd != null && interstitialAd.isLoaded()) interstitialAd.show();
		else {
			activity.startActivity(pendingIntent);
			activity.finish();
		}
	}
	
	public void showBanner() {
		
		bannerAd.setVisibility(View.VISIBLE);

		// The container becomes full width and marginPx tall, placed above the view with id
		// adsbar; the ABOVE rule takes effect only when the container's parent is a
		// RelativeLayout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, marginPx);

		params.addRule(RelativeLayout.ABOVE, R.id.adsbar);

		adContainer.setLayoutParams(params);
		
		
	}
	
	public void loadInterstitial() {
		
		adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("261F7503795FB065DE17C966F0409B2B")
		.build();
		
		interstitialAd = new InterstitialAd(activity);
		
		interstitialAd.setAdUnitId(activity.getString(R.string.adsId_interstitial));
		interstitialAd.loadAd(adRequest);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new InterstitialListener(this));
	}
	
	public void loadBanner() {
		// Overwrites adRequest, which BannerListener reads when its callback onAdLoaded() runs.
		adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("261F7503795FB065DE17C966F0409B2B")
		.build();
		
		bannerAd.loadAd(new AdRequest.Builder().build());
		bannerAd.setAdListener(new BannerListener(this));
	}
	
	public void launchIntent() {
		// Starts the stored intent without finishing the activity; InterstitialListener finishes
		// it right after.
		activity.startActivity(pendingIntent);
	}
	
	public void pauseBanner() {
		// Does nothing while offline or before a banner is supplied; resumeBanner uses the same
		// guard, and destroyBanner needs only a banner.
		if (isNetworkConnected() && this.bannerAd != null) {
			this.bannerAd.pause();
		}
	}
	
	public void resumeBanner() {
		if (isNetworkConnected() && this.bannerAd != null) {
			this.bannerAd.resume();
		}
	}
	
	public void destroyBanner() {
		if (this.bannerAd != null) {
			this.bannerAd.destroy();
		}
	}
	
	public void showInterstitial() {
		if (isNetworkConnected() && interstitialAd != null )
			interstitialAd.show();
	}
	
	public void reshowInterstitial() {
		if (isNetworkConnected() && interstitialAd != null )
			interstitialAd.show();
	}
	
	public void clearInterstitialListener() {
		if (isNetworkConnected() && interstitialAd != null )
			interstitialAd.setAdListener(null);
	}
	
	public void clearInterstitialListenerAgain() {
		if (isNetworkConnected() && interstitialAd != null )
			interstitialAd.setAdListener(null);
	}
	
	public void clearBannerListener() {
		if (isNetworkConnected() && bannerAd != null )
			bannerAd.setAdListener(null);
	}
	
	public boolean isNetworkConnected() {
	         boolean ret = false;
	         // Any exception, such as a null ConnectivityManager, is caught and printed, so a
	         // failure reads as offline and the network-guarded methods do nothing.
	         try {
	                  ConnectivityManager conMgr = (ConnectivityManager) activity
	                  .getSystemService(Context.CONNECTIVITY_SERVICE);
	   
	         NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	         NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	  
	                // Either network type may be missing on a device, e.g. no mobile radio on Wi-Fi-only tablets
	                if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))
	                    ret = true;
	   
	                } catch(Exception e) {
	     
	                	e.printStackTrace();
	                }
	             return ret;
	     }
	
}
