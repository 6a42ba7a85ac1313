package com.google.example.games.basegameutils;

import com.cytelor.marmalade.LoaderActivity;

/**
 * Stand-in for Google's games sign-in helper activity; no sign-in service runs here, so the player
 * counts as signed in once the activity has asked for clients.
 */
public abstract class BaseGameActivity extends LoaderActivity
{
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_APPSTATE = 4;

	private int requestedClients = 0;

	protected void setRequestedClients(int clients)
	{
		requestedClients = clients;
	}

	public boolean isSignedIn()
	{
		return requestedClients != 0;
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
