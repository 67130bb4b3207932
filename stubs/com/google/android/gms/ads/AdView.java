// Stand-in for the Google Mobile Ads banner view. No ad server exists here: it never loads or
// shows an ad and fires no callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a banner for the request; no ad arrives. */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	public void setAdListener(AdListener listener) {
	}
}
