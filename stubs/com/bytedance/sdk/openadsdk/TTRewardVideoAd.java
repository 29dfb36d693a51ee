// Stand-in for the CSJ ad SDK's reward video: shown, it plays as if watched to the end, verifies
// the slot's reward and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.AdService;

public class TTRewardVideoAd {

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

		void onSkippedVideo();
	}

	private final AdSlot mSlot;
	private RewardAdInteractionListener mListener;

	TTRewardVideoAd(AdSlot adSlot) {
		mSlot = adSlot;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		mListener = listener;
	}

	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String scenario) {
		AdService.later(() -> {
			mListener.onAdShow();
			mListener.onVideoComplete();
			mListener.onRewardVerify(true, mSlot.rewardAmount, mSlot.rewardName);
			mListener.onAdClose();
		});
	}
}
