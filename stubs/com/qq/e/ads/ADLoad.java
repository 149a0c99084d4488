// A stand-in for the ad service SDK (an ad service, not rebuilt): only the members that qqSDK calls.
// A load answers later on the main looper: with an ad while the device reports a connected network, else with no ad.
package com.qq.e.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class ADLoad
{
	public static final int NO_NETWORK = 501;
	private static final long DELAY_MILLIS = 500;

	public static void answerLater(final Context context, final Runnable onAD, final IntConsumer onNoAD)
	{
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
				if (network != null && network.isConnected()) onAD.run();
				else onNoAD.accept(NO_NETWORK);
			}
		}, DELAY_MILLIS);
	}
}
