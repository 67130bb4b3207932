/*
 * Handles the end-of-test dialog: the positive button shows the review list, and the negative one
 * dismisses the dialog and goes home through the ad manager.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;

class TestFinishDialogListener implements View.OnClickListener {

	final TestScreen screen;

	TestFinishDialogListener(TestScreen scrn) {
		screen = scrn;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.dialog_positive:
			screen.showList();
			break;
		case R.id.dialog_negetive:
			screen.dialog.dismiss();
			screen.adManager.launchWithAd(new Intent(screen, HomeScreen.class));
			break;
		default:
			break;
		}
	}

}
