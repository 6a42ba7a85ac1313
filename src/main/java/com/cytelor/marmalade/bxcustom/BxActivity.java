/*
 * Hosts the game's Google Play Services bridge: it asks the base game helper for the games, plus
 * and app-state clients, stores itself in a static singleton, and overlays a Plus One button on
 * LoaderActivity.m_Activity's screen. SetGooglePlusOne builds that overlay once during onCreate,
 * and UpdateGooglePlusOne re-initializes the button on each resume and before each show or hide.
 * _googlePlayPlusOneVisible carries the wanted visibility between these calls. The show and hide
 * calls need onCreate to have run first, because they use the button it finds.
 */
package com.cytelor.marmalade.bxcustom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bx.googleplayservices.Utils;
import com.bxgoogle.IGooglePlayServices;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.cytelor.marmalade.LoaderActivity;

public class BxActivity extends BaseGameActivity implements IGooglePlayServices
{
    /**
     * Set in onCreate, so it holds the most recently created instance, and cleared when that
     * instance is destroyed.
     */
    public static BxActivity singleton = null;
	
    // Google Play Services vars
    public boolean _googlePlayConnected = false;
    public boolean _googlePlayLeaderboardRequested = false;
    public String _googlePlayLeaderboardRequestedId = "";
    public boolean _googlePlayAchievementsRequested = false;
    public PlusOneButton _mPlusOneMediumButton;
    public GoogleApiClient _client = null;

    // Google Plus One vars
    private static final String URL = "https://play.google.com/store/apps/details?id=com.example.sampleapp_1";
	private static final int PLUS_ONE_REQUEST_CODE = 0;
    public boolean _googlePlayPlusOneVisible = false;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	Utils.checkAvaiability(this);
        // The client mask is set before super.onCreate below, which reads it; when services are
        // unusable, no clients are requested.
        if (Utils.canUseServices())
        	setRequestedClients(BaseGameActivity.CLIENT_GAMES | BaseGameActivity.CLIENT_PLUS | BaseGameActivity.CLIENT_APPSTATE);
    	
        // Assigned before super.onCreate, so singleton already points at this instance while the
        // base class sets up.
        singleton = this;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; the overlay is attached to LoaderActivity.m_Activity, not to
        // this activity, so that activity must already exist.
        SetGooglePlusOne();
    }
    
    @Override
    protected void onDestroy()
	{
    	super.onDestroy();
    	// Clears the field only if no newer instance has replaced it, e.g. when a second onCreate
    	// ran before this onDestroy.
    	if (singleton == this)
    		singleton = null;
    }
    
    @Override
	protected void onPause()
	{
    	super.onPause();
    }
    
    @Override
	protected void onResume()
	{
    	super.onResume();
        // Repeats the button's initialize call each time the activity returns to the foreground.
        UpdateGooglePlusOne();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
	public void onConfigurationChanged(Configuration newConfig)
    {
    	super.onConfigurationChanged(newConfig);
    }
    
    @Override
	public void onWindowFocusChanged(boolean hasFocus)
    {
    	super.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
	{
    	return super.dispatchKeyEvent(event);
    }
    
    /**********************************************************************************
     * Service class interface
     **********************************************************************************/
    
    // BaseGameActivity Overrides
    
    @Override
    public void onSignInFailed()
    {
    }
    
    @Override
    public void onSignInSucceeded()
    {
    }

    // IGooglePlayServices Interface Functions
    
    @Override
    public boolean isGoogleServicesSignedIn()
    {
    	return this.isSignedIn();
    }
        
    @Override
    public void googleServicesSignIn()
    {
    }
    
    @Override
    public void googleServicesShowLeaderboard(String leaderboard)
    {
    }
    
    @Override
    public void googleServicesShowLeaderboards()
    {
    }
    
    @Override
    public void googleServicesShowAchievements()
    {
    }
    
    @Override
    public void googleServicesShowPlusOne()
    {
    	// Needs SetGooglePlusOne to have assigned the button, since the visibility call below
    	// dereferences it directly.
    	this.UpdateGooglePlusOne();
    	this._googlePlayPlusOneVisible = true;
        this._mPlusOneMediumButton.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void googleServicesHidePlusOne()
    {
    	this.UpdateGooglePlusOne();
        this._googlePlayPlusOneVisible = false;
        // INVISIBLE keeps the button's space in the layout instead of removing it.
        this._mPlusOneMediumButton.setVisibility(View.INVISIBLE);
    }
    
    @Override
    public void googleServicesSubmitScore(String leaderboard, long points)
    {
    }
    
    @Override
    public void googleServicesUnlockAchievement(String achievement)
    {
    }

	@Override
	public void googleServicesUnlockIncrementalAchievement(String achievement, int increment) {

	}

    void SetGooglePlusOne()
    {
        // Wrap the inflated layout in a container pinned to the top right corner.
        RelativeLayout crutch = new RelativeLayout(LoaderActivity.m_Activity);
        // These WRAP_CONTENT params with top and right alignment place both the inflated view
        // inside the wrapper and the wrapper inside the activity's content.
        RelativeLayout.LayoutParams crutchparams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        crutchparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        crutchparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The layout id is resolved by name at run time; if fragment_main does not exist,
        // getIdentifier returns 0 and the inflate call fails.
        View view = ((LayoutInflater) LoaderActivity.m_Activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LoaderActivity.m_Activity.getResources()
                .getIdentifier("fragment_main", "layout", LoaderActivity.m_Activity.getPackageName()), null);
        crutch.addView(view, crutchparams);
        LoaderActivity.m_Activity.addContentView(crutch, crutchparams);

        // Find the Google+ PlusOneButton
        int plusOneButtonId = LoaderActivity.m_Activity.getResources()
                .getIdentifier("plus_one_medium_button", "id", LoaderActivity.m_Activity.getPackageName());
        // The search covers all of the activity's views, including the overlay just added.
        _mPlusOneMediumButton = LoaderActivity.m_Activity.findViewById(plusOneButtonId);
        // Set the plus button to refer to the app URL.
        _mPlusOneMediumButton.initialize(URL, PLUS_ONE_REQUEST_CODE);
        // Because the field defaults to false, the button starts hidden until
        // googleServicesShowPlusOne is called.
        if (_googlePlayPlusOneVisible == false)
            _mPlusOneMediumButton.setVisibility(View.INVISIBLE);
    }

    void UpdateGooglePlusOne()
    {
        // Skips the call when the button has not yet been assigned.
        if (this._mPlusOneMediumButton != null)
        {
            _mPlusOneMediumButton.initialize(URL, PLUS_ONE_REQUEST_CODE);
        }
    }
}
