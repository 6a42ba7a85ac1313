package com.cytelor.marmalade;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the game engine's loader activity; the engine is not rebuilt here. It records the
 * running activity in m_Activity and shows one solid colour where the engine would draw the game.
 */
public class LoaderActivity extends Activity
{
	public static LoaderActivity m_Activity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_Activity = this;
		View game = new View(this);
		game.setBackgroundColor(Color.rgb(60, 20, 110));
		setContentView(game);
	}
}
