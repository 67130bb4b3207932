// Stand-in for the Google Mobile Ads listener base class: a() when an ad has loaded, a(int) when
// loading failed, c() when a shown ad was closed. The stand-in SDK never calls them.
package com.google.android.gms.ads;

public class a_2 {

	public void a() {
	}

	public void a(int errorCode) {
	}

	public void c() {
	}
}
