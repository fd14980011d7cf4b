// Stand-in for the ad SDK's banner size (the ad SDK is not served); only SMART_BANNER is used.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Holds no width or height here, unlike the SDK's SMART_BANNER, which sizes itself to the
	 * screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
