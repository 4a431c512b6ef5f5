// Stand-in for the ad, leaderboard and social services that a phone's launcher hands the game:
// each call prints "platform NAME [ARGUMENT]" and does nothing else.
package com.lorvavo.hunt.desktop;

import com.lorvavo.hunt.Platform;

public class DesktopPlatform implements Platform {
    private static void print(String call) {
        System.out.println("platform " + call);
    }

    @Override public void hideBanner() { print("hideBanner"); }
    @Override public void submitScore(int score) { print("submitScore " + score); }
    @Override public void showInterstitial() { print("showInterstitial"); }
    @Override public void hideAd() { print("hideAd"); }
    @Override public void logEvent(String event) { print("logEvent " + event); }
    @Override public void showVideoAd() { print("showVideoAd"); }
    @Override public void shareOnFacebook() { print("shareOnFacebook"); }
    @Override public void shareOnTwitter() { print("shareOnTwitter"); }
    @Override public void inviteFriends() { print("inviteFriends"); }
    @Override public void onMenuShown() { print("onMenuShown"); }
    @Override public void onGameStart() { print("onGameStart"); }
    @Override public void showLeaderboard() { print("showLeaderboard"); }
    @Override public void rateApp() { print("rateApp"); }
    @Override public void openFacebook() { print("openFacebook"); }
}
