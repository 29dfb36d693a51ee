// Stand-in for the GDT ad SDK's video option; the stand-in ads play no real video.
package com.qq.e.ads.cfg;

public class VideoOption {

	public static class Builder {
		public Builder setAutoPlayMuted(boolean muted) {
			return this;
		}

		public VideoOption build() {
			return new VideoOption();
		}
	}
}
