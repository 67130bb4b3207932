/*
 * Shows an information menu: a list of eight Gujarati entries with icons, a reusable full-screen
 * dialog, and the same ad handling as the other screens. onCreate builds the dialog once from
 * dialog_screen. It then attaches MahitiAdapter and an item listener to the list, and calls
 * setupAds last. showDisclaimer refills that shared dialog and shows it. showContactDialog opens a
 * mail handler when online and shows a toast otherwise.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdManager;

import com.google.android.gms.ads.AdView;

public class MahitiScreen extends Activity {
	TextView titleText, headerText, dialogTitle, dialogText, dialogPositive,
			dialogNegative;
	Dialog dialog;
	ImageView symbolImage, dialogTopImage;	
	LayoutInflater inflater;
	AppUtils appUtil;
	ListView menuList;

	// Ads
	AdView adView;
	AdManager adManager;

	LinearLayout dividerLayout;

	// Creating Ads
	void setupAds() {
		adView = (AdView) findViewById(R.id.adsbar);
		dividerLayout = (LinearLayout) findViewById(R.id.ll_divider_bottom);

		adManager = new AdManager(this, adView, dividerLayout);

		// Both branches leave adManager set, and the lifecycle overrides rely on that.
		if (AppUtils.isNetworkAvailable(this)) {

			adManager.showBanner();
			adManager.loadBanner();
			adManager.loadInterstitial();
		} else {

			adManager.destroy();
		}
	}

	/**
	 * This array is parallel to menuIcons: both hold eight entries in the same order, so an
	 * entry's text and its icon share an index. Adding to one array needs a matching entry in the
	 * other.
	 */
	String[] menuItems = { "ગુજરાત આર. ટી. ઓ. યાદી ", "ફોર્મ",
			"ડ્રાઇવિંગ લાઇસન્સ ની પ્રક્રિયા", "સુચના / ડિસક્લેમર",
			"સંપર્ક સાધો", "શેર એપ્સ", "રેટિંગ આપો", "અમારી એપ્સ", };

	int[] menuIcons = { R.drawable.img_rtolist, R.drawable.img_form,
			R.drawable.img_process, R.drawable.img_disclaimer,
			R.drawable.img_contact, R.drawable.img_share, R.drawable.img_rate,
			R.drawable.img_moreapp, };

	public AdapterView.OnItemClickListener createItemClickListener() {
		// One Intent aimed at WebScreen is built here and handed to the listener together with
		// this activity.
		Intent intent = new Intent(MahitiScreen.this, WebScreen.class);
		return new MahitiItemClickListener(this, intent);
	}

	public void showDisclaimer() {
		// The dialog is shared, so each part it shows is set again before show. The body comes
		// from the disclaimer string resource, left-aligned by NO_GRAVITY. The negative button is
		// hidden and the positive one gets a MahitiCloseListener.
		dialogTitle.setText("સુચના");
		dialogText.setText(getResources().getString(R.string.disclaimer));
		dialogText.setGravity(Gravity.NO_GRAVITY);
		dialogNegative.setVisibility(View.GONE);
		dialogPositive.setText("બંધ કરો");
		dialogPositive.setOnClickListener(new MahitiCloseListener(this));
		dialog.show();

	}

	public void showContactDialog() {
		// No dialog is shown here. When online, an ACTION_VIEW mailto URI with an empty subject
		// and the app name as body goes to startActivity; when offline, a Gujarati toast appears
		// instead.
		if (appUtil.isOnline()) {
			Intent emailIntent = new Intent(Intent.ACTION_VIEW);
			emailIntent.setData(Uri.parse("mailto:"
					+ "contact@appmaker.example" + "?subject=" + ""
					+ "&body=" + "RTO Exam in Gujarati" + ""));
			startActivity(emailIntent);
		}

		else
			appUtil.showToast(this, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
	}

	@Override
	public void onBackPressed() {
		// Back skips the default finish and goes home through the ad manager.
		adManager.launchWithAd(new Intent(MahitiScreen.this, HomeScreen.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mahiti_screen);
		appUtil = new AppUtils(this);

		// Find view
		titleText = (TextView) findViewById(R.id.mahiti_txt_title);
		titleText.setTypeface(appUtil.typeface);
		inflater = getLayoutInflater();
		// The layout is inflated with no parent because it becomes the dialog's content view
		// below.
		View alertLayout = inflater.inflate(R.layout.dialog_screen, null);
		dialog = new Dialog(this);
		dialogTitle = (TextView) alertLayout.findViewById(R.id.dialog_txt_title);
		dialogText = (TextView) alertLayout.findViewById(R.id.dialog_txt_text);
		dialogPositive = (TextView) alertLayout.findViewById(R.id.dialog_positive);
		dialogNegative = (TextView) alertLayout.findViewById(R.id.dialog_negetive);
		dialogTopImage = (ImageView) alertLayout.findViewById(R.id.dialog_img_top);
		dialogTopImage.setVisibility(View.GONE);

		dialogText.setTypeface(appUtil.typeface);
		dialogTitle.setTypeface(appUtil.typeface);
		dialogPositive.setTypeface(appUtil.typeface);
		dialogNegative.setTypeface(appUtil.typeface);

		// The no-title feature must be requested before setContentView. The dialog is not
		// cancelable, so back and outside taps do not close it; only its button listeners can.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(alertLayout);
		dialog.setCancelable(false);

		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		// The window's current attributes are copied first, so its other settings are kept while
		// width and height are widened to fill the screen.
		layoutParams.copyFrom(window.getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(layoutParams);

		menuList = (ListView) findViewById(R.id.mahiti_lv);
		menuList.setAdapter(new MahitiAdapter(this));
		menuList.setOnItemClickListener(createItemClickListener());
		// Creating Ads
		setupAds();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		adManager.destroyBanner();
		adManager.clearInterstitialListener();

	}

	@Override
	public void onDetachedFromWindow() {
		adManager.clearBannerListener();
		adManager.clearInterstitialListenerAgain();

		super.onDetachedFromWindow();
	}

	@Override
	public void onPause() {
		super.onPause();
		adManager.pauseBanner();
		adManager.reshowInterstitial();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.resumeBanner();
		adManager.showInterstitial();

	}
}
