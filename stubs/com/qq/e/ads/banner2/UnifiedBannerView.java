// Stand-in for the GDT ad SDK's banner view: no ad service is reached. loadAD() fills it with a
// plain colour while the device has an active network, else onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.AdService;

public class UnifiedBannerView extends FrameLayout {

	private final UnifiedBannerADListener mListener;

	public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
		super(activity);
		mListener = listener;
	}

	public void loadAD() {
		AdService.load(getContext(), () -> {
			setBackgroundColor(Color.rgb(0x1e, 0x6f, 0xd9));
			mListener.onADReceive();
			mListener.onADExposure();
		}, (code, message) -> mListener.onNoAD(new AdError(code, message)));
	}

	/**
	 * Ignored here, so the banner never refreshes; the real view reloads at that interval.
	 */
	public void setRefresh(int seconds) {
	}

	public void destroy() {
	}
}
