/*
 * Stand-in for the request class of Google's mobile ads SDK, which no registry here serves.
 * There is no ad server to send a request to, so it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static final class Builder {
		/**
		 * The device ID is ignored here, unlike the SDK's builder, which records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
