package com.bxgoogle;

/**
 * The Google Play services calls that the game engine makes on the running activity.
 */
public interface IGooglePlayServices
{
	boolean isGoogleServicesSignedIn();

	void googleServicesSignIn();

	void googleServicesShowLeaderboard(String leaderboard);

	void googleServicesShowLeaderboards();

	void googleServicesShowAchievements();

	void googleServicesShowPlusOne();

	void googleServicesHidePlusOne();

	void googleServicesSubmitScore(String leaderboard, long points);

	void googleServicesUnlockAchievement(String achievement);

	void googleServicesUnlockIncrementalAchievement(String achievement, int increment);
}
