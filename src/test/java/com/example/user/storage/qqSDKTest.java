package com.example.user.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galbevik.MagicBeasts3DPro.UnityPlayerActivity;
import com.qq.e.ads.banner.BannerView;
import com.ssd.events.Event;
import com.ssd.events.InterstitialAppListener;
import com.ssd.events.UnityAppListener;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class qqSDKTest
{
	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh host activity.
	 */
	private final Activity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

	private static int logs(String tag, String message)
	{
		int count = 0;
		// A prefix match lets messages that carry extra text after the given words still count.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.startsWith(message)) count++;
		return count;
	}

	private static void idle(int seconds)
	{
		ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
	}

	@Test
	public void bannerLiesAtTheBottomCentreOverTheContentAndGetsItsAd()
	{
		qqSDK.banner(activity);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the UnityPlayer, so the banner at index 1 was added after it and draws on
		// top.
		View banner = content.getChildAt(1);
		assertTrue(banner instanceof BannerView);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// One second covers the 500 ms stub delay, so exactly one answer has arrived.
		idle(1);
		assertEquals(1, logs("qqSDK", "ONBannerReceived"));
	}

	@Test
	public void bannerAsksAgainAfterNoAd()
	{
		// With no active network every load answers with no ad, so three or more answers within
		// two seconds show that the banner asks again.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		qqSDK.banner(activity);
		idle(2);
		assertTrue(logs("qqSDK", "BannerNoAD") >= 3);
		assertEquals(0, logs("qqSDK", "ONBannerReceived"));
	}

	@Test
	public void interstitialWaitsForAShowAndFollowsTheCooldown()
	{
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		qqSDK.interstitial(activity);
		InterstitialAppListener game = Event.getInterstitialAppListener();
		UnityAppListener scenes = Event.getUnityAppListener();
		idle(1);
		assertEquals(1, logs("qqSDK", "LoadInterstitialAd Fail"));
		assertFalse(game.isInterstitialLoaded());
		// The cooldown that interstitial() started runs out at 60 s; a load follows within 100 s.
		idle(60);
		assertEquals(1, logs("qqINT", "InterstitialCanShow"));
		idle(99);
		assertEquals(2, logs("qqSDK", "LoadInterstitialAd Fail"));

		// A pending load is not a loaded ad: a mandatory show then loads again and shows nothing.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		game.showInterstitial();
		assertFalse(game.isInterstitialLoaded());
		game.showMandatoryInterstitial();
		idle(1);
		assertTrue(game.isInterstitialLoaded());
		// Showing waits for a new scene: a resume leaves the count at zero, while onNewScene below
		// shows the loaded ad.
		scenes.onResumeScene();
		assertEquals(0, logs("InterstitialAD", "interstitial shown"));
		scenes.onNewScene();
		assertEquals(1, logs("InterstitialAD", "interstitial shown"));
		assertFalse(game.isInterstitialLoaded());

		// The show restarted the cooldown: plain requests are held, a mandatory one is not.
		game.showMandatoryInterstitial();
		idle(1);
		game.showInterstitial();
		game.showInterstitialOnExit();
		scenes.onPauseScene();
		scenes.onApplicationInactive();
		// None of the held requests showed the ad, so it is still loaded.
		assertTrue(game.isInterstitialLoaded());
		idle(60);
		assertEquals(2, logs("qqINT", "InterstitialCanShow"));
	}
}
