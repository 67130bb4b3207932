/*
 * Shows a two-tab screen backed by a ViewPager, with an ad banner and an interstitial handled
 * around the activity lifecycle. onCreate inflates the layout and applies the shared typeface. It
 * wires both tab labels to TabClickListener, and the pager to BankPagerAdapter and
 * TabPageListener. It calls setupAds last. Each lifecycle override forwards to the AdManager that
 * setupAds creates, and the back key goes home through that manager.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.google.android.gms.ads.AdView;

public class BankScreen extends FragmentActivity {

	TextView symbolText, questionTabText, titleText;
	ViewPager viewPager;
	Fragment questionFragment, symbolFragment;
	AppUtils appUtil;
	FragmentManager fragmentManager;
	FragmentPagerAdapter pagerAdapter;
	// Dynamic Ads code
	AdView adView;
	AdManager adManager;

	LinearLayout dividerLayout;

	// Creating Ads
	void setupAds() {
		adView = (AdView) findViewById(R.id.adsbar);
		dividerLayout = (LinearLayout) findViewById(R.id.ll_divider_bottom);

		adManager = new AdManager(this, adView, dividerLayout);

		// adManager is assigned before this check, so it is set in both branches. That lets
		// onPause, onResume, onDestroy and onBackPressed call it without a null test, as long as
		// setupAds has run in onCreate. Offline, only destroy is called and nothing is loaded.
		if (AppUtils.isNetworkAvailable(this)) {

			adManager.showBanner();
			adManager.loadBanner();
			adManager.loadInterstitial();
		} else {

			adManager.destroy();
		}
	}

	public View.OnClickListener createTabClickListener() {
		return new TabClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the default finish does not happen; instead the ad manager gets
		// an intent for HomeScreen to launch.
		adManager.launchWithAd(new Intent(BankScreen.this, HomeScreen.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_screen);

		appUtil = new AppUtils(this);

		fragmentManager = getSupportFragmentManager();

		// Finding View
		symbolText = (TextView) findViewById(R.id.bank_txt_tab_symbol);
		questionTabText = (TextView) findViewById(R.id.bank_txt_tab_question);
		titleText = (TextView) findViewById(R.id.bank_txt_title);
		titleText.setTypeface(appUtil.typeface);

		// Set Type face
		symbolText.setTypeface(appUtil.typeface);
		questionTabText.setTypeface(appUtil.typeface);

		// set onCLick listener
		symbolText.setOnClickListener(createTabClickListener());
		// Each tab label gets its own TabClickListener instance, each holding this activity.
		questionTabText.setOnClickListener(createTabClickListener());

		// Find Pager
		viewPager = (ViewPager) findViewById(R.id.vpPager);

		// Initialize Pager Adapter
		pagerAdapter = new BankPagerAdapter(this, fragmentManager);

		// Attach adpater to pager
		viewPager.setAdapter(pagerAdapter);

		// Create Fragments
		questionFragment = new QuestionFragment();
		symbolFragment = new QuestionFragment2();

		// attach pager change listener
		viewPager.setOnPageChangeListener(new TabPageListener(this));

		// Creating Ads
		setupAds();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		adManager.destroyBanner();
		adManager.clearInterstitialListener();

	}

	@Override
	public void onDetachedFromWindow() {
		// The ad listeners are cleared before the superclass detach runs.
		adManager.clearBannerListener();
		adManager.clearInterstitialListenerAgain();

		super.onDetachedFromWindow();
	}

	@Override
	public void onPause() {
		super.onPause();
		adManager.pauseBanner();
		adManager.reshowInterstitial();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.resumeBanner();
		adManager.showInterstitial();

	}
}
