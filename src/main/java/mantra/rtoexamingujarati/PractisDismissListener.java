/*
 * Closes the practice screen's current dialog on tap without touching quiz state; dialog must
 * already be set.
 */
package mantra.rtoexamingujarati;

import android.view.View;

class PractisDismissListener implements View.OnClickListener {

	final PractisScreen practisScreen;
	
	PractisDismissListener(PractisScreen practisscreen)
    {
        practisScreen = practisscreen;
    }
	
	public void onClick(View view)
    {
        practisScreen.dialog.dismiss();
    }

}
