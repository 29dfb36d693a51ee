// Stand-in for the CSJ ad SDK's loader: no ad service is reached. A load fills while the device
// has an active network, else the listener's onError is called; answers come later on the main
// thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdService;

public class TTAdNative {

	public interface ErrorListener extends AdService.Failure {
	}

	public interface NativeExpressAdListener extends ErrorListener {
		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface RewardVideoAdListener extends ErrorListener {
		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	public interface FullScreenVideoAdListener extends ErrorListener {
		void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

		void onFullScreenVideoCached();
	}

	private final Context mContext;

	TTAdNative(Context context) {
		mContext = context;
	}

	public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
		loadExpressAds(adSlot, listener);
	}

	public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
		loadExpressAds(adSlot, listener);
	}

	private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener) {
		AdService.load(mContext, () -> {
			List<TTNativeExpressAd> ads = new ArrayList<>();
			for (int i = 0; i < adSlot.adCount; i++) {
				ads.add(new TTNativeExpressAd(mContext, adSlot));
			}
			listener.onNativeExpressAdLoad(ads);
		}, listener);
	}

	public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
		AdService.load(mContext, () -> {
			listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
			// Cached is reported in the same posted step, straight after the load callback, since
			// this stub downloads no video; the CSJ SDK reports it only once the video has been
			// cached.
			listener.onRewardVideoCached();
		}, listener);
	}

	public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
		AdService.load(mContext, () -> {
			listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
			listener.onFullScreenVideoCached();
		}, listener);
	}
}
