// Stand-in for a built Google Mobile Ads request and its builder.
package com.google.android.gms.ads;

public class AdRequest {

	/** The id under which an emulator is added as a test device. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		/** Adds a test device. */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
