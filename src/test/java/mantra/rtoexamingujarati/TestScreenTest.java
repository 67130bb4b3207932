/*
 * Covers TestScreen, a timed exam of 15 questions drawn from a longer shuffled list, with a
 * countdown thread for each question. The tests start it through started(), answer with the option
 * radio buttons and nextImage, and then read user.ans, the right and wrong counters, the dialog
 * contents and the intents that were started. The countdown is a real thread, so stopCountdown
 * interrupts it after each test. The timing tests sleep and then idle the main looper so that work
 * posted by the thread runs.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.click;
import static mantra.rtoexamingujarati.TestSupport.column;
import static mantra.rtoexamingujarati.TestSupport.customToast;
import static mantra.rtoexamingujarati.TestSupport.drawableRes;
import static mantra.rtoexamingujarati.TestSupport.idle;
import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

	private TestScreen screen;

	@After
	public void stopCountdown() {
		// Only the screen field is covered, so activities kept in local variables, such as the one
		// in cancelAtTheRulesGoesHome, are not interrupted here.
		if (screen != null && screen.timerThread != null) {
			screen.timerThread.interrupt();
		}
	}

	@Test
	public void startShowsRulesThenQuestionOneOfFifteenWithCountdown() {
		screen = Robolectric.setupActivity(TestScreen.class);
		assertTrue(screen.dialog.isShowing());
		assertTrue(text(screen.dialogText).contains("૪૮ સેકંડ"));
		// The rules dialog states the time per question, and the exam layout stays hidden until
		// the dialog is accepted.
		assertEquals(View.GONE, screen.mainLayout.getVisibility());

		click(screen.positiveText);
		assertFalse(screen.dialog.isShowing());
		assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
		assertEquals("પ્રશ્ન: 1", text(screen.questionNumberText));
		assertEquals(((Question) screen.questions.get(1)).getQuestion(), text(screen.questionText));
		// The list holds more than 15 entries, yet an exam ends after 15 questions.
		assertTrue(screen.questions.size() > 15);
		assertTrue(screen.timerThread.isAlive());
		// The countdown has just begun, so more than 45 seconds allows for a little elapsed time.
		assertTrue(((CountdownThread) screen.timerThread).secondsLeft > 45);
	}

	@Test
	public void cancelAtTheRulesGoesHome() {
		TestScreen cancelled = Robolectric.setupActivity(TestScreen.class);
		click(cancelled.negativeText);

		assertEquals(HomeScreen.class.getName(), nextStarted(cancelled).getComponent().getClassName());
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void answerIsStoredLockedAndCountedThenNextShowsTheNextQuestion() {
		screen = started();
		String right = screen.correctAnswer;
		// Picks "c", or "a" when "c" is the right answer.
		String wrong = right.equals("c") ? "a" : "c";

		click(option(wrong));
		assertEquals(wrong, column("select ans from user where id = 1").get(0));
		assertTrue(screen.answered);
		assertFalse(screen.optionA.isClickable() || screen.optionB.isClickable() || screen.optionC.isClickable());
		// The wrong counter shows a cross mark, two spaces and the count.
		assertEquals("✘  1", text(screen.wrongAnsText));

		click(screen.nextImage);
		assertEquals("પ્રશ્ન: 2", text(screen.questionNumberText));
		assertTrue(screen.optionB.isClickable());
		// A right answer on question 2 raises the right counter to 1.
		click(option(screen.correctAnswer));
		assertEquals("✔  1", text(screen.rightText));
	}

	@Test
	public void nextWithoutAnAnswerSaysChooseOneAndStays() {
		screen = started();
		click(screen.nextImage);

		assertEquals("કૃપા કરીને કોઈ જવાબ પસંદ કરો...", customToast());
		// Without an answer, the index stays at 1.
		assertEquals(1, screen.questionIndex);
		assertEquals("પ્રશ્ન: 1", text(screen.questionNumberText));
	}

	@Test
	public void countdownReachingZeroUnansweredCountsWrongAndMovesOn() throws InterruptedException {
		screen = started();
		((CountdownThread) screen.timerThread).secondsLeft = 1;
		for (int i = 0; i < 50 && screen.questionIndex == 1; i++) {
			Thread.sleep(100);
			idle();
		}

		assertEquals("પ્રશ્ન: 2", text(screen.questionNumberText));
		assertEquals("✘  1", text(screen.wrongAnsText));
		// The unanswered timeout counts as wrong and clears answered for the new question.
		assertFalse(screen.answered);
	}

	@Test
	public void elevenRightPassesAndTheReviewRetriesAndGoesHome() {
		screen = started();
		// 11 right and 4 wrong out of 15 gives the pass dialog with the success image, and its
		// text includes both counts.
		answerAll(11);
		assertTrue(screen.dialog.isShowing());
		assertEquals(R.drawable.img_sucess, drawableRes(screen.dialogTopImage));
		assertTrue(text(screen.dialogText).contains("અભિનંદન"));
		assertTrue(text(screen.dialogText).contains("11પ્રશ્નોના જવાબ સાચા છે અને4 "));

		click(screen.positiveText);
		// The first positive tap shows the review list with one row per exam question.
		assertEquals(View.VISIBLE, screen.dialogList.getVisibility());
		assertEquals(View.GONE, screen.dialogListLayout.getVisibility());
		assertEquals(15, screen.dialogList.getAdapter().getCount());
		// Row 14 holds question 15, because the list starts at questions index 1.
		View row = screen.dialogList.getAdapter().getView(14, null, null);
		Question last = (Question) screen.questions.get(15);
		assertEquals(last.getQuestion(), text(row.findViewById(R.id.dialog_lv_txt_question)));
		int[] ids = { R.id.dialog_lv_radio_opt_a, R.id.dialog_lv_radio_opt_b, R.id.dialog_lv_radio_opt_c };
		int right = ids["abc".indexOf(last.getAnswer())];
		// answerAll chose "b" wrongly when the answer was "a" and "a" otherwise, so the row must
		// show that option checked.
		int chosen = last.getAnswer().equals("a") ? ids[1] : ids[0];
		assertEquals(chosen, ((RadioGroup) row.findViewById(R.id.dialog_lv_radiogroup)).getCheckedRadioButtonId());
		for (int id : ids) {
			assertEquals(id == right ? Color.parseColor("#006400") : Color.parseColor("#FF0000"),
					((RadioButton) row.findViewById(id)).getCurrentTextColor());
		}

		// The second positive tap starts a new TestScreen, and the negative tap goes home and
		// finishes.
		click(screen.positiveText);
		Intent retry = nextStarted(screen);
		assertEquals(TestScreen.class.getName(), retry.getComponent().getClassName());
		click(screen.negativeText);
		assertEquals(HomeScreen.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void tenRightOfFifteenFailsAndNoGoesHome() {
		screen = started();
		answerAll(10);
		assertTrue(text(screen.dialogText).contains("માફ કરો"));
		// 10 right and 5 wrong fails, showing the fail image; No then closes the dialog and goes
		// home.
		assertTrue(text(screen.dialogText).contains(" 10 પ્રશ્નોના જવાબ સાચા છે અને 5 "));
		assertEquals(R.drawable.img_fail, drawableRes(screen.dialogTopImage));
		click(screen.negativeText);
		assertFalse(screen.dialog.isShowing());
		assertEquals(HomeScreen.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void backPausesTheCountdownAndAsksYesGoesHomeNoResumes() throws InterruptedException {
		screen = started();
		CountdownThread countdown = (CountdownThread) screen.timerThread;
		screen.onBackPressed();
		idle();
		assertTrue(screen.dialog.isShowing());
		assertEquals("શું તમે પરીક્ષા રદ કરવા માગો છો?", text(screen.dialogText));
		int frozen = countdown.secondsLeft;
		// The countdown must stay frozen for 1.3 s while the cancel dialog shows, which is longer
		// than one tick.
		Thread.sleep(1300);
		assertEquals(frozen, countdown.secondsLeft);

		click(screen.negativeText);
		assertFalse(screen.dialog.isShowing());
		// No resumes the exam: running is true again, and the count keeps falling.
		assertTrue(screen.running);
		Thread.sleep(1300);
		assertTrue(countdown.secondsLeft < frozen);

		// Answers questions 1 to 14 with option a to reach the last question.
		for (int i = 1; i < 15; i++) {
			click(screen.optionA);
			click(screen.nextImage);
		}
		// On the last question, too, back asks to cancel rather than giving a result.
		screen.onBackPressed();
		assertEquals("શું તમે પરીક્ષા રદ કરવા માગો છો?", text(screen.dialogText));
		click(screen.positiveText);
		assertEquals(HomeScreen.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
		assertFalse(screen.dialog.isShowing());
	}

	/**
	 * Builds the screen and accepts the rules dialog, so question 1 is showing and the countdown
	 * has started.
	 */
	private static TestScreen started() {
		TestScreen test = Robolectric.setupActivity(TestScreen.class);
		click(test.positiveText);
		return test;
	}

	private RadioButton option(String letter) {
		// Any letter other than "a" or "b" maps to optionC.
		return letter.equals("a") ? screen.optionA : letter.equals("b") ? screen.optionB : screen.optionC;
	}

	/** Answers the 15 questions, the first {@code right} of them rightly. */
	private void answerAll(int right) {
		// A wrong pick is "b" when the right answer is "a", and "a" otherwise, so exactly right
		// answers are correct.
		for (int i = 1; i <= 15; i++) {
			String answer = screen.correctAnswer;
			click(option(i <= right ? answer : answer.equals("a") ? "b" : "a"));
			click(screen.nextImage);
		}
	}
}
