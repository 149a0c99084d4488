// A small replacement for the game's events bridge, which no registry serves: only the members that qqSDK calls.
package com.ssd.events;

public interface InterstitialListener
{
}
