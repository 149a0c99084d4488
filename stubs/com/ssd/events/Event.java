// A small replacement for the game's events bridge, which no registry serves: only the members that qqSDK calls.
// It keeps the listeners that the plugin registers where the game side reaches them.
package com.ssd.events;

public final class Event
{
	private static InterstitialAppListener interstitialAppListener;
	private static UnityAppListener unityAppListener;

	public static void setInterstitialAppListener(InterstitialAppListener listener)
	{
		interstitialAppListener = listener;
	}

	public static InterstitialAppListener getInterstitialAppListener()
	{
		return interstitialAppListener;
	}

	public static void setUnityAppListener(UnityAppListener listener)
	{
		unityAppListener = listener;
	}

	public static UnityAppListener getUnityAppListener()
	{
		return unityAppListener;
	}
}
