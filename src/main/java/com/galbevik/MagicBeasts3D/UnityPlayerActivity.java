/*
 * Declares an activity here that inherits everything from the other package's native player
 * activity.
 */
package com.galbevik.MagicBeasts3D;

import com.galbevik.MagicBeasts3DPro.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity
{


}
