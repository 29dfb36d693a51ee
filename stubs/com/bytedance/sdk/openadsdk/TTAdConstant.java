// Stand-in for the CSJ ad SDK's constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

	public static final int INTERACTION_TYPE_DOWNLOAD = 4;

	public enum RitScenes {
		GAME_GIFT_BONUS
	}
}
