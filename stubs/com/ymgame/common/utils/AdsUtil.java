// Replacement of the publisher's ad layout helper.
package com.ymgame.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdsUtil {

	// Lays an empty container over the content at the given gravity: full width, its content's height.
	public static FrameLayout createBannerView(Activity activity, int gravity) {
		FrameLayout bannerView = new FrameLayout(activity);
		activity.addContentView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
		return bannerView;
	}

	// A 640x100 banner, centred: as wide as the screen, or its shorter side in landscape.
	public static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity, String orientation) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		int width = "landscape".equals(orientation) ? Math.min(metrics.widthPixels, metrics.heightPixels) : metrics.widthPixels;
		return new FrameLayout.LayoutParams(width, Math.round(width / 6.4f), Gravity.CENTER);
	}
}
