// Stand-in for the GDT ad SDK's interstitial: no ad service is reached. loadAD() fills while the
// device has an active network, else onNoAD; a loaded ad, shown, plays to the end and closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.AdService;

public class UnifiedInterstitialAD {

	private final Activity mActivity;
	private final UnifiedInterstitialADListener mListener;
	private UnifiedInterstitialMediaListener mMediaListener;
	private boolean mLoaded = false;

	public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAD() {
		AdService.load(mActivity, () -> {
			mLoaded = true;
			mListener.onADReceive();
			mListener.onVideoCached();
		}, (code, message) -> mListener.onNoAD(new AdError(code, message)));
	}

	public void show() {
		if (!mLoaded) {
			return;
		}
		mLoaded = false;
		AdService.later(() -> {
			mListener.onADOpened();
			mListener.onADExposure();
			if (mMediaListener != null) {
				mMediaListener.onVideoStart();
				mMediaListener.onVideoComplete();
			}
			mListener.onADClosed();
		});
	}

	/**
	 * Does nothing here; the real call closes a shown interstitial.
	 */
	public void close() {
	}

	public void destroy() {
		mLoaded = false;
	}

	public Map<String, Object> getExt() {
		return new HashMap<>();
	}

	public void setMediaListener(UnifiedInterstitialMediaListener listener) {
		mMediaListener = listener;
	}

	public void setVideoOption(VideoOption option) {
	}

	/**
	 * The duration limits are ignored here, along with the video option, as these ads play no
	 * video.
	 */
	public void setMinVideoDuration(int seconds) {
	}

	public void setMaxVideoDuration(int seconds) {
	}
}
