// Stand-in for the CSJ ad SDK's dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {

	private final String mName;

	public FilterWord(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}
}
