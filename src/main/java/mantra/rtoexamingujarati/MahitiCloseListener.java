/*
 * Closes the info screen's current dialog when its close view is tapped; the dialog field must be
 * set before this fires.
 */
package mantra.rtoexamingujarati;

import android.view.View;

class MahitiCloseListener implements View.OnClickListener {
	
	final MahitiScreen mahitiScreen;
	
	MahitiCloseListener(MahitiScreen mahitiscreen)
    {
        mahitiScreen = mahitiscreen;
    }
	
	public void onClick(View view)
    {
		mahitiScreen.dialog.dismiss();
    }

}
