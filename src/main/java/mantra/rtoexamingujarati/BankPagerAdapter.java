/*
 * Gives BankScreen's ViewPager its two pages by returning fragments that BankScreen already holds.
 * Page 0 is symbolFragment and page 1 is questionFragment.
 */
package mantra.rtoexamingujarati;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class BankPagerAdapter extends FragmentPagerAdapter {
	final BankScreen bankScreen;
	public BankPagerAdapter(BankScreen bankScreen,FragmentManager fm){
		super(fm);
		this.bankScreen=bankScreen;
	}

	@Override
	public int getCount() {
		return 2;
	}
	@Override
	public Fragment getItem(int position){
		switch(position) {
		case 0:
			return bankScreen.symbolFragment;
		case 1:
			return bankScreen.questionFragment;
	    default:
	      break;
	    }
		// Any other position gets null.
		return null;
	}
}
