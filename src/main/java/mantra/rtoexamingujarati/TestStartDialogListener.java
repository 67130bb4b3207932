package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;

/**
 * Start dialog: begin the test or go home. The dialog is dismissed either way.
 */
class TestStartDialogListener implements View.OnClickListener {

	final TestScreen screen;

	TestStartDialogListener(TestScreen scrn) {
		screen = scrn;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.dialog_positive:
			// The main layout is shown again before the next question loads.
			screen.mainLayout.setVisibility(View.VISIBLE);
			screen.nextQuestion();
			break;
		case R.id.dialog_negetive:
			screen.adManager.launchWithAd(new Intent(screen, HomeScreen.class));
			break;
		default:
			break;
		}
		screen.dialog.dismiss();
	}

}
