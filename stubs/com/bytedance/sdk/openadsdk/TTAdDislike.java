// Stand-in for the CSJ ad SDK's dislike callback; there is no dislike menu here.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

	interface DislikeInteractionCallback {
		void onSelected(int position, String value);

		void onCancel();
	}
}
