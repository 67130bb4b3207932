package mantra.rtoexamingujarati;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the progress bar when a page finishes. Every link is loaded in the view and also handed to
 * another app through an intent, when one handles it.
 */
class PageWebViewClient extends WebViewClient {
	final WebScreen screen;

	PageWebViewClient(WebScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		screen.progressBar.setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			screen.startActivity(viewIntent);
		} catch (ActivityNotFoundException e) {
			// No app handles this scheme; the link stays in the view alone.
		}
		// Returning true means the WebView skips its own default handling of the link.
		return true;
	}

}
