// A stand-in for the Unity engine's player (a host, not rebuilt): a plain view in one solid colour that logs its pause, resume and quit.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View
{
	private static final String TAG = "UnityPlayer";

	public UnityPlayer(Activity activity)
	{
		super(activity);
		setBackgroundColor(Color.rgb(32, 48, 96));
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * These only log, whereas Unity's player pauses, resumes or shuts down the engine.
	 */
	public void pause() { Log.d(TAG, "pause"); }

	public void resume() { Log.d(TAG, "resume"); }

	public void quit() { Log.d(TAG, "quit"); }
}
