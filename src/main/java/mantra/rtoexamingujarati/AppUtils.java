/*
 * Groups helpers that the screens share: sharing text through a chooser, opening a URL only when a
 * mobile or Wi-Fi network is connected, showing a centred toast in the bundled font, and storing
 * the reading text size in the default shared preferences. The font is loaded once per instance in
 * the constructor, so each screen that builds its own instance loads it again. isOnline and the
 * static isNetworkAvailable make the same connectivity check, one through the stored context and
 * one through an activity passed in.
 */
package mantra.rtoexamingujarati;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class AppUtils {
	Context context;
	/**
	 * Loaded from the asset file in the constructor; showToast and both adapters set it on their
	 * text views.
	 */
	Typeface typeface;
	
	public AppUtils(Context context) {
		this.context = context;
		typeface = Typeface.createFromAsset(this.context.getAssets(), "shruti.ttf");
	}

	public void shareText(String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		// Started from the stored context without FLAG_ACTIVITY_NEW_TASK, so that context is
		// expected to be an Activity.
		context.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
	
	public void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// The intent is built first but only started when a network is connected; otherwise a
		// plain short toast is shown, not the custom one from showToast.
		if(isOnline()) {
			context.startActivity(intent);
		} else {
			Toast.makeText(context, "\u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0909\u092a\u0932\u092c\u0927 \u0928\u0939\u0940\u0902 \u0939\u0947", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * A network type that the device lacks counts as not connected; any other failure is caught
	 * and reported as offline.
	 */
	public boolean isOnline() {
		boolean online = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Either the mobile or the Wi-Fi network being connected counts as online, and either
			// may be missing, e.g. no mobile radio on Wi-Fi-only tablets.
			if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
				online = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return online;
	}
	
	public void showToast(Activity activity, String text) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View toast_layout = inflater.inflate(R.layout.custom_toast, null);
		TextView toast_text = (TextView) toast_layout.findViewById(R.id.toast_text);
		toast_text.setTypeface(typeface);
		toast_text.setText(text);
		Toast toast = new Toast(activity);
		toast.setView(toast_layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
	
	/**
	 * Same test as isOnline, but static and taking the activity, so it can be called without
	 * building an instance and loading the font.
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		boolean networkAvailable = false;
		try {
			ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			if ((connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) || (connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)) {
				networkAvailable = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return networkAvailable;
	}
	
	public void saveTextSize(int textSize) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = preferences.edit();
		// getTextSize reads this same generic key, so both must change together; commit writes at
		// once and its result is ignored.
		editor.putInt("key", textSize);
		editor.commit();
	}
	
	public int getTextSize() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to 21 when nothing has been saved yet.
		return preferences.getInt("key", 21);
	}
}
