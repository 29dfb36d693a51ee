/*
 * Keeps one lazily made instance for the whole process. init and setGLSurfaceView only store what
 * they are given, and every lifecycle method has an empty body, so these methods can be called in
 * any order and any number of times with no effect.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

// AppActivity hands this singleton its context, its GL view and every activity event. No SDK in
// this app takes those events, so they end here.
public class SDKWrapper {

	private static SDKWrapper mInstance;
	private Context mContext;
	private GLSurfaceView mGLSurfaceView;

	public static SDKWrapper getInstance() {
		if (mInstance == null) {
			mInstance = new SDKWrapper();
		}
		return mInstance;
	}

	public void init(Context context) {
		mContext = context;
	}

	/**
	 * This also replaces the context stored by init, so whichever of the two calls runs last
	 * decides the context that is kept.
	 */
	public void setGLSurfaceView(GLSurfaceView view, Context context) {
		mGLSurfaceView = view;
		mContext = context;
	}

	public void onResume() {}

	public void onPause() {}

	public void onDestroy() {}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	public void onNewIntent(Intent intent) {}

	public void onRestart() {}

	public void onStop() {}

	public void onBackPressed() {}

	public void onConfigurationChanged(Configuration newConfig) {}

	public void onRestoreInstanceState(Bundle savedInstanceState) {}

	public void onSaveInstanceState(Bundle outState) {}

	public void onStart() {}
}
