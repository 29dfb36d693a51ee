// Stand-in for the CSJ ad SDK's full-screen video: shown, it plays to the end and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.AdService;

public class TTFullScreenVideoAd {

	public interface FullScreenVideoAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onSkippedVideo();
	}

	private FullScreenVideoAdInteractionListener mListener;

	public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
		mListener = listener;
	}

	public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String scenario) {
		AdService.later(() -> {
			mListener.onAdShow();
			mListener.onVideoComplete();
			mListener.onAdClose();
		});
	}
}
