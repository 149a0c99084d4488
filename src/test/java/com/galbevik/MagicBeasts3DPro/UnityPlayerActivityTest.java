package com.galbevik.MagicBeasts3DPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	private static void assertStarts(Class<? extends Activity> activityClass)
	{
		Activity activity = Robolectric.setupActivity(activityClass);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertTrue(content.getChildAt(0).isFocused());
		// The label and icon are read from the application info, so these lines check the manifest
		// and resources rather than the activity.
		assertEquals("Beasts Pro", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
		assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
		assertNotNull(activity.getDrawable(R.drawable.app_icon));
	}

	@Test
	public void proBuildStartsWithThePlayerAsItsContent()
	{
		assertStarts(UnityPlayerActivity.class);
	}

	@Test
	public void baseBuildStartsWithThePlayerAsItsContent()
	{
		assertStarts(com.galbevik.MagicBeasts3D.UnityPlayerActivity.class);
	}

	@Test
	public void pauseResumeAndDestroyReachThePlayer()
	{
		ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		controller.pause().resume().pause().stop().destroy();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) calls.add(item.msg);
		// setup() takes the activity through resume, which accounts for the first entry, and stop
		// adds no entry.
		assertEquals(List.of("resume", "pause", "resume", "pause", "quit"), calls);
	}
}
