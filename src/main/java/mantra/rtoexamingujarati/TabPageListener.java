package mantra.rtoexamingujarati;

import android.graphics.Color;
import android.support.v4.view.dn;

/**
 * Keeps the BankScreen tab highlight in step with the page shown.
 */
class TabPageListener extends dn {
	final BankScreen bankScreen;
	TabPageListener(BankScreen bankScreen){
		super();
		this.bankScreen=bankScreen;
	}

	@Override
	public void a(int i) {
		// highlight the tab that belongs to the selected page
		switch(i) {
		case 0:
				bankScreen.symbolText.setBackgroundColor(Color.parseColor("#78dcfa"));
                 bankScreen.questionTabText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
		    break;
		case 1:
			bankScreen.symbolText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            bankScreen.questionTabText.setBackgroundColor(Color.parseColor("#78dcfa"));
		    break;
	    }
	}

}
