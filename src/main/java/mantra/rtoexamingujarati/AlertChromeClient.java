/*
 * Shows each JavaScript alert from the page as a cancelable native dialog, and confirms the alert
 * at once so the script goes on without waiting for the dialog.
 */
package mantra.rtoexamingujarati;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AlertChromeClient extends WebChromeClient {
	final WebScreen webScreen;

	AlertChromeClient(WebScreen webScreen){
		super();
		this.webScreen=webScreen;
	}


	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		   new AlertDialog.Builder(view.getContext())
	      .setMessage(message).setCancelable(true).show();
	      result.confirm();
	    return true;
	}

}
