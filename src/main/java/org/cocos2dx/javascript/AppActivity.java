/*
 * Runs the Cocos2d-x game activity and serves the game's ad requests, taking turns between the CSJ
 * SDK (TTAdNative) and the GDT SDK (com.qq.e). Ad objects, counters and flags live in static
 * fields so that static entry points such as showInteractionAD, showRewardVideoAd, showBannerAd,
 * closeBannerAd and quit can reach the one activity through mAppActivity. onCreate must run first:
 * it sets that field, creates the banner container and starts the GDT preloads, and initAds
 * preloads CSJ ads one second later. A show call picks a network by counter parity, hops to the UI
 * thread and uses a preloaded ad, and close callbacks request the next one. Reward results go back
 * to script through Cocos2dxJavascriptJavaBridge.evalString on the GL thread, based on
 * isSendReward, and lifecycle callbacks are forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gamemeng.sdk.GGSdk2;
import com.gamesdk.common.utils.DebugUtil;
import com.mobengine.extcore.tops.config.TTAdManagerHolder;
import com.mobengine.extcore.tops.dialog.DislikeDialog;
import com.mobengine.extcore.tops.utils.TToast;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ymgame.common.utils.AdsUtil;
import com.ymgame.common.utils.SettingSp;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The static fields are shared by all instances. Only the task-root instance sets them up: a
 * non-root instance returns early from onCreate and skips the teardown in onDestroy.
 */
public class AppActivity extends Cocos2dxActivity{

	// 广告播放完成
	private static boolean isSendReward = false;

	/**
	 * Must be set before any static show, close or quit method runs, since they all call into it.
	 * quit sets it to null just before the process exits.
	 */
	private static AppActivity mAppActivity;
	private static final String TAG = AppActivity.class.getSimpleName();


	/**
	 * True only between a GDT onADLoad and the next preloadedGdtRewardVideoAd, which resets it.
	 * While it is false, showGdtRewardVideoAd shows a toast instead of an ad.
	 */
	private static boolean rewardVideoADLoaded = false;// 设置激励视频开始的标志

	private static boolean InterstitialADLoaded = false;// 设置插屏开始的标志

	/**
	 * Created once in onCreate at the bottom of the screen. Both networks put their banners in it
	 * and clear it with removeAllViews, and closeBannerAd hides the banner by emptying it.
	 */
	private static FrameLayout bannerContainer;// 设置广告位显示的范围

	// 预加载插屏广告对映
	private static Map<Integer, Integer> preloadedUnifiedInterstitialADMaps;
	// 预加载的穿山甲激励视频广告
	private static Map<Integer, TTRewardVideoAd> mRewardVideoAdMaps;

	/**
	 * Maps the slot number used by the CSJ reward preload and show calls to a CSJ code id. initAds
	 * fills only slot 1, and a slot with no entry here is never preloaded.
	 */
	private static Map<Integer, String> mRewardVideoAdPosMaps;

	// 展示的次数计算
	private static int rewardVideoDivideCount = 0;
	// 控制广点通banner的频率
	protected static int bannerDivideCount = 0;

	// 控制插屏与全屏的频率
	private static int divideCount = 1;
	// 控制插屏广告的次数
	private static int interstitialDivideCount = 0;
	// 控制穿山甲全屏与广点通全屏广告的频率
	protected static int fullScreenDivideCount = 0;

	private static boolean ttRewardVideoLoadSuccess = false;
	/**
	 * Set by the GDT onADLoad and cleared by its onError. When it is false, a GDT turn in
	 * showRewardVideoAd goes to CSJ instead.
	 */
	private static boolean gdtRewardVideoLoadSuccess = false;
	private static boolean ttInterstitialLoadSuccess = false;
	/**
	 * Set by the GDT interstitial's onADReceive and cleared by its onNoAD. A new interstitial
	 * object does not reset it, so it keeps the last result until the new load reports.
	 */
	private static boolean gdtInterstitialLoadSuccess = false;

	private static int rewardVideoAdShowIndex = 1;
	//广点通插屏全屏视频广告
	private static UnifiedInterstitialAD unifiedInterstitialFullScreenAD;
	//广点通激励视频
	private static RewardVideoAD mRewardVideoAD;
	private static boolean videoCached = false;

	private static InterstitialAD mInterstitialAD;

	private static UnifiedInterstitialAD mUnifiedInterstitialAD;// 广点通插屏2.0广告

	/**
	 * Created in initTTSdk, which onCreate calls only when ads are enabled. Every CSJ load method
	 * calls through it, so CSJ loads need ads to have been enabled at startup.
	 */
	private static TTAdNative mTTAdNative;

	/**
	 * The current GDT banner. getBanner destroys the old one before it builds a replacement, and
	 * onDestroy destroys and nulls the last one.
	 */
	private static UnifiedBannerView bv;

	//穿山甲全屏视频
	private static TTFullScreenVideoAd mttFullVideoAd;

	/**
	 * Set when a CSJ interstitial is loaded and used only to log how long rendering took.
	 */
	private long interactionStartTime1 = 0;
	private TTNativeExpressAd mTTInteractionAd1;
	/**
	 * Stays true once set, so the interstitial download-active message is logged once for the
	 * whole life of the activity.
	 */
	private boolean mInteractionHasShowDownloadActive1 = false;

	//穿山甲banner
	private long bannerStartTime = 0;
	/**
	 * Same one-time logging guard for the CSJ banner's download progress. It is never reset.
	 */
	private boolean mBannerHasShowDownloadActive = false;
	private TTNativeExpressAd mTTBannerAd;

	/**
	 * Guards the CSJ reward video's download-active log. Unlike the other two guards, onIdle
	 * resets it.
	 */
	private boolean mHasShowDownloadActive = false;


	/**
	 * The order of steps matters. mAppActivity must be set before the GDT preloads, because they
	 * build ads with it and post to its UI thread. The CSJ maps are created in initAds before its
	 * timer fires.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A second instance that is not the task root stops here after the base setup and leaves
		// the static ad state to the first instance. onDestroy checks the same ownership.
		if (!isTaskRoot()) {
			return;
		}

		// 初始化SDK
		SDKWrapper.getInstance().init(this);
		mAppActivity = this;

		//初始化各种广告（决定广告位出不出）
		// Banner广告
		bannerContainer = AdsUtil.createBannerView(mAppActivity, Gravity.BOTTOM);
		// Umeng_Sdk打点
		UMGameAgent.init(this);
		UMConfigure.setLogEnabled(false);

		// 存储插屏和激励视频的广告
		preloadedUnifiedInterstitialADMaps = new HashMap<>();
		// 预加载广告
		if (GGSdk2.getInstance().isShowAd()) {
			//广点通-插屏广告
			getUnifiedInterstitialAD().loadAD();
			// Creates and loads both GDT interstitial objects here. After this, each one rebuilds
			// and reloads itself from its own onADClosed.
			getUnifiedInterstitialFullScreenAD().loadAD();
			//广点通-激励视频
			preloadedGdtRewardVideoAd();

			//穿山甲
			initTTSdk();
		}

		// Runs whether or not ads are enabled, so the CSJ maps always exist. Its timer checks the
		// ad switch again on its own before preloading.
		initAds();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// The EGL config asks for 5-6-5 RGB color, no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// TestCpp should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		// SDKWrapper gets the GL view and the activity before the view is handed back to the
		// engine.
		SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

		return glSurfaceView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKWrapper.getInstance().onResume();
		// Analytics session timing is paired: MobclickAgent.onResume here and
		// MobclickAgent.onPause in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKWrapper.getInstance().onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the instance that set them up in onCreate (the task root) tears down the shared ads.
		if (mAppActivity != this) {
			return;
		}
		SDKWrapper.getInstance().onDestroy();
		if (mUnifiedInterstitialAD != null) {
			mUnifiedInterstitialAD.destroy();
			mUnifiedInterstitialAD = null;
		}
		// The GDT banner is destroyed and nulled so nothing keeps using it. The CSJ express ads
		// below are destroyed, but their fields keep their references.
		if (bv != null) {
			bv.destroy();
			bv = null;
		}
		if (bannerContainer != null) {
			bannerContainer.removeAllViews();
		}


		if (mTTInteractionAd1 != null) {
			mTTInteractionAd1.destroy();
		}

		if (mTTBannerAd != null) {
			mTTBannerAd.destroy();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKWrapper.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKWrapper.getInstance().onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKWrapper.getInstance().onStop();
	}

	@Override
	public void onBackPressed() {
		// SDKWrapper is told first, because the base call may finish the activity.
		SDKWrapper.getInstance().onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// SDKWrapper is notified before the base handling here, and also in the restore, save and
		// start overrides below.
		SDKWrapper.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		SDKWrapper.getInstance().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		SDKWrapper.getInstance().onStart();
		super.onStart();
	}

	// 预加载插屏广告
	public static void preloadedInterstitialAd(int adPosId, String callback) {
		// Only logs. Interstitial objects are created and loaded in onCreate and rebuilt on close,
		// not from this entry point.
		DebugUtil.e(TAG, "预加载插屏广告位：" + adPosId);
	}

	public static void preloadedInteractionAD(int adPosId, String callback) {
	}

	protected void preloadedFullScreenVideoAd(){}

	// 预加载激励视频广告
	public static void preloadedRewardVideoAd(int adPosId, String callback) {
		// Only logs. CSJ reward videos are preloaded by initAds and after each close, and GDT ones
		// by onCreate and their own callbacks.
		DebugUtil.e(TAG, "预加载激励视频广告位：" + adPosId + ", isShowAd=" + GGSdk2.getInstance().isShowAd());
	}

	public static void preloadedBannerAD() {
	}


	// 展示插屏广告
	public static void showInterstitialAd(int adPosId) {
		// Passes an empty callback, which showInteractionAD does not read.
		showInteractionAD(adPosId, "");
	}

	// 展示插屏广告（插屏与全屏视频轮流展示）
	public static void showInteractionAD(int adPosId, String callback) {
		DebugUtil.e(TAG, "展示插屏广告：adPosId=" + adPosId);
		// Only records the position. The ads chosen below always use slot 1.
		rewardVideoAdShowIndex = adPosId;
		// Rotation for interstitial requests. divideCount starts at 1, so every third call shows a
		// full-screen video and the other calls show an interstitial. Full-screen videos alternate
		// CSJ (even fullScreenDivideCount) and GDT (odd). Interstitials alternate CSJ (even
		// interstitialDivideCount) and GDT, and GDT is used only if its load succeeded, otherwise
		// CSJ. Example: calls 1, 2 → CSJ interstitial then GDT/CSJ interstitial; call 3 → CSJ full
		// screen; calls 4, 5 → interstitials; call 6 → GDT full screen. Counters advance even when
		// the chosen ad is not ready, so that turn is skipped rather than retried.
		if (GGSdk2.getInstance().isShowAd()) {

			//调整广告展示的频率
			if (divideCount % 3 == 0) {
				//展示全屏视频广告
				if (fullScreenDivideCount % 2 == 0) {//展示穿山甲全屏
					onShowCsjFullScreenVideoAd();
				}else{//展示广点通全屏视频
					onShowGdtFullScreenVideoAd();
				}

				fullScreenDivideCount++;
			} else {
				//展示插屏
				if (interstitialDivideCount % 2 == 0) {
					//展示穿山甲插屏
					showCsjInterstitialAd(1);
				} else {
					if (gdtInterstitialLoadSuccess) {
						//展示广点通插屏
						showGdtInterstitialAd(1);
					} else {
						//展示穿山甲插屏
						showCsjInterstitialAd(1);
					}
				}
				interstitialDivideCount++;
			}
			divideCount++;
		}
	}

	/**
	 * Shows the CSJ full-screen video only if one has loaded. The field is nulled after showing so
	 * the same ad is never reused, and its onAdClose loads the next one. With none ready, the turn
	 * passes and nothing is shown.
	 */
	protected static void onShowCsjFullScreenVideoAd() {
		if (mttFullVideoAd != null) {
			mAppActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mttFullVideoAd.showFullScreenVideoAd(mAppActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
					mttFullVideoAd = null;
				}
			});
		}
	}

	/**
	 * The GDT full-screen object stays in place after show. Its onADClosed replaces it and starts
	 * the next load.
	 */
	protected static void onShowGdtFullScreenVideoAd() {
		if (unifiedInterstitialFullScreenAD != null) {
			mAppActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					unifiedInterstitialFullScreenAD.show();
				}
			});
		}
	}

	/**
	 * The adPosId argument does not pick a slot. The single mUnifiedInterstitialAD field is the ad
	 * that gets shown.
	 */
	private static void showGdtInterstitialAd(int adPosId) {
		// Shows after a 300 ms delay, posted from the Timer thread to the UI thread. timer.cancel()
		// ends the one-shot task and the Timer's thread.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (mUnifiedInterstitialAD != null) {
					mAppActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mUnifiedInterstitialAD.show();
						}
					});
				}
				timer.cancel();
			}
		}, 300);
	}

	// 展示激励视频广告
	public static void showRewardVideoAd(int adPosId) {
		// Passes an empty callback. The result reaches the game only through AdInterface._callback
		// when the ad closes.
		showRewardVideoAd(adPosId, "");
	}

	/**
	 * 展示激励视频广告
	 *
	 * @param adPosId  广告位
	 */
	public static void showRewardVideoAd(int adPosId, String callback) {
		DebugUtil.e(TAG, "展示激励视频广告位：" + adPosId + ", isShowAd=" + GGSdk2.getInstance().isShowAd());
		// isSendReward is cleared before each attempt so that the reward state of the previous
		// video cannot be reported again. Only onReward (GDT) or onRewardVerify (CSJ) sets it
		// again.
		isSendReward = false;
		if (GGSdk2.getInstance().isShowAd()) {
			// An even rewardVideoDivideCount uses CSJ. An odd count uses GDT if its last load
			// succeeded, and CSJ otherwise. Example: calls 1, 2 and 3 give CSJ, GDT (or CSJ), CSJ.
			// The counter advances even when the chosen ad is not ready.
			if (rewardVideoDivideCount % 2 == 0) {//展示穿山甲的激励视频
				showCsjRewardVideoAd(1);
			} else {
				if (gdtRewardVideoLoadSuccess) {
					showGdtRewardVideoAd(1);
				} else {
					showCsjRewardVideoAd(1);
				}
			}
			rewardVideoDivideCount++;
		}
	}

	// 展示激励视频广告（广点通平台）
	private static void showGdtRewardVideoAd(final int adPosId) {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// There are three refusal cases: nothing loaded, already shown, or within one
				// second of expiry. Each shows a toast instead of the ad, and none calls back into
				// the game.
				if (!rewardVideoADLoaded || mRewardVideoAD == null) {
					Toast.makeText(mAppActivity, "成功加载广告后再进行广告展示！",
							Toast.LENGTH_LONG).show();
					return;
				}
				if (!mRewardVideoAD.hasShown()) {
					// 在过期前一秒之内不再展示
					long delta = 1000;
					// The expiry is compared with elapsedRealtime, so it is on the boot-time
					// clock. Example: with an expiry of 60000 ms, the ad shows only while
					// elapsedRealtime is below 59000.
					if (SystemClock.elapsedRealtime() < (mRewardVideoAD.getExpireTimestamp() - delta)) {
						mRewardVideoAD.showAD();
					} else {
						Toast.makeText(mAppActivity, "激励视频广告已过期，请再次请求广告后进行广告展示！",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(mAppActivity, "此条广告已经展示过，请再次请求广告后进行广告展示！",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	// 展示Banner广告
	public static void showBannerAd(String callback) {
		DebugUtil.e(TAG, "展示Banner广告");
		if (GGSdk2.getInstance().isShowAd()) {
			// Even counts show GDT and odd counts show CSJ. Example: calls 1, 2 and 3 give GDT,
			// CSJ, GDT. The counter advances on every call while ads are enabled.
			if (bannerDivideCount % 2 == 0) {//展示广点通banner
				showGdtBannerAd();
			} else {//展示穿山甲
				showCsjBannerAd();
			}
			bannerDivideCount++;
		}
	}


	//展示广点通Banner
	public static void showGdtBannerAd() {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// getBanner destroys the previous banner and assigns a new bv before loadAD. So bv
				// is non-null in the check below, and the banner is added only if the container
				// exists.
				getBanner().loadAD();
				if (bannerContainer != null && bv != null) {
					// 设置展示的范围
					bannerContainer.addView(bv, AdsUtil.getUnifiedBannerLayoutParams(mAppActivity, "landscape"));
				}
			}
		});
	}


	public static boolean isShowShopButton() {
		return false;
	}

	/**
	 * Reflects the same SDK switch that gates showInteractionAD, showRewardVideoAd, showBannerAd
	 * and closeBannerAd.
	 */
	public static boolean isShowAdButton() {
		return GGSdk2.getInstance().isShowAd();
	}

	public static String isChangeSplashLogo() {
		return "default";
	}

	public static void closeBannerAd() {
		DebugUtil.e(TAG, "关闭Banner广告");
		// Hiding only empties the container. The GDT banner object lives on until the next
		// getBanner or onDestroy destroys it.
		if (GGSdk2.getInstance().isShowAd()) {
			mAppActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// 隐藏Banner广告
					if (bannerContainer != null) {
						bannerContainer.removeAllViews();
					}
				}
			});
		}
	}


	/**
	 * Asks for confirmation on the UI thread. Confirming finishes the activity, clears
	 * mAppActivity and ends the process with System.exit.
	 */
	public static void quit() {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(mAppActivity);
				builder.setMessage("是否退出游戏？").setCancelable(true);
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				// Confirm is the neutral button and cancel the negative one. The dialog is
				// cancelable, so Back also dismisses it without quitting.
				builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						mAppActivity.finish();
						mAppActivity = null;
						System.exit(0);
					}
				});
				builder.show();
			}
		});
	}

	/**
	 * Each call closes and destroys the current GDT interstitial and builds a new one. The caller
	 * must call loadAD on the result, and the null check that follows always passes.
	 */
	private static UnifiedInterstitialAD getUnifiedInterstitialAD() {
		DebugUtil.e(TAG, "获取插屏2.0广告位");
		if (AppActivity.mUnifiedInterstitialAD != null)// 重新创建插屏广告对象的时候，就得把上个插屏广告的释放掉
		{
			mUnifiedInterstitialAD.close();
			mUnifiedInterstitialAD.destroy();
			AppActivity.mUnifiedInterstitialAD = null;
		}
		if (AppActivity.mUnifiedInterstitialAD == null) {
			AppActivity.mUnifiedInterstitialAD = new UnifiedInterstitialAD(mAppActivity, "YOUR_GDT_INTERSTITIAL_POS_ID",
					new UnifiedInterstitialADListener() {

						@Override
						public void onADReceive() {
							DebugUtil.e(TAG, "插屏2.0广告加载成功 ！ ");
							// The show rotation reads this flag. A later onNoAD on a reload turns
							// the GDT interstitial turns back over to CSJ.
							gdtInterstitialLoadSuccess = true;
						}

						@Override
						public void onVideoCached() {
							videoCached = true;
							DebugUtil.e(TAG, "onVideoCached");
						}

						@Override
						public void onNoAD(AdError adError) {// 广告失败回调
							String msg = String.format(Locale.getDefault(), "插屏2.0加载出错, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());
							DebugUtil.e(TAG, msg);
							gdtInterstitialLoadSuccess = false;
						}

						@Override
						public void onADOpened() {
							DebugUtil.e(TAG, "插屏2.0广告展开时回调");
						}

						@Override
						public void onADExposure() {
							DebugUtil.e(TAG, "插屏2.0广告曝光时回调");
						}

						@Override
						public void onADClicked() {
							// getExt may return null, and then an empty string is logged in place
							// of the click URL.
							DebugUtil.e(TAG, "插屏2.0广告点击时回调 : " + (mUnifiedInterstitialAD.getExt() != null ? mUnifiedInterstitialAD.getExt().get("clickUrl") : ""));
						}

						@Override
						public void onADLeftApplication() {
							DebugUtil.e(TAG, "插屏2.0广告点击离开应用时回调");
						}

						@Override
						public void onADClosed() {
							// Rebuilding on close throws away the object just shown and starts
							// loading the ad for the next GDT interstitial turn.
							DebugUtil.e(TAG, "插屏2.0广告关闭时回调");
							// 广告关闭后重新加载
							getUnifiedInterstitialAD().loadAD();

						}
					});
		}
		return AppActivity.mUnifiedInterstitialAD;
	}

	/**
	 * Uses the same replace-and-reload pattern as getUnifiedInterstitialAD for the full-screen
	 * slot. The video options are applied here before returning, so they are in place before the
	 * caller's loadAD.
	 */
	private static UnifiedInterstitialAD getUnifiedInterstitialFullScreenAD() {
		DebugUtil.e(TAG, "预加载广点通插屏视频");
		if (unifiedInterstitialFullScreenAD != null)// 重新创建插屏广告对象的时候，就得把上个插屏广告的释放掉
		{
			unifiedInterstitialFullScreenAD.close();
			unifiedInterstitialFullScreenAD.destroy();
			unifiedInterstitialFullScreenAD = null;
		}
		unifiedInterstitialFullScreenAD = new UnifiedInterstitialAD(mAppActivity, "YOUR_GDT_INTERSTITIAL_FULLSCREEN_POS_ID",
				new UnifiedInterstitialADListener() {
			@Override
			public void onADReceive() {// 成功获取广告
				// The media listener is attached only after an ad is received, and it only logs
				// video progress.
				unifiedInterstitialFullScreenAD.setMediaListener(new UnifiedInterstitialMediaListener() {

					@Override
					public void onVideoInit() {
						DebugUtil.e(TAG, "插屏视频初始化");
					}

					@Override
					public void onVideoLoading() {
						DebugUtil.e(TAG, "加载插屏视频");
					}

					@Override
					public void onVideoReady(long duration) {
						DebugUtil.e(TAG, "插屏视频onVideoReady, duration =" + duration);
					}

					@Override
					public void onVideoStart() {
						DebugUtil.e(TAG, "插屏视频开始播放");
					}

					@Override
					public void onVideoPause() {
						DebugUtil.e(TAG, "插屏视频onVideoPause");
					}

					@Override
					public void onVideoComplete() {
						DebugUtil.e(TAG, "插屏视频onVideoComplete");
					}

					@Override
					public void onVideoError(AdError adError) {
						DebugUtil.e(TAG, "插屏视频onVideoError, code = " + adError.getErrorCode() + ", msg = "
								+ adError.getErrorMsg());
					}

					@Override
					public void onVideoPageOpen() {
						DebugUtil.e(TAG, "插屏视频onVideoPageOpen");
					}

					@Override
					public void onVideoPageClose() {
						DebugUtil.e(TAG, "插屏视频onVideoPageClose");
					}
				});
			}

			@Override
			public void onVideoCached() {
				DebugUtil.e(TAG, "onVideoCached");
			}

			@Override
			public void onNoAD(AdError adError) {
				DebugUtil.e(TAG, "onVideoCached adError " + adError.getErrorMsg() + ", " + adError.getErrorCode());
			}

			@Override
			public void onADOpened() {
				DebugUtil.e(TAG, "onADOpened");

			}

			@Override
			public void onADExposure() {
				DebugUtil.e(TAG, "onADExposure");

			}

			@Override
			public void onADClicked() {
				DebugUtil.e(TAG, "onADClicked");

			}

			@Override
			public void onADLeftApplication() {
				DebugUtil.e(TAG, "onADLeftApplication");

			}

			@Override
			public void onADClosed() {
				// 预加载全屏插屏广告
				getUnifiedInterstitialFullScreenAD().loadAD();
			}
		});

		// 视频静音自动播放
		VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).build();
		// These options are applied to each new object, so every rebuild in onADClosed keeps muted
		// autoplay and the duration limits.
		unifiedInterstitialFullScreenAD.setVideoOption(option);
		// 设置插屏广告视频类广告的最小视频时长
		unifiedInterstitialFullScreenAD.setMinVideoDuration(5);
		// 设置插屏广告视频类广告的最大视频时长
		unifiedInterstitialFullScreenAD.setMaxVideoDuration(10);

		return unifiedInterstitialFullScreenAD;
	}

	/**
	 * Builds a new RewardVideoAD on the UI thread to replace the previous one, then loads it.
	 * onCreate calls it first, and later it is called from the ad's own completion or close
	 * callbacks.
	 */
	private static void preloadedGdtRewardVideoAd() {
		DebugUtil.e(TAG, "预加载激励视频广告位");
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 创建激励视频广告对象
				mRewardVideoAD = new RewardVideoAD(mAppActivity, "YOUR_GDT_REWARD_VIDEO_POS_ID",
						new RewardVideoADListener() {
							@Override
							public void onADLoad() {// 广告加载成功的回调
								rewardVideoADLoaded = true;
								gdtRewardVideoLoadSuccess = true;
								// The expiry is logged as wall-clock time by adding the time left
								// (expire timestamp minus elapsedRealtime) to currentTimeMillis.
								// Example: expiry 900000 ms and elapsed 300000 ms give now plus
								// ten minutes.
								String msg = "视频广告加载成功，可在此回调后进行广告展示 ! " + "expireTime = "
										+ new Date(System.currentTimeMillis() + mRewardVideoAD.getExpireTimestamp()
										- SystemClock.elapsedRealtime());
								DebugUtil.e(TAG, msg);
							}

							@Override
							public void onVideoCached() {// 广告视频素材下载完成的回调
								videoCached = true;
								DebugUtil.e(TAG, "视频素材缓存成功，可在此回调后进行广告展示");

							}

							@Override
							public void onADShow() {// 广告页面展示的回调
								DebugUtil.e(TAG, "激励视频广告页面展示");
							}

							@Override
							public void onADExpose() {// 广告曝光回调
								DebugUtil.e(TAG, "激励视频广告曝光");
							}

							@Override
							public void onReward() {// 广告奖励的回调
								DebugUtil.e(TAG, "激励视频触发激励（观看视频大于一定时长或者视频播放完毕）");
								// For GDT videos, this is the only place that sets isSendReward to
								// true. showRewardVideoAd cleared it before the show.
								isSendReward = true;
							}

							@Override
							public void onADClick() {// 广告页面点击的回调
								DebugUtil.e(TAG, "激励视频广告被点击");
							}

							@Override
							public void onVideoComplete() {// 视频素材播放完毕的回调
								// The next reward video is requested on completion, or on close when
								// the video was closed first. That replaces mRewardVideoAD while the
								// current one may still be on screen.
								DebugUtil.e(TAG, "激励视频播放完毕");
								//播放完视频之后重新预加载广告
								preloadedGdtRewardVideoAd();
							}

							@Override
							public void onADClose() {// 广告关闭的回调
								DebugUtil.e(TAG, "激励视频广告被关闭");
								// Closed before onVideoComplete reloaded it: the shown ad is still here.
								if (mRewardVideoAD.hasShown()) {
									preloadedGdtRewardVideoAd();
								}
								// The game learns the outcome only here, on close, from
								// isSendReward as set by onReward. The call waits 500 ms on a
								// Timer thread and is then posted to the GL thread, because
								// evalString must run there. timer.cancel() stops the one-shot task
								// and the Timer's thread.
								if (isSendReward) {
									Timer timer = new Timer();
									timer.schedule(new TimerTask() {

										@Override
										public void run() {
											mAppActivity.runOnGLThread(new Runnable() {
												@Override
												public void run() {
													try {
														Cocos2dxJavascriptJavaBridge
																.evalString("AdInterface._callback(true)");
													} catch (Exception e) {
														DebugUtil.e(TAG, e.getMessage());
													}
												}
											});
											timer.cancel();
										}
									}, 500);
								} else {
									Timer timer = new Timer();
									timer.schedule(new TimerTask() {

										@Override
										public void run() {
											mAppActivity.runOnGLThread(new Runnable() {
												@Override
												public void run() {
													try {
														Cocos2dxJavascriptJavaBridge
																.evalString("AdInterface._callback(false)");
													} catch (Exception e) {
														DebugUtil.e(TAG, e.getMessage());
													}
												}
											});
											timer.cancel();
										}
									}, 500);

								}
							}

							@Override
							public void onError(AdError adError) { // 广告流程出错的回调
								// Only gdtRewardVideoLoadSuccess is cleared, so the next GDT turn
								// goes to CSJ. rewardVideoADLoaded keeps whatever value it had.
								gdtRewardVideoLoadSuccess = false;
								String msg = String.format(Locale.getDefault(), "加载激励视频广告流程出错, error code: %d, error msg: %s",
										adError.getErrorCode(), adError.getErrorMsg());
								DebugUtil.e(TAG, msg);
							}
						});
				// The flags are reset after the new object is assigned and before loadAD, so
				// showGdtRewardVideoAd refuses until this load's onADLoad fires.
				rewardVideoADLoaded = false;
				videoCached = false;
				mRewardVideoAD.loadAD();
			}
		});
	}

	// 创建广点通Banner广告
	private static UnifiedBannerView getBanner() {
		// Clearing the container here also removes any CSJ banner, but only when an earlier GDT
		// banner exists.
		if (bannerContainer != null && bv != null) {
			bannerContainer.removeAllViews();
			bv.destroy();
		}
		bv = new UnifiedBannerView(mAppActivity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
			@Override
			public void onNoAD(AdError adError) {
				String msg = String.format(Locale.getDefault(), "Banner 2.0 广告获取失败, error code: %d, error msg: %s", adError.getErrorCode(),
						adError.getErrorMsg());
				DebugUtil.e(TAG, msg);
			}

			@Override
			public void onADReceive() {
				DebugUtil.e(TAG, "Banner 2.0 广告相关的资源已经加载完毕");
			}

			@Override
			public void onADExposure() {
				DebugUtil.e(TAG, "Banner 2.0 广告曝光");
			}

			@Override
			public void onADClosed() {
				DebugUtil.e(TAG, "Banner 2.0 广告关闭");
			}

			@Override
			public void onADClicked() {
				DebugUtil.e(TAG, "Banner 2.0 广告点击");
			}

			@Override
			public void onADLeftApplication() {
				DebugUtil.e(TAG, "Banner 2.0 广告点击离开");
			}

			@Override
			public void onADOpenOverlay() {
				DebugUtil.e(TAG, "Banner 2.0 广告打开浮层");
			}

			@Override
			public void onADCloseOverlay() {
				DebugUtil.e(TAG, "Banner 2.0 广告浮层关闭");
			}
		});
		// 自动刷新间隔（秒）
		bv.setRefresh(30);
		return bv;
	}

	/**
	 * Must run before any CSJ load, because those loads all call mTTAdNative, which stays null
	 * until this method runs.
	 */
	protected void initTTSdk() {
		//创建TTAdNative对象，banner广告context需要传入Activity对象
		mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
		//按需申请权限
		TTAdManagerHolder.get().requestPermissionIfNecessary(this);
	}

	/**
	 * Creates the CSJ maps right away. After one second, on a Timer thread, it preloads the CSJ
	 * ads and saves the ad switch to settings.
	 */
	private void initAds() {
		mRewardVideoAdMaps = new HashMap<>();

		mRewardVideoAdPosMaps = new HashMap<>();
		mRewardVideoAdPosMaps.put(1, "YOUR_CSJ_REWARD_VIDEO_CODE_ID");//奖励视频


		//初始化广告信息
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// This code runs on the Timer thread. The reward and full-screen preloads post
				// their real work to the UI thread.
				if (GGSdk2.getInstance().isShowAd()) {
					//穿山甲插屏广告
					preloadedCsjInterstitialAd(1);
					//穿山甲激励视频广告
					preloadedCsjRewardVideoAd(1);
					//预加载穿山甲全屏广告
					preloadedCsjFullScreenVideoAd();
				}

				// is_show_ad is written whether or not ads are enabled, so settings always hold
				// the latest switch value.
				SettingSp.getInstance().setBooleanValue("is_show_ad", GGSdk2.getInstance().isShowAd());
				// Cancelling ends this one-shot task and the Timer's thread.
				timer.cancel();
			}
		}, 1000);
	}

	//预加载穿山甲插屏
	protected void preloadedCsjInterstitialAd(final int adPosId) {
		DebugUtil.e(TAG, "预加载插屏广告位adPosId=" + adPosId);
	}

	//预加载穿山甲激励视频
	protected void preloadedCsjRewardVideoAd(final int adPosId) {
		DebugUtil.e(TAG, "预加载激励视频adPosId=" + adPosId);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Failures are logged and swallowed, so a failed preload leaves the slot empty
				// until the next close or show request.
				try {
					//预加载广告
					if (mRewardVideoAdPosMaps != null && mRewardVideoAdPosMaps.containsKey(adPosId) && mRewardVideoAdPosMaps.get(adPosId) != null) {
						// Skipped when the slot has no code id. The last argument is the expected
						// playback orientation.
						mAppActivity.loadCsjRewardVideoAd(adPosId, mRewardVideoAdPosMaps.get(adPosId), 1);
					}
				} catch (Exception e) {
					DebugUtil.e(TAG, e.getMessage());
				}
			}
		});
	}

	//预加载穿山甲全屏广告
	protected void preloadedCsjFullScreenVideoAd() {
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// On success, mttFullVideoAd is replaced. A failed load only logs, and the
					// field keeps its old value.
					loadCsjFullScreenVideoAd("YOUR_CSJ_FULLSCREEN_VIDEO_CODE_ID", 1);
				} catch (Exception e) {
					DebugUtil.e(TAG, e.getMessage());
				}
			}
		});
	}

	/**
	 * 展示穿山甲banner广告
	 */
	public static void showCsjBannerAd() {
		// Requests a new banner on every call instead of using a preloaded one. It appears only
		// after render succeeds in bindCsjBannerAdListener.
		DebugUtil.e(TAG, "展示Banner广告");
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					mAppActivity.loadCsjBannerExpressAd("YOUR_CSJ_BANNER_CODE_ID");
				} catch (Exception e) {
					DebugUtil.e(TAG, e.getMessage());
				}
			}
		});
	}

	/**
	 * 展示穿山甲插屏广告
	 */
	public static void showCsjInterstitialAd(final int adPosId) {
		// The interstitial is loaded when shown, not ahead of time. It appears from
		// onRenderSuccess, so it shows up after both the load and the render.
		DebugUtil.e(TAG, "展示插屏广告位：adPosId=" + adPosId);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					mAppActivity.loadCsjInteractionExpressAd1("YOUR_CSJ_INTERSTITIAL_CODE_ID");
				} catch (Exception e) {
					DebugUtil.e(TAG, e.getMessage());
				}
			}
		});
	}

	/**
	 * 展示穿山甲激励视频广告
	 */
	public static void showCsjRewardVideoAd(final int adPosId) {
		DebugUtil.e(TAG, "展示激励视频广告位：adPosId=" + adPosId);
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Only an entry present and non-null is shown. With none loaded, nothing
					// shows and the game gets no callback, but a new load is requested.
					if (mRewardVideoAdMaps != null && mRewardVideoAdMaps.containsKey(adPosId) && mRewardVideoAdMaps.get(adPosId) != null) {
						mRewardVideoAdMaps.get(adPosId).showRewardVideoAd(mAppActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
						// The entry is nulled so the same ad is never shown twice. The next one
						// arrives after onAdClose requests a reload.
						mRewardVideoAdMaps.put(adPosId, null);
					} else {
						mAppActivity.preloadedCsjRewardVideoAd(adPosId);
					}
				} catch (Exception e) {
					DebugUtil.e(TAG, e.getMessage());
				}
			}
		});
	}

	//加载穿山甲插屏广告
	private void loadCsjInteractionExpressAd1(String codeId) {
		// Requests one template interstitial with an expected size of 320×270 dp. The first ad
		// returned becomes mTTInteractionAd1, gets its listeners and is rendered, and it is
		// displayed in onRenderSuccess.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				//期望模板渲染的尺寸，单位dp
				.setExpressViewAcceptedSize(320, 270)
				.setImageAcceptedSize(640, 320)
				.build();

		mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				DebugUtil.e(TAG, "load error : " + code + ", " + message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// An empty or null result returns without showing anything and without notifying
				// the game.
				if (ads == null || ads.size() == 0) {
					return;
				}
				mTTInteractionAd1 = ads.get(0);
				bindCsjInteractionAdListener1(mTTInteractionAd1);
				interactionStartTime1 = System.currentTimeMillis();
				mTTInteractionAd1.render();
			}
		});

	}

	//展示穿山甲插屏广告
	private void bindCsjInteractionAdListener1(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
			@Override
			public void onAdDismiss() {
				DebugUtil.e(TAG, "插屏广告关闭");
			}

			@Override
			public void onAdClicked(View view, int type) {
				DebugUtil.e(TAG, "插屏广告被点击");
			}

			@Override
			public void onAdShow(View view, int type) {
				DebugUtil.e(TAG, "插屏广告展示");
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
				DebugUtil.e(TAG, "render fail:" + (System.currentTimeMillis() - interactionStartTime1));
				DebugUtil.e(TAG, msg + " code:" + code);
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - interactionStartTime1));
				DebugUtil.e(TAG, "插屏渲染成功");
				// Shows through the field, so the ad shown is the most recently loaded
				// interstitial.
				mTTInteractionAd1.showInteractionExpressAd(mAppActivity);

			}
		});
		// Download listeners are attached only to ads whose click starts an app download. Other
		// ads stop after the interaction listener.
		if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
			return;
		}
		ad.setDownloadListener(new TTAppDownloadListener() {
			@Override
			public void onIdle() {
				DebugUtil.e(TAG, "插屏点击开始下载");
			}

			@Override
			public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
				if (!mInteractionHasShowDownloadActive1) {
					mInteractionHasShowDownloadActive1 = true;
					DebugUtil.e(TAG, "插屏下载中，点击暂停");
				}
			}

			@Override
			public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "插屏下载暂停，点击继续");
			}

			@Override
			public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "插屏下载失败，点击重新下载");
			}

			@Override
			public void onInstalled(String fileName, String appName) {
				DebugUtil.e(TAG, "插屏安装完成，点击图片打开");
			}

			@Override
			public void onDownloadFinished(long totalBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "插屏点击安装");
			}
		});
	}


	//加载穿山甲Banner广告
	private void loadCsjBannerExpressAd(String codeId) {
		// Clears the current banner as soon as the request starts, so the area stays empty while
		// the new one loads. onError clears it again.
		bannerContainer.removeAllViews();

		//创建一个Banner广告位的参数类
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setAdCount(1)
				//期望模板渲染的尺寸，单位dp
				.setExpressViewAcceptedSize(350, 60)
				.build();
		//请求广告
		mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				DebugUtil.e(TAG, "banner load error : " + code + ", " + message);
				bannerContainer.removeAllViews();
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// With no ad returned, the container stays empty from the clear above.
				if (ads == null || ads.size() == 0) {
					return;
				}
				mTTBannerAd = ads.get(0);
				bindCsjBannerAdListener(mTTBannerAd);
				bannerStartTime = System.currentTimeMillis();
				//渲染广告，成功后在回调中展示
				mTTBannerAd.render();
			}
		});

	}

	//展示穿山甲Banner广告（Banner根据自己的需要进行定制）
	private void bindCsjBannerAdListener(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
			@Override
			public void onAdClicked(View view, int type) {
				DebugUtil.e(TAG, "Banner广告被点击");
			}

			@Override
			public void onAdShow(View view, int type) {
				DebugUtil.e(TAG, "Banner广告展示");
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {//渲染
				DebugUtil.e("ExpressView", "render fail:" + (System.currentTimeMillis() - bannerStartTime));
				DebugUtil.e(TAG, "Banner广告" + msg + " code:" + code);
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				DebugUtil.e("ExpressView", "render suc:" + (System.currentTimeMillis() - bannerStartTime));
				DebugUtil.e(TAG, "Banner广告渲染成功");
				// The rendered view replaces whatever the container holds, including a GDT banner.
				bannerContainer.removeAllViews();
				bannerContainer.addView(view);
			}
		});
		//设置Dislike弹窗
		bindCsjBannerDislike(ad, false);
		// As with interstitials, only download-type banners get the download listener.
		if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
			return;
		}
		ad.setDownloadListener(new TTAppDownloadListener() {
			@Override
			public void onIdle() {
				DebugUtil.e(TAG, "Banner点击开始下载");
			}

			@Override
			public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
				if (!mBannerHasShowDownloadActive) {
					mBannerHasShowDownloadActive = true;
					DebugUtil.e(TAG, "Banner下载中，点击暂停");
				}
			}

			@Override
			public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "Banner下载暂停，点击继续");
			}

			@Override
			public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "Banner下载失败，点击重新下载");
			}

			@Override
			public void onInstalled(String fileName, String appName) {
				DebugUtil.e(TAG, "Banner安装完成，点击图片打开");
			}

			@Override
			public void onDownloadFinished(long totalBytes, String fileName, String appName) {
				DebugUtil.e(TAG, "Banner点击安装");
			}
		});
	}

	/**
	 * bindCsjBannerAdListener passes false, which selects the SDK's default dislike popup. The
	 * true branch needs filter words and returns without setting a dialog when there are none.
	 */
	private void bindCsjBannerDislike(TTNativeExpressAd ad, boolean customStyle) {
		if (customStyle) {
			//使用自定义样式
			List<FilterWord> words = ad.getFilterWords();
			if (words == null || words.isEmpty()) {
				return;
			}

			final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
			dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
				@Override
				public void onItemClick(FilterWord filterWord) {
					DebugUtil.e(TAG, "点击 " + filterWord.getName());
					//banner被点击后移除广告
					bannerContainer.removeAllViews();
				}
			});
			ad.setDislikeDialog(dislikeDialog);
			return;
		}
		//使用默认模板中默认dislike弹出样式
		ad.setDislikeCallback(mAppActivity, new TTAdDislike.DislikeInteractionCallback() {
			@Override
			public void onSelected(int position, String value) {
				DebugUtil.e(TAG, "点击 " + value);
				//用户选择不喜欢原因后，移除广告展示
				bannerContainer.removeAllViews();
			}

			@Override
			public void onCancel() {
				DebugUtil.e(TAG, "点击取消 ");
			}
		});
	}

	//加载穿山甲激励视频广告
	private void loadCsjRewardVideoAd(final int adPosId, String codeId, int orientation) {
		//创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)
				.setSupportDeepLink(true)
				.setImageAcceptedSize(1080, 1920)
				.setRewardName("金币") //奖励的名称
				.setRewardAmount(3)  //奖励的数量
				.setUserID("user123")//用户id
				.setMediaExtra("media_extra") //附加参数
				.setOrientation(orientation) //期望视频的播放方向
				.build();

		// On load, the ad is stored under adPosId, replacing any earlier entry, and gets its
		// listeners. showCsjRewardVideoAd later takes it and nulls the slot.
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				DebugUtil.e(TAG, "激励视频出错code=" + code + ", message=" + message);
			}

			//视频资源缓存到本地的回调
			@Override
			public void onRewardVideoCached() {

				DebugUtil.e(TAG, "激励视频缓存成功");
			}

			//视频广告的素材加载完毕
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				DebugUtil.e(TAG, "激励视频加载完毕");
				// The listeners below are set on the ad that was just stored. Its onAdClose
				// refills the slot for the next show.
				mRewardVideoAdMaps.put(adPosId, ad);
				mRewardVideoAdMaps.get(adPosId).setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						DebugUtil.e(TAG, "激励视频展示回调");
						// Shown to the player when the video starts.
						TToast.show(mAppActivity, "视频播放完成可领取奖励");
					}

					@Override
					public void onAdVideoBarClick() {
						DebugUtil.e(TAG, "激励视频Bar点击回调");
					}

					@Override
					public void onAdClose() {
						DebugUtil.e(TAG, "激励视频关闭回调");
						// Reloads slot 1 whatever adPosId was, and then reports to the game.
						preloadedCsjRewardVideoAd(1);


						// 通知游戏是否发放奖励
						if (isSendReward) {
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {

								@Override
								public void run() {

									mAppActivity.runOnGLThread(new Runnable() {

										@Override
										public void run() {
											try {
												Cocos2dxJavascriptJavaBridge.evalString("AdInterface._callback(true)");
											} catch (Exception e) {
												DebugUtil.e(TAG, e.getMessage());
											}
										}
									});
									timer.cancel();
								}
							}, 500);
						} else {
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {

								@Override
								public void run() {
									mAppActivity.runOnGLThread(new Runnable() {

										@Override
										public void run() {
											try {
												Cocos2dxJavascriptJavaBridge.evalString("AdInterface._callback(false)");
											} catch (Exception e) {
												DebugUtil.e(TAG, e.getMessage());
											}
										}
									});
									timer.cancel();
								}
							}, 500);
						}
					}

					@Override
					public void onVideoComplete() {
						DebugUtil.e(TAG, "激励视频播放完成回调");
					}

					@Override
					public void onVideoError() {
						DebugUtil.e(TAG, "激励视频出错");
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						DebugUtil.e(TAG, "激励视频播放完成，奖励验证回调，" + "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
						// Overwrites the flag with the verification result, so a failed
						// verification reports false when the ad closes.
						isSendReward = rewardVerify;
					}

					@Override
					public void onSkippedVideo() {
						DebugUtil.e(TAG, "激励视频点击跳过");
					}
				});
				mRewardVideoAdMaps.get(adPosId).setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
						// Reset on idle so the download-active message can be logged again for the
						// next download.
						mHasShowDownloadActive = false;
					}

					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						if (!mHasShowDownloadActive) {
							mHasShowDownloadActive = true;
							DebugUtil.e(TAG, "下载中，点击下载区域暂停");
						}
					}

					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
						DebugUtil.e(TAG, "下载暂停，点击下载区域继续");
					}

					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
						DebugUtil.e(TAG, "下载失败，点击下载区域重新下载");
					}

					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
						DebugUtil.e(TAG, "下载完成，点击下载区域重新下载");
					}

					@Override
					public void onInstalled(String fileName, String appName) {
						DebugUtil.e(TAG, "安装完成，点击下载区域打开");
					}
				});
			}
		});
	}

	//加载穿山甲全屏视频广告
	private void loadCsjFullScreenVideoAd(String codeId, int orientation) {
		//创建广告请求参数AdSlot
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(codeId)

				.setSupportDeepLink(true)
				.setImageAcceptedSize(1080, 1920)
				.setOrientation(orientation) //期望视频的播放方向
				.build();

		// A failed load only logs, leaving mttFullVideoAd as it was.
		mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				DebugUtil.e(TAG, "全屏视频加载出错，code=" + code + ", message=" + message);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				DebugUtil.e(TAG, "全屏视频加载完成");

				// Replaces any earlier ad that was not shown. onShowCsjFullScreenVideoAd nulls the
				// field after showing.
				mttFullVideoAd = ad;

				mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

					@Override
					public void onAdShow() {
						DebugUtil.e(TAG, "全屏视频展示");

					}

					@Override
					public void onAdVideoBarClick() {
						DebugUtil.e(TAG, "全屏视频Bar被点击");

					}

					@Override
					public void onAdClose() {
						// After startup, closing is the only thing that reloads the CSJ
						// full-screen slot. If a load fails, nothing in this class requests
						// another one.
						DebugUtil.e(TAG, "全屏视频被关闭");
						//展示一次后重新预加载新的广告
						preloadedCsjFullScreenVideoAd();
					}

					@Override
					public void onVideoComplete() {
						DebugUtil.e(TAG, "全屏视频播放完成");
					}

					@Override
					public void onSkippedVideo() {
						DebugUtil.e(TAG, "全屏视频播点击跳过");
					}
				});
			}

			@Override
			public void onFullScreenVideoCached() {
				DebugUtil.e(TAG, "全屏视频缓存成功");

			}
		});

	}

}
