package com.lorvavo.hunt.menu;

import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Sounds;
import com.lorvavo.hunt.screen.GameScreen;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupDialog;

/**
 * Main menu screen. It builds every actor once in the constructor, and the settings popup is added
 * last.
 */
public final class MainMenuScreen extends GameScreen {
    private static boolean soundEnabled = true;
    public BlendImage overlay;
    PopupDialog settingsPanel;

    public MainMenuScreen() {
        // This task runs one second after construction, not during it, and holds a reference to
        // this screen.
        this.runAfterDelay(1.0f, new ReloadSettingsTask(this));
        final BlendImage background = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-background"));
        background.blendEnabled = false;
        background.r = 3;
        this.addActor(background);
        final BlendImage grass = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-grass"));
        grass.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b() * 0.25f);
        grass.a(bf.fill);
        grass.r = 3;
        this.addActor(grass);
        final BlendImage tv = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-TV"));
        tv.blendEnabled = true;
        tv.c(0);
        tv.a(bf.stretch);
        this.addActor(tv);
        final BlendImage dodge = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-dodge"));
        dodge.b(com.badlogic.gdx.h.b.a() * 0.733f, com.badlogic.gdx.h.b.a() * 0.55f);
        dodge.c(1);
        dodge.a(bf.fit);
        dodge.r = 10;
        final float dodgeMargin = 0.02f * com.badlogic.gdx.h.b.a();
        // With a() = 1000 and b() = 600, dodgeMargin is 20 and the second argument is 20 + (600 -
        // dodge.d()).
        dodge.a(-dodgeMargin, dodgeMargin + (com.badlogic.gdx.h.b.b() - dodge.d()));
        this.addActor(dodge);
        // With b() = 600 and bannerHeight = 50, the argument is 550.
        tv.e(com.badlogic.gdx.h.b.b() - DuckHuntGame.getInstance().bannerHeight);
        float margin, ratio;
        final BlendImage rateUsButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("rate-us-button"));
        final MenuButtonListener rateUsListener = new MenuButtonListener();
        rateUsListener.action = new RateUsAction(this);
        rateUsButton.a(rateUsListener);
        rateUsButton.b(com.badlogic.gdx.h.b.a() * 0.25f, com.badlogic.gdx.h.b.a() * 0.1f);
        rateUsButton.r = 10;
        rateUsButton.f();
        rateUsButton.a(bf.fit);
        margin = 0.01f * com.badlogic.gdx.h.b.a();
        // The logo, invite text and Facebook button also subtract bannerHeight, so changing it
        // shifts them all together. margin is 1% of a(), so 10 when a() = 1000.
        rateUsButton.a(margin, com.badlogic.gdx.h.b.b() - rateUsButton.d() - margin - DuckHuntGame.getInstance().bannerHeight);
        this.addActor(rateUsButton);
        final com.badlogic.gdx.e.a.b.l buttons = new com.badlogic.gdx.e.a.b.l();
        buttons.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b() * 0.27f);
        buttons.c(50.0f);
        this.addActor(buttons);
        final BlendImage leaderboardButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("leaderboard-button"));
        final MenuButtonListener leaderboardListener = new MenuButtonListener();
        leaderboardListener.action = new LeaderboardAction(this);
        leaderboardButton.a(leaderboardListener);
        // The side buttons use 0.4 of the row's d() and play uses all of it. With d() = 100 that
        // gives 40 and 100.
        leaderboardButton.b(buttons.d() * 0.4f, buttons.d() * 0.4f);
        leaderboardButton.f();
        // Cells are added in the order leaderboard, play, settings.
        buttons.c(leaderboardButton).a(leaderboardButton.j_2).b(leaderboardButton.j_2 * 0.75f);
        final BlendImage playButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("play-button"));
        final MenuButtonListener playListener = new MenuButtonListener();
        playListener.action = new PlayAction(this);
        playButton.a(playListener);
        playButton.b(buttons.d(), buttons.d());
        playButton.f();
        buttons.c(playButton).a(playButton.j_2, playButton.d());
        final BlendImage settingsButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("settings-button"));
        final MenuButtonListener settingsListener = new MenuButtonListener();
        settingsListener.action = new OpenSettingsAction(this);
        settingsButton.a(settingsListener);
        settingsButton.b(buttons.d() * 0.4f, buttons.d() * 0.4f);
        settingsButton.f();
        buttons.c(settingsButton).a(settingsButton.j_2).b(settingsButton.j_2 * 0.75f);
        final BlendImage logo = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("logo"));
        logo.a(bf.fit);
        logo.b(com.badlogic.gdx.h.b.a() * 0.75f, com.badlogic.gdx.h.b.a() * 0.2f);
        // With a() = 1000 and logo.j_2 = 750, the first argument is (1000 - 750) / 2 = 125.
        logo.a((com.badlogic.gdx.h.b.a() - logo.j_2) / 2, com.badlogic.gdx.h.b.b() * 0.87f - logo.d() - DuckHuntGame.getInstance().bannerHeight);
        this.addActor(logo);
        // White strip across the top, as tall as the banner area
        (this.overlay = new BlendImage(DuckHuntGame.getInstance().getGameRegion("white-quad"))).a(com.badlogic.gdx.graphics.b.f);
        final com.badlogic.gdx.graphics.g2d.k patch = new com.badlogic.gdx.graphics.g2d.k(DuckHuntGame.getInstance().getGameRegion("white-quad"), 2, 2, 2, 2);
        this.overlay.a(new com.badlogic.gdx.e.a.c.e(patch));
        this.overlay.b(com.badlogic.gdx.h.b.a(), DuckHuntGame.getInstance().bannerHeight);
        // This must stay after the call above, because it reads overlay.d().
        this.overlay.c(com.badlogic.gdx.h.b.b() - this.overlay.d());
        this.overlay.a(bf.stretch);
        this.addActor(this.overlay);
        final float inviteSize = com.badlogic.gdx.h.b.a() * 0.05f;
        final float inviteMargin = com.badlogic.gdx.h.b.b() * 0.01f;
        final ar inviteRegion = DuckHuntGame.getInstance().getMenuRegion("invite-text");
        // The cast comes before dividing, so q = 250 and r = 100 give 2.5, not integer 2.
        ratio = (float) inviteRegion.q / inviteRegion.r;
        final BlendImage inviteText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("invite-text"));
        // With inviteSize = 50 and ratio 2.5, the arguments are 2.5 * 40 = 100 and 40.
        inviteText.b(ratio * (0.8f * inviteSize), 0.8f * inviteSize);
        inviteText.a(com.badlogic.gdx.h.b.a() - inviteText.j_2 - inviteMargin, com.badlogic.gdx.h.b.b() - (0.9f * inviteSize) - DuckHuntGame.getInstance().bannerHeight - inviteMargin);
        this.addActor(inviteText);
        final BlendImage facebookButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("facebook-button"));
        facebookButton.b(inviteSize, inviteSize);
        // This reads inviteText.h_2, so inviteText must be set up first.
        facebookButton.a(inviteText.h_2 - facebookButton.j_2, com.badlogic.gdx.h.b.b() - facebookButton.d() - DuckHuntGame.getInstance().bannerHeight - inviteMargin);
        facebookButton.f();
        final MenuButtonListener facebookListener = new MenuButtonListener();
        facebookListener.action = new FacebookAction(this);
        facebookButton.a(facebookListener);
        this.addActor(facebookButton);
        (this.settingsPanel = new PopupDialog()).setContent(new SettingsDialog());
        this.addActor(this.settingsPanel);
    }

    @Override
    public final void a() {
        DuckHuntGame.getInstance().platform.onMenuShown();
        this.runAfterDelay(3.0f, new ResumeAction(this));
        DuckHuntGame.getInstance();
        Sounds.playBackgroundMusic();
        super.a();
    }

    @Override
    public final void onBackPressed() {
        // Back closes the settings panel when it is open
        if (this.settingsPanel.f_3) {
            this.settingsPanel.hide();
        } else {
            com.badlogic.gdx.h.a.d();
        }
    }
}
