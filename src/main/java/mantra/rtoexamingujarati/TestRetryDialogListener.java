/*
 * Handles the retry dialog: the positive button relaunches this screen with the intent it was
 * started with, and the negative one goes home. Both go through the ad manager, and either button
 * dismisses the dialog.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;

class TestRetryDialogListener implements View.OnClickListener {

	final TestScreen screen;

	TestRetryDialogListener(TestScreen scrn) {
		screen = scrn;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.dialog_positive:
			screen.adManager.launchWithAd(screen.getIntent());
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
