/*
 * Runs on the UI thread after each countdown tick: shows the seconds left, and at zero scores an
 * unanswered question as "null", advances and stops the countdown thread.
 */
package mantra.rtoexamingujarati;

class CountdownTicker implements Runnable {

	final CountdownThread countdown;

	CountdownTicker(CountdownThread countdownThrd) {
		countdown = countdownThrd;
	}

	@Override
	public void run() {
		countdown.screen.timerText.setText(countdown.secondsLeft + " s");
		if (countdown.secondsLeft == 0) {
			if (!countdown.screen.answered) {
				countdown.screen.checkAnswer("null");
			}
			countdown.screen.nextQuestion();
			countdown.interrupt();
		}
	}
}
