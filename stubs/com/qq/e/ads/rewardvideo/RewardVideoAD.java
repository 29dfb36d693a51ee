// Stand-in for the GDT ad SDK's reward video: no ad service is reached. loadAD() fills while the
// device has an active network, else onError; the ad expires 30 minutes after its load, on the
// elapsed-realtime clock. Shown, it plays as if watched to the end, rewards and closes, unless a
// test sets closedBeforeTheEnd to play a player who closes it first.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import standin.AdService;

public class RewardVideoAD {

	private static final long EXPIRY = 30 * 60 * 1000;

	public static boolean closedBeforeTheEnd = false;

	private final Context mContext;
	private final RewardVideoADListener mListener;
	private long mExpireTimestamp;
	private boolean mShown = false;

	public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
		mContext = context;
		mListener = listener;
	}

	public void loadAD() {
		// Fixed here at 30 minutes from the load call, set before any answer; the real expiry
		// arrives with the loaded ad.
		mExpireTimestamp = SystemClock.elapsedRealtime() + EXPIRY;
		AdService.load(mContext, () -> {
			mListener.onADLoad();
			mListener.onVideoCached();
		}, (code, message) -> mListener.onError(new AdError(code, message)));
	}

	public long getExpireTimestamp() {
		return mExpireTimestamp;
	}

	public boolean hasShown() {
		return mShown;
	}

	public void showAD() {
		mShown = true;
		AdService.later(() -> {
			mListener.onADShow();
			mListener.onADExpose();
			if (!closedBeforeTheEnd) {
				mListener.onReward();
				mListener.onVideoComplete();
			}
			mListener.onADClose();
		});
	}
}
