package mantra.rtoexamingujarati;

class CountdownThread extends Thread {

	/**
	 * Each question allows 48 seconds.
	 */
	int secondsLeft = 48;
	final TestScreen screen;

	CountdownThread(TestScreen scrn) {
		screen = scrn;
	}

	public void run() {

		try {
			while (secondsLeft > 0) {
				Thread.sleep(1000);
				// The count drops only while running is set, so a pause freezes it. The
				// display is still refreshed every second.
				if (screen.running) {
					secondsLeft--;
				}
				screen.runOnUiThread(new CountdownTicker(this));
			}
		} catch (InterruptedException error) {
		}
	}
}
