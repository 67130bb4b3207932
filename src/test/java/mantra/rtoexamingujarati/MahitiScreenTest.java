/*
 * Drives MahitiScreen's eight-item menu by list position. Item 3 shows the disclaimer dialog, item
 * 4 starts a mail view intent, item 5 starts a chooser that wraps a share intent, and items 6 and
 * 7 open store links. Item 1 opens WebScreen with a page address and title, and back returns home.
 * With no network, items 0, 4 and 6 show the app's own toast and start nothing; with only Wi-Fi
 * connected, the store link still opens.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.click;
import static mantra.rtoexamingujarati.TestSupport.customToast;
import static mantra.rtoexamingujarati.TestSupport.drawableRes;
import static mantra.rtoexamingujarati.TestSupport.goOffline;
import static mantra.rtoexamingujarati.TestSupport.idle;
import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.text;
import static mantra.rtoexamingujarati.TestSupport.wifiOnly;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MahitiScreenTest {

	/**
	 * The toast text that the offline test expects for items that need the network.
	 */
	private static final String OFFLINE = "ઈન્ટરનેટ ઉપલબ્ધ નથી...";

	@Test
	public void itemsOpenPagesDisclaimerMailShareStoreAndBackGoesHome() {
		MahitiScreen mahiti = Robolectric.setupActivity(MahitiScreen.class);
		assertEquals(8, mahiti.menuList.getAdapter().getCount());
		// Position 7 is the last of the eight rows.
		View row = mahiti.menuList.getAdapter().getView(7, null, null);
		assertEquals("અમારી એપ્સ", text(row.findViewById(R.id.txt_mahiti_text)));
		assertEquals(R.drawable.img_moreapp, drawableRes((ImageView) row.findViewById(R.id.img_mahiti_lv)));

		select(mahiti, 3);
		assertTrue(mahiti.dialog.isShowing());
		assertEquals(mahiti.getString(R.string.disclaimer), text(mahiti.dialogText));
		// The positive button alone dismisses the disclaimer.
		click(mahiti.dialogPositive);
		assertFalse(mahiti.dialog.isShowing());

		select(mahiti, 4);
		Intent mail = nextStarted(mahiti);
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("mailto:contact@appmaker.example?subject=&body=RTO Exam in Gujarati", mail.getData().toString());

		select(mahiti, 5);
		// Item 5 starts a chooser, so the share intent itself is read from the chooser's
		// EXTRA_INTENT.
		Intent share = nextStarted(mahiti).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=mantra.rtoexamingujarati&hl=en",
				share.getStringExtra(Intent.EXTRA_TEXT));

		select(mahiti, 6);
		assertEquals("market://details?id=mantra.rtoexamingujarati", nextStarted(mahiti).getData().toString());
		select(mahiti, 7);
		assertEquals("market://search?q=pub:Example+Studio", nextStarted(mahiti).getData().toString());

		mahiti.onBackPressed();
		assertEquals(HomeScreen.class.getName(), nextStarted(mahiti).getComponent().getClassName());

		// A fresh screen is used for item 1, which must finish the activity as it opens WebScreen,
		// passing the page under "key" and the title under "title".
		MahitiScreen pages = Robolectric.setupActivity(MahitiScreen.class);
		select(pages, 1);
		Intent page = nextStarted(pages);
		assertEquals(WebScreen.class.getName(), page.getComponent().getClassName());
		assertEquals("http://rtogujarat.gov.in/form.php", page.getStringExtra("key"));
		assertEquals("ફોર્મ", page.getStringExtra("title"));
		assertTrue(pages.isFinishing());

		// With no mobile network but Wi-Fi connected, item 6 still starts the store intent instead
		// of showing the toast.
		wifiOnly();
		MahitiScreen wifi = Robolectric.setupActivity(MahitiScreen.class);
		select(wifi, 6);
		assertEquals("market://details?id=mantra.rtoexamingujarati", nextStarted(wifi).getData().toString());
	}

	@Test
	public void offlineThePagesMailAndStoreGiveAToastInstead() {
		goOffline();
		MahitiScreen mahiti = Robolectric.setupActivity(MahitiScreen.class);
		// One item each for a page, the mail and the store; each must show the toast and start
		// nothing, and the activity stays open after all three.
		for (int item : new int[] { 0, 4, 6 }) {
			select(mahiti, item);
			assertEquals(OFFLINE, customToast());
			assertNull(nextStarted(mahiti));
		}
		assertFalse(mahiti.isFinishing());
	}

	/**
	 * performItemClick with a null view and id 0 calls the list's item-click listener for that
	 * position, and idle then runs any work posted to the main looper.
	 */
	private static void select(MahitiScreen mahiti, int position) {
		mahiti.menuList.performItemClick(null, position, 0);
		idle();
	}
}
