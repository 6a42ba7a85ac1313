package com.bx.googleplayservices;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether Google Play services is installed on the device, as its package manager says.
 */
public class Utils
{
	private static final String SERVICES_PACKAGE = "com.google.android.gms";
	private static boolean _canUseServices = false;

	public static void checkAvaiability(Context context)
	{
		try
		{
			context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
			_canUseServices = true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			_canUseServices = false;
		}
	}

	public static boolean canUseServices()
	{
		return _canUseServices;
	}
}
