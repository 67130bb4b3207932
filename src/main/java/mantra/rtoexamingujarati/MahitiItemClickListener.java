/*
 * Routes taps on the info menu by row position: rows 0 to 2 put a page address and its menu title
 * into the intent given at construction, start it and finish the info screen; row 3 shows the
 * disclaimer; row 4 opens the contact dialog; row 5 shares the app's store link; rows 6 and 7 open
 * store URIs. Every row except 3 and 5 first checks isOnline and shows the custom toast when
 * offline.
 */
package mantra.rtoexamingujarati;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MahitiItemClickListener implements AdapterView.OnItemClickListener {
	
	final MahitiScreen mahitiScreen;
	/**
	 * The same intent is reused across taps; putExtra replaces any earlier value under the same
	 * key.
	 */
	final Intent intent;
	
	MahitiItemClickListener(MahitiScreen mahitiscreen, Intent intent)
    {
        mahitiScreen = mahitiscreen;
        this.intent = intent;
    }
	
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		switch(i) {
			case 0:
                if(mahitiScreen.appUtil.isOnline())
                {
                    // The address travels under "key" and the title under "title"; the receiving
                    // screen must read these same names.
                    intent.putExtra("key", "http://rtogujarat.gov.in/aboutus_rto.php");
                    intent.putExtra("title", mahitiScreen.menuItems[0]);
                    mahitiScreen.startActivity(intent);
                    mahitiScreen.finish();
                } else
                {
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
                }
			   break;	
			case 1:
                if(mahitiScreen.appUtil.isOnline())
                {
                    intent.putExtra("key", "http://rtogujarat.gov.in/form.php");
                    intent.putExtra("title", mahitiScreen.menuItems[1]);
                    mahitiScreen.startActivity(intent);
                    mahitiScreen.finish();
                } else
                {
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
                }
				break;
			case 2:
                if(mahitiScreen.appUtil.isOnline())
                {
                    intent.putExtra("key", "http://rtogujarat.gov.in/process_licence.php");
                    intent.putExtra("title", mahitiScreen.menuItems[2]);
                    mahitiScreen.startActivity(intent);
                    mahitiScreen.finish();
                } else
                {
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
                }
				break;
			case 3:
                mahitiScreen.showDisclaimer();
				break;
			case 4:
                if(mahitiScreen.appUtil.isOnline())
                    mahitiScreen.showContactDialog();
                else
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
				break;
			case 5:
                mahitiScreen.appUtil.shareText("https://play.google.com/store/apps/details?id=mantra.rtoexamingujarati&hl=en");
				break;
			case 6:
                // Checked here and again inside openUrl, so when offline the custom toast shows
                // and openUrl is not reached.
                if(mahitiScreen.appUtil.isOnline())
                    mahitiScreen.appUtil.openUrl("market://details?id=mantra.rtoexamingujarati");
                else
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
				break;
			case 7:
                if(mahitiScreen.appUtil.isOnline())
                    mahitiScreen.appUtil.openUrl("market://search?q=pub:Example+Studio");
                else
                    mahitiScreen.appUtil.showToast(mahitiScreen, "ઈન્ટરનેટ ઉપલબ્ધ નથી...");
				break;
		}
	}
}
