/*
 * Keeps the tab highlight in step with the ViewPager: the selected page's tab text gets the
 * highlight colour and the other tab is cleared.
 */
package mantra.rtoexamingujarati;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
	final BankScreen bankScreen;
	TabPageListener(BankScreen bankScreen){
		super();
		this.bankScreen=bankScreen;
	}

	@Override
	public void onPageSelected(int i) {
		// highlight the tab that belongs to the selected page
		switch(i) {
		case 0:
				bankScreen.symbolText.setBackgroundColor(Color.parseColor("#78dcfa"));
                 // The leading 00 in #00FFFFFF is the alpha, so this clears the colour rather than
                 // painting it white.
                 bankScreen.questionTabText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
		    break;
		case 1:
			bankScreen.symbolText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            bankScreen.questionTabText.setBackgroundColor(Color.parseColor("#78dcfa"));
		    break;
	    }
	}

}
