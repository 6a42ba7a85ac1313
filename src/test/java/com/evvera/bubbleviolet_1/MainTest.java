/*
 * Robolectric tests that launch the Main activity through its controller and check the Play
 * services calls it exposes through BxActivity.singleton. start() drives the lifecycle through
 * setup and returns that singleton, and it must run before plusOne() can find the button. Two
 * tests decide whether the services package is present before start(), then read the result from
 * Utils.canUseServices(). The others drive the +1 button's visibility through the interface and
 * read it back.
 */
package com.evvera.bubbleviolet_1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import com.bx.googleplayservices.Utils;
import com.bxgoogle.IGooglePlayServices;
import com.cytelor.marmalade.LoaderActivity;
import com.cytelor.marmalade.bxcustom.BxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	/**
	 * JUnit builds a new instance for each test, so each test gets its own controller, and nothing
	 * is created until start().
	 */
	private final ActivityController<Main> controller = Robolectric.buildActivity(Main.class);

	private IGooglePlayServices start()
	{
		controller.setup();
		return BxActivity.singleton;
	}

	private View plusOne()
	{
		Main main = controller.get();
		// The id is looked up by name at runtime; an unknown name gives id 0 and a null view.
		return main.findViewById(main.getResources().getIdentifier("plus_one_medium_button", "id", main.getPackageName()));
	}

	@Test
	public void launchOverlaysHiddenPlusOneAtTopRight()
	{
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evvera.bubbleviolet_1");
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		assertSame(controller.get(), start());
		assertSame(controller.get(), LoaderActivity.m_Activity);
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		View button = plusOne();
		assertEquals(View.INVISIBLE, button.getVisibility());
		int[] contentAt = new int[2], buttonAt = new int[2];
		content.getLocationInWindow(contentAt);
		button.getLocationInWindow(buttonAt);
		// Matching top edges and right edges place the button flush in the top-right corner:
		// content at x 0 and 320 wide with a 100-wide button needs the button at x 220.
		assertEquals(contentAt[1], buttonAt[1]);
		assertEquals(contentAt[0] + content.getWidth(), buttonAt[0] + button.getWidth());

		button.performClick();
		// Robolectric records started activities instead of running them, so the click's intent
		// can be read back here.
		IntentForResult plusOneFlow = shadowOf(controller.get()).getNextStartedActivityForResult();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.sampleapp_1", plusOneFlow.intent.getDataString());
		assertEquals(0, plusOneFlow.requestCode);

		controller.pause().stop().destroy();
		// Destroying the activity must clear the singleton so no stale activity is reused.
		assertNull(BxActivity.singleton);
	}

	@Test
	public void withPlayServicesClientsAreRequestedAndThePlayerIsSignedIn()
	{
		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		// Installed before start() so the package is already present during setup.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
		IGooglePlayServices game = start();
		assertTrue(Utils.canUseServices());
		assertTrue(game.isGoogleServicesSignedIn());
	}

	@Test
	public void withoutPlayServicesNoClientIsRequestedAndTheGameStillStarts()
	{
		IGooglePlayServices game = start();
		assertSame(game, LoaderActivity.m_Activity);
		assertFalse(Utils.canUseServices());
		assertFalse(game.isGoogleServicesSignedIn());
	}

	@Test
	public void showPlusOneMakesItVisible()
	{
		start().googleServicesShowPlusOne();
		assertEquals(View.VISIBLE, plusOne().getVisibility());
	}

	@Test
	public void hidePlusOneMakesItInvisible()
	{
		IGooglePlayServices game = start();
		game.googleServicesShowPlusOne();
		game.googleServicesHidePlusOne();
		assertEquals(View.INVISIBLE, plusOne().getVisibility());
	}

	@Test
	public void resumeKeepsTheVisibilityLastAskedFor()
	{
		start().googleServicesShowPlusOne();
		// A pause and resume must not reset the visibility set before it.
		controller.pause().resume();
		assertEquals(View.VISIBLE, plusOne().getVisibility());
	}
}
