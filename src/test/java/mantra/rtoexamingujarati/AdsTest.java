package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.goOffline;
import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void onlineTheBannerSpaceShowsAndAdsLoadOfflineNothingDoes() throws Exception {
		MahitiScreen online = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(View.VISIBLE, online.adView.getVisibility());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) online.dividerLayout.getLayoutParams();
		assertEquals(2, params.height);
		assertEquals(R.id.adsbar, params.getRules()[RelativeLayout.ABOVE]);
		assertNotNull(interstitial(online.adManager));

		// No interstitial ever loads, so leaving starts the next screen at once.
		online.onBackPressed();
		assertEquals(HomeScreen.class.getName(), nextStarted(online).getComponent().getClassName());
		assertTrue(online.isFinishing());

		goOffline();
		MahitiScreen offline = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(View.GONE, offline.adView.getVisibility());
		assertEquals(0, offline.dividerLayout.getLayoutParams().height);
		assertNull(interstitial(offline.adManager));
	}

	private static Object interstitial(AdManager manager) throws Exception {
		java.lang.reflect.Field field = AdManager.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return field.get(manager);
	}
}
