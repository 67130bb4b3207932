// Shim for the support library's ViewPager.SimpleOnPageChangeListener under the short name that
// the code extends: onPageSelected(int) is handed on to a(int).
package android.support.v4.view;

public class dn extends ViewPager.SimpleOnPageChangeListener {

	public void a(int position) {
	}

	@Override
	public void onPageSelected(int position) {
		a(position);
	}
}
