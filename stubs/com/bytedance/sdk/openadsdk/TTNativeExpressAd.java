// Stand-in for the CSJ ad SDK's express (template) ad: render() gives a plain view of the slot's
// express size, and a shown interstitial is dismissed at once. No download, no dislike menu.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import standin.AdService;

public class TTNativeExpressAd {

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	public interface AdInteractionListener extends ExpressAdInteractionListener {
		void onAdDismiss();
	}

	private static final int INTERACTION_TYPE_BROWSER = 2;

	private final View mView;
	private final AdSlot mSlot;
	private ExpressAdInteractionListener mListener;

	TTNativeExpressAd(Context context, AdSlot adSlot) {
		mSlot = adSlot;
		float density = context.getResources().getDisplayMetrics().density;
		mView = new View(context);
		mView.setBackgroundColor(Color.DKGRAY);
		mView.setLayoutParams(new ViewGroup.LayoutParams((int) (adSlot.expressWidth * density), (int) (adSlot.expressHeight * density)));
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		mListener = listener;
	}

	public void render() {
		AdService.later(() -> mListener.onRenderSuccess(mView, mSlot.expressWidth, mSlot.expressHeight));
	}

	public void showInteractionExpressAd(Activity activity) {
		AdService.later(() -> {
			mListener.onAdShow(mView, INTERACTION_TYPE_BROWSER);
			if (mListener instanceof AdInteractionListener) {
				((AdInteractionListener) mListener).onAdDismiss();
			}
		});
	}

	/**
	 * Always browser here, never download; the real ad reports its own interaction type.
	 */
	public int getInteractionType() {
		return INTERACTION_TYPE_BROWSER;
	}

	public void setDownloadListener(TTAppDownloadListener listener) {
	}

	public List<FilterWord> getFilterWords() {
		// Empty here, so a dislike dialog built from it lists nothing; the real ad carries its
		// dislike reasons.
		return new ArrayList<>();
	}

	public void setDislikeDialog(Dialog dialog) {
	}

	public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
	}

	public void destroy() {
	}
}
