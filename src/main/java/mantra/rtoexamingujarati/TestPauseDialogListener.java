/*
 * Handles the pause dialog: the positive button stops the countdown thread and goes home, and the
 * negative one sets running so the countdown resumes. Either button dismisses the dialog.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;

class TestPauseDialogListener implements View.OnClickListener {

	final TestScreen screen;

	TestPauseDialogListener(TestScreen scrn) {
		screen = scrn;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_positive:
			screen.timerThread.interrupt();
			screen.adManager.launchWithAd(new Intent(screen, HomeScreen.class));
			break;
		case R.id.dialog_negetive:
			screen.running = true;
			break;
		default:
			break;
		}
		screen.dialog.dismiss();
	}

}
