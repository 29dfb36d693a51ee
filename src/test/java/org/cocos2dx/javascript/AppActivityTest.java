/*
 * Each test resets the ad switch and AppActivity's static counters, starts the activity, calls its
 * static entry points and then reads the Robolectric log. AppActivity messages tell what loaded
 * and what showed, and Cocos2dxJavascriptJavaBridge messages are the calls sent back to the
 * scripts. Time passes only through settle(), which drains the main looper around a real sleep.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.ymgame.common.utils.SettingSp;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

// Runs the jobs as the game does: the host starts AppActivity from the manifest, then the scripts
// call its static methods. The ad answers, the reward callback and the CSJ preload come from real
// timer threads, so the tests wait for them and then run what they posted to the main thread.
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * These are the show messages that shown() matches whole, plus the bridge line logged when a
	 * reward video reports a reward; a video closed early logs _callback(false) instead.
	 */
	private static final String CSJ_INTERSTITIAL = "插屏广告展示";
	private static final String GDT_INTERSTITIAL = "插屏2.0广告展开时回调";
	private static final String CSJ_FULL_SCREEN = "全屏视频展示";
	private static final String GDT_FULL_SCREEN = "onADOpened";
	private static final String CALLBACK_TRUE = "AdInterface._callback(true)";

	private ActivityController<AppActivity> controller;
	private long startedAt;

	@Before
	public void setUp() {
		// GGSdk2 reads this switch. Because it is turned on here, a test that needs it off must
		// set it after setUp and before start(), so the activity sees it off from creation.
		SettingSp.getInstance().setBooleanValue("is_show_ad", true);
		// AppActivity keeps its rotation counters in static fields: each test starts them as a new process does.
		ReflectionHelpers.setStaticField(AppActivity.class, "rewardVideoDivideCount", 0);
		ReflectionHelpers.setStaticField(AppActivity.class, "bannerDivideCount", 0);
		ReflectionHelpers.setStaticField(AppActivity.class, "divideCount", 1);
		ReflectionHelpers.setStaticField(AppActivity.class, "interstitialDivideCount", 0);
		ReflectionHelpers.setStaticField(AppActivity.class, "fullScreenDivideCount", 0);
		// This flag is static like the counters, so one test setting it would make every later GDT
		// reward video close early.
		RewardVideoAD.closedBeforeTheEnd = false;
	}

	@After
	public void tearDown() throws InterruptedException {
		// Lets the CSJ preload timer of this test's start run out before the next test starts.
		if (controller != null) {
			// Waits out what is left of 1500 ms from the start: a test that took 400 ms sleeps
			// 1100 ms more, and one that took longer gets max(0, …) = 0 and only drains the
			// looper.
			settle(Math.max(0, startedAt + 1500 - System.currentTimeMillis()));
		}
	}

	/**
	 * Asserts that the manifest's launcher intent names AppActivity, so the tests start it as the
	 * home screen does and fail if the manifest points elsewhere.
	 */
	private AppActivity start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
		startedAt = System.currentTimeMillis();
		controller = Robolectric.buildActivity(AppActivity.class, launcher).setup();
		return controller.get();
	}

	/**
	 * The first idle runs what earlier calls posted, which may start timers. The real sleep lets
	 * those timer threads post their answers, and the second idle runs them; without it, a posted
	 * answer would wait for the next test step.
	 */
	private static void settle(long millis) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/**
	 * Counts messages that start with the given text, so a message with anything appended still
	 * counts.
	 */
	private static long count(String message) {
		return logs("AppActivity").stream().filter(msg -> msg.startsWith(message)).count();
	}

	/**
	 * Keeps the show messages in log order, so a test can assert the rotation sequence and not
	 * only the totals.
	 */
	private static List<String> shown() {
		List<String> kinds = Arrays.asList(CSJ_INTERSTITIAL, GDT_INTERSTITIAL, CSJ_FULL_SCREEN, GDT_FULL_SCREEN);
		return logs("AppActivity").stream().filter(kinds::contains).collect(Collectors.toList());
	}

	/**
	 * Child 0 of the content view is the GL surface view, as the first test asserts, and child 1
	 * is the banner container; this cast breaks if AppActivity adds its views in another order.
	 */
	private static FrameLayout bannerContainer(AppActivity activity) {
		return (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
	}

	private static ConnectivityManager network() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Test
	public void startShowsTheGameAndLoadsTheAds() throws InterruptedException {
		AppActivity activity = start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) bannerContainer(activity).getLayoutParams();
		assertEquals(Gravity.BOTTOM, banner.gravity);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.width);
		// GDT loads at once: interstitial, full-screen interstitial (both log onVideoCached), reward video.
		assertEquals(1, count("插屏2.0广告加载成功"));
		assertEquals(2, count("onVideoCached"));
		assertEquals(1, count("视频广告加载成功"));
		// Zero before the wait: the CSJ reward video is requested later than the GDT ads, within
		// the 1500 ms below.
		assertEquals(0, count("激励视频加载完毕"));
		settle(1500);
		assertEquals(1, count("激励视频加载完毕"));
		assertEquals(1, count("全屏视频加载完成"));
		assertTrue(SettingSp.getInstance().getBooleanValue("is_show_ad", false));
	}

	@Test
	public void withAdsOffNothingLoadsOrShows() throws InterruptedException {
		SettingSp.getInstance().setBooleanValue("is_show_ad", false);
		AppActivity activity = start();
		AppActivity.showRewardVideoAd(1, "");
		AppActivity.showInteractionAD(1, "");
		AppActivity.showBannerAd("");
		settle(1500);
		assertEquals(0, count("插屏2.0广告加载成功") + count("视频广告加载成功") + count("激励视频加载完毕") + count("全屏视频加载完成"));
		assertEquals(Arrays.asList(), shown());
		assertEquals(0, bannerContainer(activity).getChildCount());
		assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
		// Reading with a default of true proves that false is stored, not merely missing.
		assertFalse(SettingSp.getInstance().getBooleanValue("is_show_ad", true));
	}

	@Test
	public void rewardVideosAlternateCsjAndGdtAndReportTheReward() throws InterruptedException {
		start();
		settle(1500);
		// With rewardVideoDivideCount reset to 0, this first call goes to CSJ. The 900 ms wait
		// covers the show, and the closed CSJ video is loaded again, making two loads.
		AppActivity.showRewardVideoAd(1);
		settle(900);
		assertEquals(1, count("激励视频展示回调"));
		assertEquals(Arrays.asList(CALLBACK_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
		assertEquals(2, count("激励视频加载完毕"));

		// The counter has moved on, so this call goes to GDT; its reload makes the second GDT
		// load.
		AppActivity.showRewardVideoAd(1, "");
		settle(900);
		assertEquals(1, count("激励视频广告页面展示"));
		assertEquals(Arrays.asList(CALLBACK_TRUE, CALLBACK_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
		assertEquals(2, count("视频广告加载成功"));
	}

	@Test
	public void rewardVideosThatCannotPlayGiveNoCallback() throws InterruptedException {
		start();
		// CSJ's turn, before its video has loaded a second after the start.
		AppActivity.showRewardVideoAd(1);
		settle(1500);
		assertEquals(0, count("激励视频展示回调"));
		// GDT's turn, its video expired.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
		// The first call used up CSJ's turn although nothing showed, so this one is GDT's.
		AppActivity.showRewardVideoAd(1);
		settle(900);
		assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, count("激励视频广告页面展示"));
		assertTrue(logs("Cocos2dxJavascriptJavaBridge").isEmpty());
	}

	@Test
	public void aGdtRewardVideoClosedBeforeItsEndReportsNoRewardAndLoadsAgain() throws InterruptedException {
		start();
		settle(1500);
		// GDT's turn, and the player closes the video before its end.
		ReflectionHelpers.setStaticField(AppActivity.class, "rewardVideoDivideCount", 1);
		RewardVideoAD.closedBeforeTheEnd = true;
		AppActivity.showRewardVideoAd(1);
		settle(900);
		assertEquals(1, count("激励视频广告页面展示"));
		assertEquals(Arrays.asList("AdInterface._callback(false)"), logs("Cocos2dxJavascriptJavaBridge"));
		assertEquals(2, count("视频广告加载成功"));
	}

	@Test
	public void aCsjRewardVideoThatFailedToLoadIsLoadedAgainOnTheNextCall() throws InterruptedException {
		NetworkInfo active = network().getActiveNetworkInfo();
		shadowOf(network()).setActiveNetworkInfo(null);
		start();
		settle(1500);
		assertEquals(1, count("激励视频出错"));
		shadowOf(network()).setActiveNetworkInfo(active);
		// It is CSJ's turn with no video loaded, so the call requests a new load instead of
		// showing; settle(0), which only drains the looper, is enough for that load to answer.
		AppActivity.showRewardVideoAd(1);
		settle(0);
		assertEquals(1, count("激励视频加载完毕"));
		// GDT's turn, but its video failed to load too: CSJ shows the one loaded since.
		AppActivity.showRewardVideoAd(1);
		settle(900);
		assertEquals(Arrays.asList(CALLBACK_TRUE), logs("Cocos2dxJavascriptJavaBridge"));
	}

	@Test
	public void interstitialsRotateWithFullScreenVideosAndLoadAgain() throws InterruptedException {
		start();
		settle(1500);
		for (int i = 0; i < 6; i++) {
			AppActivity.showInterstitialAd(1);
			// The GDT interstitial shows 300 ms after the call.
			settle(600);
		}
		// Interstitials alternate between CSJ and GDT, and every third call shows a full-screen
		// video instead, CSJ first and GDT the next time.
		assertEquals(Arrays.asList(CSJ_INTERSTITIAL, GDT_INTERSTITIAL, CSJ_FULL_SCREEN, CSJ_INTERSTITIAL, GDT_INTERSTITIAL, GDT_FULL_SCREEN), shown());
		// Each closed ad is loaded again: two GDT interstitials, one CSJ and one GDT full-screen.
		assertEquals(3, count("插屏2.0广告加载成功"));
		// 2 = 1 load at start + 1 after the CSJ full-screen video.
		assertEquals(2, count("全屏视频加载完成"));
		// 5 = 2 at start (interstitial and full-screen) + 2 interstitial reloads + 1 full-screen
		// reload, all GDT.
		assertEquals(5, count("onVideoCached"));
	}

	@Test
	public void aGdtInterstitialThatFailedToLoadGivesWayToCsj() throws InterruptedException {
		// Only GDT fails here: its loads answer during start() and are asserted with no wait, and
		// the network is back before the later CSJ loads run.
		NetworkInfo active = network().getActiveNetworkInfo();
		shadowOf(network()).setActiveNetworkInfo(null);
		start();
		assertEquals(1, count("插屏2.0加载出错"));
		shadowOf(network()).setActiveNetworkInfo(active);
		AppActivity.showInterstitialAd(1);
		settle(600);
		AppActivity.showInterstitialAd(1);
		settle(600);
		assertEquals(Arrays.asList(CSJ_INTERSTITIAL, CSJ_INTERSTITIAL), shown());
	}

	@Test
	public void bannersAlternateOneAtATimeAndClose() throws InterruptedException {
		FrameLayout container = bannerContainer(start());
		AppActivity.showBannerAd("");
		settle(0);
		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
		AppActivity.showBannerAd("");
		settle(0);
		// The second call takes CSJ's turn and replaces the GDT banner, so the container still
		// holds a single view.
		assertEquals(1, container.getChildCount());
		assertFalse(container.getChildAt(0) instanceof UnifiedBannerView);
		AppActivity.closeBannerAd();
		assertEquals(0, container.getChildCount());

		AppActivity.showBannerAd("");
		settle(0);
		shadowOf(network()).setActiveNetworkInfo(null);
		AppActivity.showBannerAd("");
		settle(0);
		assertEquals(1, count("banner load error"));
		// The failed load leaves the container empty, so the banner shown by the third call is
		// gone as well.
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void quitAsksAndCancelGoesOn() throws InterruptedException {
		AppActivity activity = start();
		AppActivity.quit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否退出游戏？", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle(0);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void flagsAnswerTheAdSwitch() {
		// There is no start() here: the flag methods are static and read the switch without an
		// activity.
		assertTrue(AppActivity.isShowAdButton());
		SettingSp.getInstance().setBooleanValue("is_show_ad", false);
		assertFalse(AppActivity.isShowAdButton());
		assertFalse(AppActivity.isShowShopButton());
		assertEquals("default", AppActivity.isChangeSplashLogo());
	}

	@Test
	public void destroyingTheActivityEmptiesTheBannerContainer() throws InterruptedException {
		FrameLayout container = bannerContainer(start());
		AppActivity.showBannerAd("");
		settle(0);
		assertSame(UnifiedBannerView.class, container.getChildAt(0).getClass());
		// A second instance, not the root of its task, leaves the root's ads alone when destroyed.
		ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
		// Set before setup(), so the second instance is never the task root at any point in its
		// life.
		shadowOf(second.get()).setIsTaskRoot(false);
		second.setup().pause().stop().destroy();
		assertEquals(1, container.getChildCount());
		controller.pause().stop().destroy();
		assertEquals(0, container.getChildCount());
	}
}
