package mantra.rtoexamingujarati;

import android.view.View;

/**
 * Switches the BankScreen pager when a tab header is tapped.
 */
class TabClickListener implements View.OnClickListener {
	final BankScreen bankScreen;
	TabClickListener(BankScreen bankScreen){
		this.bankScreen=bankScreen;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.bank_txt_tab_symbol:
			// The symbol tab opens page 0, and the adapter places symbolFragment there.
			bankScreen.viewPager.setCurrentItem(0);
			break;
		case R.id.bank_txt_tab_question:
			bankScreen.viewPager.setCurrentItem(1);
			break;
	    default:
	      break;
	    }
	}


}
