/*
 * Exercises BankScreen, whose pager shows sign questions on page 0 and text questions on page 1.
 * Each row shows a 1-based question number and three options, coloured green for the right letter
 * and red for the others. The test builds rows straight from each fragment's list adapter and
 * compares them with that fragment's questions list. It then clicks the two tab labels to check
 * the pager page and the tab highlight, and ends by checking that back opens HomeScreen.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.background;
import static mantra.rtoexamingujarati.TestSupport.click;
import static mantra.rtoexamingujarati.TestSupport.drawableRes;
import static mantra.rtoexamingujarati.TestSupport.idle;
import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankScreenTest {

	/**
	 * Text colours of the right and wrong options, then the background of the selected tab.
	 */
	private static final int GREEN = Color.parseColor("#006400");
	private static final int RED = Color.parseColor("#FF0000");
	private static final int HIGHLIGHT = Color.parseColor("#78dcfa");

	@Test
	public void bankListsSignsThenTextQuestionsAndFollowsItsTabs() {
		BankScreen bank = Robolectric.setupActivity(BankScreen.class);
		// Runs pending main-looper work so the fragments have views before findViewById is called
		// on them.
		idle();

		// Page 0: the sign questions, each with its image a<img>.
		ListView signs = (ListView) bank.symbolFragment.getView().findViewById(R.id.question_listView);
		QuestionFragment2 signPage = (QuestionFragment2) bank.symbolFragment;
		assertEquals(10, signs.getAdapter().getCount());
		View row = signs.getAdapter().getView(0, null, signs);
		Question first = (Question) signPage.questions.get(0);
		// Numbers are 1-based, so list position 0 shows question 1.
		assertEquals("પ્રશ્ન:1", text(row.findViewById(R.id.lv_txt_que_no)));
		assertEquals(first.getQuestion(), text(row.findViewById(R.id.lv_txt_question)));
		// The sign's drawable name is "a" followed by the image id, so an image id of 5 would need
		// a drawable named a5.
		assertEquals(bank.getResources().getIdentifier("a" + first.getImageId(), "drawable", bank.getPackageName()),
				drawableRes((ImageView) row.findViewById(R.id.lv_img_simbol)));
		assertOptions(row, first.getAnswer());

		// Page 1: the text questions, without an image.
		ListAdapter texts = ((ListView) bank.questionFragment.getView().findViewById(R.id.question_listView)).getAdapter();
		assertEquals(16, texts.getCount());
		View textRow = texts.getView(1, null, null);
		assertEquals("પ્રશ્ન:2", text(textRow.findViewById(R.id.lv_txt_que_no)));
		// Text questions hide the image view completely rather than leaving an empty space.
		assertEquals(View.GONE, textRow.findViewById(R.id.lv_img_simbol).getVisibility());
		assertOptions(textRow, ((Question) ((QuestionFragment) bank.questionFragment).questions.get(1)).getAnswer());

		click(bank.questionTabText);
		assertEquals(1, bank.viewPager.getCurrentItem());
		assertEquals(HIGHLIGHT, background(bank.questionTabText));
		// The tab that is not selected gets a fully transparent colour.
		assertEquals(Color.parseColor("#00FFFFFF"), background(bank.symbolText));

		click(bank.symbolText);
		assertEquals(0, bank.viewPager.getCurrentItem());
		assertEquals(HIGHLIGHT, background(bank.symbolText));

		bank.onBackPressed();
		assertEquals(HomeScreen.class.getName(), nextStarted(bank).getComponent().getClassName());
		assertTrue(bank.isFinishing());
	}

	/**
	 * answer is a letter; every option must have text, and only the option whose letter equals it
	 * is green, so an answer other than a, b or c would expect all three in red.
	 */
	private static void assertOptions(View row, String answer) {
		int[] options = { R.id.lv_opt_a_txt, R.id.lv_opt_b_txt, R.id.lv_opt_c_txt };
		String[] letters = { "a", "b", "c" };
		for (int i = 0; i < 3; i++) {
			TextView option = (TextView) row.findViewById(options[i]);
			assertTrue(option.getText().length() > 0);
			assertEquals(letters[i].equals(answer) ? GREEN : RED, option.getCurrentTextColor());
		}
	}
}
