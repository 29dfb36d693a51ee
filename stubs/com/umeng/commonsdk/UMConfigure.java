// Stand-in for Umeng's configuration: it takes the call and sends nothing.
package com.umeng.commonsdk;

public class UMConfigure {

	/**
	 * The flag is ignored here, while Umeng's SDK uses it to switch its own log output on or off.
	 */
	public static void setLogEnabled(boolean enabled) {
	}
}
