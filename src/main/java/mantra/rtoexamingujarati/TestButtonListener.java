/*
 * Handles the test screen's buttons. An option click stores that letter in the repository at the
 * current question index, locks the options and scores the choice. The zoom buttons step the text
 * size by 2 and save it. The next button advances only once the question is answered, and it stops
 * the running countdown first.
 */
package mantra.rtoexamingujarati;

import android.view.View;

class TestButtonListener implements View.OnClickListener {

	final TestScreen screen;

	TestButtonListener(TestScreen scrn) {
		screen = scrn;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.test_radio_opt_a:
			screen.questionRepo.updateAnswer("a", screen.questionIndex);
			screen.lockOptions();
			screen.checkAnswer("a");
			break;
		case R.id.test_radio_opt_b:
			screen.questionRepo.updateAnswer("b", screen.questionIndex);
			screen.lockOptions();
			screen.checkAnswer("b");
			break;
		case R.id.test_radio_opt_c:
			screen.questionRepo.updateAnswer("c", screen.questionIndex);
			screen.lockOptions();
			screen.checkAnswer("c");
			break;
		case R.id.test_zoomout:
			// The text shrinks only while its size is above 19; for example, 21 becomes 19, and
			// the next press only shows the dimmed zoom-out icon. Any shrink restores the normal
			// zoom-in icon.
			if (screen.textSize > 19) {
				screen.textSize = screen.textSize - 2;
				screen.setTextSize(screen.textSize);
				screen.appHelper.saveTextSize(screen.textSize);
				screen.zoomInImage.setImageDrawable(screen.getResources()
						.getDrawable(R.drawable.zoomin));
			} else {
				screen.zoomOutImage.setImageDrawable(screen.getResources()
						.getDrawable(R.drawable.zoomout0));
			}
			break;
		case R.id.test_zoomin:
			// The text grows only while its size is below 31; for example, 29 becomes 31, and the
			// next press only shows the dimmed zoom-in icon.
			if (screen.textSize < 31) {
				screen.textSize = screen.textSize + 2;
				screen.setTextSize(screen.textSize);
				screen.appHelper.saveTextSize(screen.textSize);
				screen.zoomOutImage.setImageDrawable(screen.getResources()
						.getDrawable(R.drawable.zoomout));
			} else {
				screen.zoomInImage.setImageDrawable(screen.getResources()
						.getDrawable(R.drawable.zoomin0));
			}
			break;
		case R.id.test_img_next:
			if (screen.answered) {
				screen.answered = false;
				// Interrupting ends the countdown thread's sleep and its loop, so the old timer
				// cannot tick into the next question.
				screen.timerThread.interrupt();
				screen.nextQuestion();
			} else {
				// When no answer is chosen, only a toast is shown and the screen stays on the
				// current question.
				screen.appHelper.showToast(screen,
						"કૃપા કરીને કોઈ જવાબ પસંદ કરો...");
			}

			break;
		default:
			break;
		}
	}

}
