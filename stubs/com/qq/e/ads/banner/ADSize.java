// A stand-in for the ad service SDK (an ad service, not rebuilt): only the members that qqSDK calls.
package com.qq.e.ads.banner;

public enum ADSize
{
	BANNER
}
