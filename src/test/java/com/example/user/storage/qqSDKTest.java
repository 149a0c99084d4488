package com.example.user.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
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
	private final Activity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

	private static int logs(String tag, String message)
	{
		int count = 0;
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
		View banner = content.getChildAt(1);
		assertTrue(banner instanceof BannerView);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		idle(1);
		assertEquals(1, logs("qqSDK", "ONBannerReceived"));
	}

	@Test
	public void bannerAsksAgainAfterNoAd()
	{
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		qqSDK.banner(activity);
		idle(2);
		assertTrue(logs("qqSDK", "BannerNoAD") >= 3);
		assertEquals(0, logs("qqSDK", "ONBannerReceived"));
	}

	@Test
	public void interstitialShowsOnArrivalThenFollowsTheCooldown()
	{
		qqSDK.interstitial(activity);
		InterstitialAppListener game = Event.getInterstitialAppListener();
		UnityAppListener scenes = Event.getUnityAppListener();
		assertTrue(game.isInterstitialLoaded());
		idle(1);
		assertEquals(1, logs("InterstitialAD", "interstitial shown"));
		assertFalse(game.isInterstitialLoaded());

		// Within the cooldown that interstitial() started, plain requests are held.
		game.showInterstitial();
		scenes.onNewScene();
		idle(58);
		game.showInterstitialOnExit();
		assertFalse(game.isInterstitialLoaded());
		idle(2);
		assertEquals(1, logs("qqINT", "InterstitialCanShow"));
		// Once it has run out, a show follows within 100 s with no request.
		idle(100);
		assertEquals(2, logs("InterstitialAD", "interstitial shown"));

		scenes.onResumeScene();
		assertFalse(game.isInterstitialLoaded());
		scenes.onPauseScene();
		assertTrue(game.isInterstitialLoaded());

		// A mandatory show shows when a load is pending, and loads when none is.
		game.showMandatoryInterstitial();
		assertEquals(3, logs("InterstitialAD", "interstitial shown"));
		game.showMandatoryInterstitial();
		assertTrue(game.isInterstitialLoaded());
		idle(1);
		// Each load arrives and is shown: the one pending at the first mandatory show, and the second.
		assertEquals(5, logs("InterstitialAD", "interstitial shown"));
		// The show restarted the cooldown.
		scenes.onApplicationInactive();
		assertFalse(game.isInterstitialLoaded());
		idle(59);
		assertEquals(2, logs("qqINT", "InterstitialCanShow"));
	}
}
