/*
 * Drives one WebScreen, built under Robolectric with a URL and a title as extras, through a single
 * ordered scenario. The test calls the shadow WebView's client and chrome client and the back
 * handler directly. After each call it checks the last loaded URL, the next started intent, the
 * dialogs and whether the activity is finishing.
 */
package mantra.rtoexamingujarati;

import static mantra.rtoexamingujarati.TestSupport.nextStarted;
import static mantra.rtoexamingujarati.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

	@Test
	public void pageLoadsUnderItsTitleLinksAlertsAndBackWalksHistory() {
		Intent intent = new Intent().putExtra("key", "http://localhost/form.php").putExtra("title", "ફોર્મ");
		WebScreen web = Robolectric.buildActivity(WebScreen.class, intent).setup().get();
		WebView view = web.webView;
		ShadowWebView shadow = shadowOf(view);

		assertEquals("ફોર્મ", text(web.titleText));
		assertEquals("http://localhost/form.php", shadow.getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());

		// The page-finished callback is invoked by hand; once it runs, the progress bar must be
		// GONE.
		shadow.getWebViewClient().onPageFinished(view, "http://localhost/form.php");
		assertEquals(View.GONE, web.progressBar.getVisibility());

		// A followed link is loaded in the view and also offered to other apps as an ACTION_VIEW
		// intent, and the client reports it handled.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/next.php"));
		assertEquals("http://localhost/next.php", shadow.getLastLoadedUrl());
		Intent link = nextStarted(web);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://localhost/next.php", link.getData().toString());

		// A one-element array lets the lambda record that the alert confirmed its JsResult.
		final boolean[] confirmed = { false };
		assertTrue(shadow.getWebChromeClient().onJsAlert(view, "http://localhost/next.php", "સાવધાન",
				new JsResult(result -> confirmed[0] = true)));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		assertEquals("સાવધાન", shadowOf(alert).getMessage().toString());
		assertTrue(confirmed[0]);

		// With history, back steps the view back once and starts nothing; without history, it
		// opens MahitiScreen and finishes.
		shadow.setCanGoBack(true);
		web.onBackPressed();
		assertEquals(1, shadow.getGoBackInvocations());
		assertEquals(null, nextStarted(web));
		shadow.setCanGoBack(false);
		web.onBackPressed();
		assertEquals(MahitiScreen.class.getName(), nextStarted(web).getComponent().getClassName());
		assertTrue(web.isFinishing());

		// A link that no app handles stays in the view alone.
		shadowOf(web.getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent no activity resolves fails, yet the client
		// must still return true and load the URL.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "nohandler:x"));
		assertEquals("nohandler:x", shadow.getLastLoadedUrl());
	}
}
