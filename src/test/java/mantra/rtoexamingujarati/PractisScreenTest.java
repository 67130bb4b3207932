/*
 * Covers PractisScreen, which steps through questions one at a time and keeps its progress in the
 * app database. The user table's r_id column holds the question order and ans_practis holds the
 * chosen letter or "n", while reuser's id holds the furthest question reached. The tests read
 * these tables through TestSupport.column after each click, so they check both the screen and what
 * a later launch will resume from. Most tests start through started(), which taps the opening
 * dialog's positive button. The zoom tests also build TestScreen to show that both screens share
 * the same saved text size.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.click;
import static mantra.rtoexamingujarati.TestSupport.column;
import static mantra.rtoexamingujarati.TestSupport.customToast;
import static mantra.rtoexamingujarati.TestSupport.drawableRes;
import static mantra.rtoexamingujarati.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PractisScreenTest {

	/**
	 * The toast shown at either end of the questions.
	 */
	private static final String NO_MORE = "વધારે પ્રશ્ન ઉપલબ્ધ નથી...";

	@Test
	public void firstRunShowsInstructionsResetsProgressAndShowsQuestionOne() {
		PractisScreen practis = Robolectric.setupActivity(PractisScreen.class);

		// On the first run the dialog has only a start button, and the negative button is hidden.
		assertSame(practis.dialog, ShadowDialog.getLatestDialog());
		assertTrue(practis.dialog.isShowing());
		assertEquals("પ્રેક્ટીસ પ્રારંભ કરો", text(practis.dialogPositive));
		assertEquals(View.GONE, practis.dialogNegative.getVisibility());
		// Setup has already reset progress: 26 user rows with distinct r_ids and none of them 0,
		// and every ans_practis is "n".
		List<String> order = column("select r_id from user");
		assertEquals(26, new HashSet<String>(order).size());
		assertFalse(order.contains("0"));
		assertEquals(Collections.singleton("n"), new HashSet<String>(column("select ans_practis from user")));
		assertEquals("પ્રશ્ન: 1", text(practis.questionNumberText));
		// Question n is read from questions.get(n), so a displayed number equals its list index.
		assertEquals(((Question) practis.questions.get(1)).getQuestion(), text(practis.questionText));
		assertTrue(practis.optionA.isClickable());

		click(practis.dialogPositive);
		assertFalse(practis.dialog.isShowing());
	}

	@Test
	public void answerIsStoredColouredLockedAndShownAgainAnswered() {
		PractisScreen practis = started();
		String right = practis.currentQuestion.getAnswer();
		// Any letter other than the right one is wrong: "a", or "b" when the right answer is "a".
		String wrong = right.equals("a") ? "b" : "a";

		click(option(practis, wrong));
		// The first question's practice answer is stored on user row id 1.
		assertEquals(wrong, column("select ans_practis from user where id = 1").get(0));
		assertAnswered(practis, right, wrong);

		click(practis.nextButton);
		// Next clears the lock for the new question, and going back shows the stored answer
		// checked, coloured and locked again.
		assertTrue(practis.optionA.isClickable());
		click(practis.prevButton);
		assertAnswered(practis, right, wrong);
	}

	@Test
	public void nextAndPrevMoveAndTheFurthestQuestionIsSaved() {
		PractisScreen practis = started();

		click(practis.nextButton);
		click(practis.nextButton);
		assertEquals("પ્રશ્ન: 3", text(practis.questionNumberText));
		assertEquals(((Question) practis.questions.get(3)).getQuestion(), text(practis.questionText));
		assertEquals(R.drawable.prev, drawableRes(practis.prevButton));
		// After two Next clicks the prev icon is active and reuser holds 3.
		assertEquals("3", column("select id from reuser").get(0));

		click(practis.prevButton);
		assertEquals("પ્રશ્ન: 2", text(practis.questionNumberText));
		assertEquals(R.drawable.next, drawableRes(practis.nextButton));
		// Going back to 2 leaves reuser at 3, so only the furthest question is kept.
		assertEquals("3", column("select id from reuser").get(0));
	}

	@Test
	public void practisEndsChangeTheIconAndSayNoMoreQuestions() {
		PractisScreen practis = started();

		click(practis.prevButton);
		// Prev on question 1 does not move, shows the disabled prev0 icon and shows the end toast.
		assertEquals(1, practis.questionIndex);
		assertEquals(R.drawable.prev0, drawableRes(practis.prevButton));
		assertEquals(NO_MORE, customToast());

		// Steps to the last list index; the extra click below must leave the index there.
		while (practis.questionIndex < practis.questions.size() - 1) {
			click(practis.nextButton);
		}
		click(practis.nextButton);
		assertEquals(25, practis.questionIndex);
		assertEquals("પ્રશ્ન: 25", text(practis.questionNumberText));
		// At the end the next icon becomes next0 and the same end toast is shown.
		assertEquals(R.drawable.next0, drawableRes(practis.nextButton));
		assertEquals(NO_MORE, customToast());
	}

	@Test
	public void savedProgressAsksToResumeYesResumesNoStartsAgain() {
		PractisScreen first = started();
		String answer = first.currentQuestion.getAnswer();
		// The first question is answered correctly and the screen moves to question 2, which
		// becomes the saved furthest point.
		click(option(first, answer));
		click(first.nextButton);
		List<String> order = column("select r_id from user");

		PractisScreen resumed = Robolectric.setupActivity(PractisScreen.class);
		// A launch that finds saved progress asks whether to continue, instead of showing the
		// start-only dialog.
		assertTrue(resumed.dialog.isShowing());
		assertEquals("તમે અગાઉની પ્રેકટીસ ચાલુ રાખવા માંગો છો ? ", text(resumed.dialogText));
		click(resumed.dialogPositive);
		assertFalse(resumed.dialog.isShowing());
		// Yes resumes at the saved question 2, in the same order, so the earlier instance's
		// questions.get(2) matches.
		assertEquals("પ્રશ્ન: 2", text(resumed.questionNumberText));
		assertEquals(((Question) first.questions.get(2)).getQuestion(), text(resumed.questionText));
		click(resumed.prevButton);
		// The chosen answer was the right one, so the colour check passes with the same letter
		// passed for both.
		assertAnswered(resumed, answer, answer);

		PractisScreen restarted = Robolectric.setupActivity(PractisScreen.class);
		// No resets progress: every answer becomes "n", reuser goes back to "0", the order is
		// shuffled again and question 1 is unlocked.
		click(restarted.dialogNegative);
		assertFalse(restarted.dialog.isShowing());
		assertEquals(Collections.singleton("n"), new HashSet<String>(column("select ans_practis from user")));
		assertEquals("0", column("select id from reuser").get(0));
		assertNotEquals(order, column("select r_id from user"));
		assertEquals("પ્રશ્ન: 1", text(restarted.questionNumberText));
		assertTrue(restarted.optionA.isClickable());
	}

	@Test
	public void zoomStepsByTwoIsSavedAndUsedByBothScreens() {
		PractisScreen practis = started();
		// The text size starts at 21, and each zoom step changes it by 2.
		assertEquals(21, practis.textSize);

		click(practis.zoomInButton);
		assertEquals(23, practis.textSize);
		assertEquals(23f, practis.questionText.getTextSize(), 0.01f);
		assertEquals(23f, practis.optionC.getTextSize(), 0.01f);
		// After zooming in from 21, the zoom-out icon switches from its disabled form to its
		// active form.
		assertEquals(R.drawable.zoomout, drawableRes(practis.zoomOutButton));

		TestScreen test = Robolectric.setupActivity(TestScreen.class);
		assertEquals(23f, test.questionText.getTextSize(), 0.01f);
		click(test.zoomOutImage);
		// Two zoom-out steps take TestScreen from 23 to 19, the smallest size, so its zoom-in icon
		// shows as active.
		click(test.zoomOutImage);
		assertEquals(19f, test.optionA.getTextSize(), 0.01f);
		assertEquals(R.drawable.zoomin, drawableRes(test.zoomInImage));

		// The value 19 saved by TestScreen is what a new PractisScreen starts with.
		assertEquals(19, Robolectric.setupActivity(PractisScreen.class).textSize);
	}

	@Test
	public void zoomStopsAt19And31OnBothScreens() {
		PractisScreen practis = started();
		// Six steps from 21 reach 31 exactly: 23, 25, 27, 29 and 31, then the last step is
		// ignored, so 31 is the maximum.
		for (int i = 0; i < 6; i++) {
			click(practis.zoomInButton);
		}
		assertEquals(31, practis.textSize);
		assertEquals(R.drawable.zoomin0, drawableRes(practis.zoomInButton));
		// Six steps take 31 back to 19, and the seventh is ignored at the minimum.
		for (int i = 0; i < 7; i++) {
			click(practis.zoomOutButton);
		}
		assertEquals(19, practis.textSize);
		assertEquals(R.drawable.zoomout0, drawableRes(practis.zoomOutButton));
		assertEquals(19f, practis.questionText.getTextSize(), 0.01f);

		TestScreen test = Robolectric.setupActivity(TestScreen.class);
		// TestScreen starts at the saved 19, so one more zoom-out leaves it unchanged with the
		// disabled icon.
		click(test.zoomOutImage);
		assertEquals(19, test.textSize);
		assertEquals(R.drawable.zoomout0, drawableRes(test.zoomOutImage));
		for (int i = 0; i < 7; i++) {
			click(test.zoomInImage);
		}
		assertEquals(31, test.textSize);
		assertEquals(R.drawable.zoomin0, drawableRes(test.zoomInImage));
		// A new AppUtils reads back the stored 31, which shows the size is saved and not just held
		// by the screen.
		assertEquals(31, new AppUtils(test).getTextSize());
	}

	/**
	 * Builds the screen and taps the opening dialog's positive button, so a question is showing.
	 */
	private static PractisScreen started() {
		PractisScreen practis = Robolectric.setupActivity(PractisScreen.class);
		click(practis.dialogPositive);
		return practis;
	}

	private static RadioButton option(PractisScreen practis, String letter) {
		// Any letter other than "a" or "b" maps to optionC.
		return letter.equals("a") ? practis.optionA : letter.equals("b") ? practis.optionB : practis.optionC;
	}

	/**
	 * The chosen button must be checked, the right one green and the others red, and no option may
	 * be clickable.
	 */
	private static void assertAnswered(PractisScreen practis, String right, String chosen) {
		assertEquals(option(practis, chosen).getId(), practis.optionGroup.getCheckedRadioButtonId());
		for (String letter : new String[] { "a", "b", "c" }) {
			RadioButton button = option(practis, letter);
			assertEquals(letter.equals(right) ? Color.parseColor("#006400") : Color.parseColor("#FF0000"),
					button.getCurrentTextColor());
			assertFalse(button.isClickable());
		}
	}
}
