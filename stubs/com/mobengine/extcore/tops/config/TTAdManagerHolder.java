// Replacement of the publisher's holder of the one CSJ ad manager.
package com.mobengine.extcore.tops.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdManagerHolder {

	private static final TTAdManager sManager = new TTAdManager();

	public static TTAdManager get() {
		return sManager;
	}
}
