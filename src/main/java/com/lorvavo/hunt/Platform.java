package com.lorvavo.hunt;

/** The services of the device the game runs on: ads, leaderboard and social sharing.
 *  The launcher of each device hands its own in. */
public interface Platform {
	void hideBanner();
	void submitScore(int score);
	void showInterstitial();
	void hideAd();
	void logEvent(String event);
	void showVideoAd();
	void shareOnFacebook();
	void shareOnTwitter();
	void inviteFriends();
	void onMenuShown();
	void onGameStart();
	void showLeaderboard();
	void rateApp();
	void openFacebook();
}
