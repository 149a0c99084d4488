package com.galbevik.MagicBeasts3D;

/**
 * This class adds no members, so it behaves exactly like UnityPlayerNativeActivity.
 */
public class UnityPlayerActivity extends UnityPlayerNativeActivity
{


}
