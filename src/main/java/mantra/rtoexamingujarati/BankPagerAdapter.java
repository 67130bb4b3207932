package mantra.rtoexamingujarati;

import android.support.v4.app.af;

class BankPagerAdapter extends af {
	final BankScreen bankScreen;
	public BankPagerAdapter(BankScreen bankScreen,android.support.v4.app.FragmentManager fm){
		super(fm);
		this.bankScreen=bankScreen;
	}

	@Override
	public int b() {
		// Exactly two pages; positions other than 0 and 1 return null.
		return 2;
	}
	@Override
	public android.support.v4.app.l a(int position){
		switch(position) {
		case 0:
			return bankScreen.questionFragment;
		case 1:
			return bankScreen.symbolFragment;
	    default:
	      break;
	    }
		return null;
	}
}
