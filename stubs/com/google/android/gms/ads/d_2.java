// Stand-in for a built Google Mobile Ads request.
package com.google.android.gms.ads;

public class d_2 {

	/** The id under which an emulator is added as a test device. */
	public static final String a = "emulator";
}
