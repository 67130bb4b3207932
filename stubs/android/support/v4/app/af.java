// Shim for the support library's FragmentPagerAdapter under the short name that the code
// extends: getCount() and getItem(int) are answered by b() and a(int).
package android.support.v4.app;

public abstract class af extends FragmentPagerAdapter {

	public af(FragmentManager fm) {
		super(fm);
	}

	public abstract int b();

	public abstract Fragment a(int position);

	@Override
	public int getCount() {
		return b();
	}

	@Override
	public Fragment getItem(int position) {
		return a(position);
	}
}
