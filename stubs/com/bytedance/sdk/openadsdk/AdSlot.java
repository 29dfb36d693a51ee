// Stand-in for the CSJ ad SDK's request parameters; the stand-in ads read the ad count, express
// size and reward from it.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

	int adCount = 1;
	float expressWidth;
	float expressHeight;
	String rewardName;
	int rewardAmount;

	public static class Builder {
		private final AdSlot mSlot = new AdSlot();

		/**
		 * The code id is ignored here, so any code id gets the same ad; the real SDK requests ads
		 * for that ad unit.
		 */
		public Builder setCodeId(String codeId) {
			return this;
		}

		public Builder setSupportDeepLink(boolean support) {
			return this;
		}

		public Builder setAdCount(int count) {
			mSlot.adCount = count;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float width, float height) {
			mSlot.expressWidth = width;
			mSlot.expressHeight = height;
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			return this;
		}

		public Builder setRewardName(String name) {
			mSlot.rewardName = name;
			return this;
		}

		public Builder setRewardAmount(int amount) {
			mSlot.rewardAmount = amount;
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setMediaExtra(String extra) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return mSlot;
		}
	}
}
