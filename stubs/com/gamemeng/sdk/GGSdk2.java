// Stand-in for the publisher's SDK: only its ad switch, stored under "is_show_ad" in SettingSp,
// on (true) while none is stored.
package com.gamemeng.sdk;

import com.ymgame.common.utils.SettingSp;

public class GGSdk2 {

	private static final GGSdk2 sInstance = new GGSdk2();

	public static GGSdk2 getInstance() {
		return sInstance;
	}

	public boolean isShowAd() {
		return SettingSp.getInstance().getBooleanValue("is_show_ad", true);
	}
}
