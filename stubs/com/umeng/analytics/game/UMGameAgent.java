// Stand-in for Umeng game analytics: it takes the call and sends nothing.
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {

	public static void init(Context context) {
	}
}
