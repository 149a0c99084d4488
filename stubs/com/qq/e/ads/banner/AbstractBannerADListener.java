// A stand-in for the ad service SDK (an ad service, not rebuilt): only the members that qqSDK calls.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener
{
	public abstract void onNoAD(int errorCode);

	public abstract void onADReceiv();
}
