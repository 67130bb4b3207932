/*
 * Checks HomeScreen's title and its four tiles. It compares their texts and checks that all of
 * them use the typeface held by appUtil. For each tile it checks that a click sets the fade
 * animation on it, starts that tile's screen and finishes home.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void startShowsTitleAndFourTilesInTheAppFont() {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);

		assertEquals("RTO પરીક્ષા ગુજરાતીમાં", text(home.titleText));
		assertEquals("પ્રશ્ન બેંક", text(home.bankText));
		assertEquals("પરીક્ષા", text(home.examText));
		assertEquals("પ્રેક્ટીસ", text(home.practiceText));
		assertEquals("માહિતી", text(home.infoText));
		for (TextView view : new TextView[] { home.titleText, home.bankText, home.examText, home.practiceText, home.infoText }) {
			assertSame(home.appUtil.typeface, view.getTypeface());
		}
	}

	@Test
	public void eachTileFadesAndOpensItsScreen() {
		// tiles and screens are parallel: tile i must open screens[i].
		int[] tiles = { R.id.home_bank, R.id.home_test, R.id.home_practice, R.id.home_info };
		Class<?>[] screens = { BankScreen.class, TestScreen.class, PractisScreen.class, MahitiScreen.class };
		for (int i = 0; i < tiles.length; i++) {
			// A new HomeScreen is built for each tile, because a click finishes the activity.
			HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
			home.findViewById(tiles[i]).performClick();

			// assertSame requires the very animation object kept in fadeAnimation, not just an
			// equal one.
			assertSame(home.fadeAnimation, home.findViewById(tiles[i]).getAnimation());
			Intent started = nextStarted(home);
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertTrue(home.isFinishing());
		}
	}
}
