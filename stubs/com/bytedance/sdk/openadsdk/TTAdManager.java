// Stand-in for the CSJ ad SDK's manager: it makes the ad loader and needs no permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}

	public void requestPermissionIfNecessary(Context context) {
	}
}
