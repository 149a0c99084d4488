// A stand-in for the ad service SDK (an ad service, not rebuilt): only the members that qqSDK calls.
// It shows as a solid-colour strip of a fixed height.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.qq.e.ads.ADLoad;

public class BannerView extends View
{
	private static final int HEIGHT_DP = 50;
	private AbstractBannerADListener listener;

	/**
	 * This stub ignores size, appId and posId, whereas the SDK's BannerView uses them to choose
	 * the ad placement it loads.
	 */
	public BannerView(Activity activity, ADSize size, String appId, String posId)
	{
		super(activity);
		setBackgroundColor(Color.rgb(230, 160, 40));
	}

	/** The stand-in serves no new ads, so the refresh interval is not used. */
	public void setRefresh(int seconds) { }

	public void setADListener(AbstractBannerADListener listener)
	{
		this.listener = listener;
	}

	public void loadAD()
	{
		ADLoad.answerLater(getContext(), () -> listener.onADReceiv(), code -> listener.onNoAD(code));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int height = Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
	}
}
