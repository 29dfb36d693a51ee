// Replacement of the publisher's settings store: nothing hands it a Context, so it keeps its
// values for the life of the process.
package com.ymgame.common.utils;

import java.util.HashMap;
import java.util.Map;

public class SettingSp {

	private static final SettingSp sInstance = new SettingSp();
	private final Map<String, Boolean> mValues = new HashMap<>();

	public static SettingSp getInstance() {
		return sInstance;
	}

	public synchronized void setBooleanValue(String key, boolean value) {
		mValues.put(key, value);
	}

	public synchronized boolean getBooleanValue(String key, boolean defaultValue) {
		Boolean value = mValues.get(key);
		return value == null ? defaultValue : value;
	}
}
