/*
 * Checks how the ad code reacts to the reported network and to the activity lifecycle. The first
 * test builds MahitiScreen three times: with Robolectric's default connected network, after
 * goOffline, and after wifiOnly. Each time it compares the banner's visibility, the divider's
 * layout and whether AdManager's private interstitialAd field was filled. The second test builds
 * each screen that has a banner and puts a RecordingBanner into AdManager's private bannerAd field
 * by reflection. It then drives pause and resume through the controller to see which call reached
 * the banner.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.goOffline;
import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.wifiOnly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdManager;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void onlineTheBannerSpaceShowsAndAdsLoadOfflineNothingDoes() throws Exception {
		MahitiScreen online = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(View.VISIBLE, online.adView.getVisibility());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) online.dividerLayout.getLayoutParams();
		// When a network is reported, the divider is 2 px tall and is placed above the adsbar
		// view.
		assertEquals(2, params.height);
		assertEquals(R.id.adsbar, params.getRules()[RelativeLayout.ABOVE]);
		assertNotNull(interstitial(online.adManager));

		// No interstitial ever loads, so leaving starts the next screen at once.
		online.onBackPressed();
		assertEquals(HomeScreen.class.getName(), nextStarted(online).getComponent().getClassName());
		assertTrue(online.isFinishing());

		// goOffline changes the shared connectivity shadow, so only screens built after this call
		// see no network.
		goOffline();
		MahitiScreen offline = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(View.GONE, offline.adView.getVisibility());
		assertEquals(0, offline.dividerLayout.getLayoutParams().height);
		// With no network, AdManager leaves interstitialAd null.
		assertNull(interstitial(offline.adManager));

		// wifiOnly removes the mobile entry and marks Wi-Fi connected, and the asserts show one
		// connected type is enough for both ad kinds.
		wifiOnly();
		MahitiScreen wifi = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(View.VISIBLE, wifi.adView.getVisibility());
		assertNotNull(interstitial(wifi.adManager));
	}

	@Test
	public void everyScreenPausesItsBannerWhenHiddenAndResumesItWhenShown() throws Exception {
		// Every screen gets the same intent; "key" carries a page address, the extra that
		// MahitiScreen passes to WebScreen.
		Intent page = new Intent().putExtra("key", "http://localhost/form.php");
		for (Class<? extends Activity> type : Arrays.asList(BankScreen.class, PractisScreen.class,
				TestScreen.class, MahitiScreen.class, WebScreen.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, page).setup();
			// getDeclaredField is called on each concrete type, so every listed class must declare
			// its own adManager; no setAccessible is needed because the test shares their package.
			Field managerField = type.getDeclaredField("adManager");
			AdManager manager = (AdManager) managerField.get(controller.get());
			RecordingBanner banner = new RecordingBanner();
			Field bannerField = AdManager.class.getDeclaredField("bannerAd");
			bannerField.setAccessible(true);
			// The swap comes after setup, so only the later pause and resume calls reach the
			// recording banner.
			bannerField.set(manager, banner);

			controller.pause();
			// The simple class name is the failure message, so a failing screen is named.
			assertEquals(type.getSimpleName(), "paused", banner.last);
			controller.resume();
			assertEquals(type.getSimpleName(), "resumed", banner.last);
		}
	}

	/** A banner that records whether it was last paused or resumed. */
	static class RecordingBanner extends AdView {
		/**
		 * Holds "paused" or "resumed" for the most recent call, and null before either.
		 */
		String last;

		RecordingBanner() {
			super(RuntimeEnvironment.getApplication(), null);
		}

		/**
		 * Both overrides replace AdView's own pause and resume, so only the call is recorded.
		 */
		@Override
		public void pause() {
			last = "paused";
		}

		@Override
		public void resume() {
			last = "resumed";
		}
	}

	/**
	 * Reads AdManager's private interstitialAd by reflection; null means no interstitial was
	 * created.
	 */
	private static Object interstitial(AdManager manager) throws Exception {
		java.lang.reflect.Field field = AdManager.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return field.get(manager);
	}
}
