// A small replacement for the game's events bridge, which no registry serves: only the members that qqSDK calls.
package com.ssd.events;

public interface InterstitialAppListener
{
	boolean isInterstitialLoaded();

	void showInterstitial();

	void showInterstitialOnExit();

	void showMandatoryInterstitial();

	void setInterstitialListener(InterstitialListener interstitialListener);

	void setInterstitialBlockTime(int blockTime);
}
