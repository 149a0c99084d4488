// A stand-in for the ad service SDK (an ad service, not rebuilt): only the members that qqSDK calls.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.ADLoad;

public class InterstitialAD
{
	private static final String TAG = "InterstitialAD";
	private final Activity activity;
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String posId)
	{
		this.activity = activity;
	}

	public void setADListener(AbstractInterstitialADListener listener)
	{
		this.listener = listener;
	}

	public void loadAD()
	{
		ADLoad.answerLater(activity, () -> listener.onADReceive(), code -> listener.onNoAD(code));
	}

	/**
	 * This stub only logs, whereas the SDK's show displays the loaded interstitial.
	 */
	public void show()
	{
		Log.d(TAG, "interstitial shown");
	}
}
