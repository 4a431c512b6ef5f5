/*
 * Builds the main menu once, in the constructor, from named regions from getGameRegion and
 * getMenuRegion, each sized as a fraction of the Gdx.graphics width and height at that moment. The
 * actors are a background, grass, TV and dodge image, a rate-us button, a row of leaderboard, play
 * and settings buttons, the logo, a strip over the banner area, invite text with a Facebook
 * button, and a settings popup. Each button's MenuButtonListener gets a small Runnable that holds
 * this screen, and taps reach the platform or settingsPanel through it. Many positions subtract
 * DuckHuntGame's bannerHeight so they sit under the overlay strip.
 */
package com.lorvavo.hunt.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Sounds;
import com.lorvavo.hunt.screen.GameScreen;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupDialog;

public final class MainMenuScreen extends GameScreen {
    private static boolean soundEnabled = true;
    /**
     * Strip at the top of the screen, getWidth() wide and bannerHeight tall, drawn with a
     * stretched nine-patch.
     */
    public BlendImage overlay;
    /**
     * Popup that wraps a SettingsDialog; OpenSettingsAction shows it, and onBackPressed() hides it
     * when it is visible.
     */
    PopupDialog settingsPanel;

    public MainMenuScreen() {
        // ReloadSettingsTask runs after this 1.0 delay, which is separate from the 3.0 delay that
        // show() schedules.
        this.runAfterDelay(1.0f, new ReloadSettingsTask(this));
        final BlendImage background = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-background"));
        background.blendEnabled = false;
        background.setAlign(Align.center | Align.top);
        this.addActor(background);
        final BlendImage grass = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-grass"));
        // The grass spans the full width and the bottom quarter of the height, and Scaling.fill
        // lets the region cover that box.
        grass.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f);
        grass.setScaling(Scaling.fill);
        grass.setAlign(Align.center | Align.top);
        this.addActor(grass);
        final BlendImage tv = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-TV"));
        tv.blendEnabled = true;
        tv.setY(0);
        tv.setScaling(Scaling.stretch);
        this.addActor(tv);
        final BlendImage dodge = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-dodge"));
        // Both sides come from getWidth(), so the box keeps a 0.733 : 0.55 shape on any height;
        // with getWidth() = 1000 it is 733 by 550.
        dodge.setSize(Gdx.graphics.getWidth() * 0.733f, Gdx.graphics.getWidth() * 0.55f);
        dodge.setY(1);
        dodge.setScaling(Scaling.fit);
        dodge.setAlign(Align.top | Align.left);
        // The margin is negated for x, so the image starts left of the screen edge by that amount.
        // It is added to y, so the image's top ends at getHeight() + dodgeMargin, past the screen
        // top by the same amount.
        final float dodgeMargin = 0.02f * Gdx.graphics.getWidth();
        // With getWidth() = 1000 and getHeight() = 600, dodgeMargin is 20 and the second argument is 20 + (600 -
        // dodge.getHeight()).
        dodge.setPosition(-dodgeMargin, dodgeMargin + (Gdx.graphics.getHeight() - dodge.getHeight()));
        this.addActor(dodge);
        // With getHeight() = 600 and bannerHeight = 50, the argument is 550.
        tv.setHeight(Gdx.graphics.getHeight() - DuckHuntGame.getInstance().bannerHeight);
        float margin, ratio;
        final BlendImage rateUsButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("rate-us-button"));
        final MenuButtonListener rateUsListener = new MenuButtonListener();
        rateUsListener.action = new RateUsAction(this);
        rateUsButton.addListener(rateUsListener);
        // The box is 0.25 by 0.1 of getWidth(), 250 by 100 when getWidth() = 1000, and Scaling.fit
        // keeps the region's shape inside it.
        rateUsButton.setSize(Gdx.graphics.getWidth() * 0.25f, Gdx.graphics.getWidth() * 0.1f);
        rateUsButton.setAlign(Align.top | Align.left);
        rateUsButton.setOrigin(Align.center);
        rateUsButton.setScaling(Scaling.fit);
        margin = 0.01f * Gdx.graphics.getWidth();
        // The logo, invite text and Facebook button also subtract bannerHeight, so changing it
        // shifts them all together. margin is 1% of getWidth(), so 10 when getWidth() = 1000.
        rateUsButton.setPosition(margin, Gdx.graphics.getHeight() - rateUsButton.getHeight() - margin - DuckHuntGame.getInstance().bannerHeight);
        this.addActor(rateUsButton);
        final Table buttons = new Table();
        // The row spans the full width at 27% of the height, 162 when getHeight() = 600. The y of
        // 50.0 is a fixed offset that does not scale with the screen.
        buttons.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.27f);
        buttons.setY(50.0f);
        this.addActor(buttons);
        final BlendImage leaderboardButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("leaderboard-button"));
        final MenuButtonListener leaderboardListener = new MenuButtonListener();
        leaderboardListener.action = new LeaderboardAction(this);
        leaderboardButton.addListener(leaderboardListener);
        // The side buttons use 0.4 of the row's getHeight() and play uses all of it. With getHeight() = 100 that
        // gives 40 and 100.
        leaderboardButton.setSize(buttons.getHeight() * 0.4f, buttons.getHeight() * 0.4f);
        leaderboardButton.setOrigin(Align.center);
        // size() with one value sets both width and height, and pad() with one value pads all four
        // sides. A 40-wide side button therefore gets 30 around it, and the play cell gets no
        // padding.
        buttons.add(leaderboardButton).size(leaderboardButton.getWidth()).pad(leaderboardButton.getWidth() * 0.75f);
        final BlendImage playButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("play-button"));
        final MenuButtonListener playListener = new MenuButtonListener();
        playListener.action = new PlayAction(this);
        playButton.addListener(playListener);
        playButton.setSize(buttons.getHeight(), buttons.getHeight());
        playButton.setOrigin(Align.center);
        buttons.add(playButton).size(playButton.getWidth(), playButton.getHeight());
        final BlendImage settingsButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("settings-button"));
        final MenuButtonListener settingsListener = new MenuButtonListener();
        settingsListener.action = new OpenSettingsAction(this);
        settingsButton.addListener(settingsListener);
        settingsButton.setSize(buttons.getHeight() * 0.4f, buttons.getHeight() * 0.4f);
        settingsButton.setOrigin(Align.center);
        buttons.add(settingsButton).size(settingsButton.getWidth()).pad(settingsButton.getWidth() * 0.75f);
        final BlendImage logo = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("logo"));
        logo.setScaling(Scaling.fit);
        // With getWidth() = 1000 the box is 750 by 200. With getHeight() = 600 and bannerHeight =
        // 50, the y below is 522 - 200 - 50 = 272.
        logo.setSize(Gdx.graphics.getWidth() * 0.75f, Gdx.graphics.getWidth() * 0.2f);
        // With getWidth() = 1000 and logo.width = 750, the first argument is (1000 - 750) / 2 = 125.
        logo.setPosition((Gdx.graphics.getWidth() - logo.getWidth()) / 2, Gdx.graphics.getHeight() * 0.87f - logo.getHeight() - DuckHuntGame.getInstance().bannerHeight);
        this.addActor(logo);
        // White strip across the top, as tall as the banner area
        (this.overlay = new BlendImage(DuckHuntGame.getInstance().getGameRegion("white-quad"))).setColor(Color.DARK_GRAY);
        // The four 2s are the left, right, top and bottom borders in pixels, which stay unscaled
        // while the patch stretches to the overlay's size.
        final NinePatch patch = new NinePatch(DuckHuntGame.getInstance().getGameRegion("white-quad"), 2, 2, 2, 2);
        this.overlay.setDrawable(new NinePatchDrawable(patch));
        this.overlay.setSize(Gdx.graphics.getWidth(), DuckHuntGame.getInstance().bannerHeight);
        // This must stay after the call above, because it reads overlay.getHeight().
        this.overlay.setY(Gdx.graphics.getHeight() - this.overlay.getHeight());
        this.overlay.setScaling(Scaling.stretch);
        this.addActor(this.overlay);
        // inviteSize is 5% of getWidth(), used as the Facebook button's side and, times 0.8, as
        // the invite text's height. inviteMargin is 1% of getHeight().
        final float inviteSize = Gdx.graphics.getWidth() * 0.05f;
        final float inviteMargin = Gdx.graphics.getHeight() * 0.01f;
        final TextureRegion inviteRegion = DuckHuntGame.getInstance().getMenuRegion("invite-text");
        // The cast comes before dividing, so regionWidth = 250 and regionHeight = 100 give 2.5, not integer 2.
        ratio = (float) inviteRegion.getRegionWidth() / inviteRegion.getRegionHeight();
        final BlendImage inviteText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("invite-text"));
        // The width is the region's ratio times the height, so the text keeps its shape;
        // inviteSize = 50 and ratio = 2.5 give 100 by 40.
        inviteText.setSize(ratio * (0.8f * inviteSize), 0.8f * inviteSize);
        // The text is right-aligned with an inviteMargin gap. With getHeight() = 600, inviteSize =
        // 50, bannerHeight = 50 and inviteMargin = 6, y is 600 - 45 - 50 - 6 = 499.
        inviteText.setPosition(Gdx.graphics.getWidth() - inviteText.getWidth() - inviteMargin, Gdx.graphics.getHeight() - (0.9f * inviteSize) - DuckHuntGame.getInstance().bannerHeight - inviteMargin);
        this.addActor(inviteText);
        final BlendImage facebookButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("facebook-button"));
        facebookButton.setSize(inviteSize, inviteSize);
        // This reads inviteText.x, so inviteText must be set up first.
        facebookButton.setPosition(inviteText.getX() - facebookButton.getWidth(), Gdx.graphics.getHeight() - facebookButton.getHeight() - DuckHuntGame.getInstance().bannerHeight - inviteMargin);
        facebookButton.setOrigin(Align.center);
        final MenuButtonListener facebookListener = new MenuButtonListener();
        facebookListener.action = new FacebookAction(this);
        facebookButton.addListener(facebookListener);
        this.addActor(facebookButton);
        (this.settingsPanel = new PopupDialog()).setContent(new SettingsDialog());
        this.addActor(this.settingsPanel);
    }

    @Override
    public final void show() {
        DuckHuntGame.getInstance().platform.onMenuShown();
        this.runAfterDelay(3.0f, new ResumeAction(this));
        Sounds.playBackgroundMusic();
        super.show();
    }

    @Override
    public final void onBackPressed() {
        // Back closes the settings panel when it is open
        if (this.settingsPanel.isVisible()) {
            this.settingsPanel.hide();
        } else {
            // With the panel hidden, back ends the application.
            Gdx.app.exit();
        }
    }
}
