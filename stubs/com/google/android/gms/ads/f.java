// Stand-in for the Google Mobile Ads request builder.
package com.google.android.gms.ads;

public class f {

	/** Adds a test device. */
	public f b(String deviceId) {
		return this;
	}

	/** Builds the request. */
	public d_2 a() {
		return new d_2();
	}
}
