/*
 * Declares an activity that inherits everything from this package's native player activity, adding
 * nothing.
 */
package com.galbevik.MagicBeasts3DPro;

public class UnityPlayerActivity extends UnityPlayerNativeActivity
{


}
