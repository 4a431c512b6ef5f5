package com.lorvavo.hunt.menu;

import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupPanel;

/**
 * Settings popup with difficulty choice, a vibration toggle and a row of Facebook, leaderboard and
 * audio icons.
 */
public final class SettingsDialog extends PopupPanel {
    com.badlogic.gdx.e.a.b.b vibroButton;
    com.badlogic.gdx.e.a.b.b easyModeButton;
    com.badlogic.gdx.e.a.b.b okButton;
    com.badlogic.gdx.e.a.b.b hardModeButton;
    private float padding;
    private com.badlogic.gdx.e.a.b.b audioButton;

    public SettingsDialog() {
        // Both arguments scale with a(). With a() = 1280 they are 498 and 600.
        super(com.badlogic.gdx.h.b.a() * 0.3890625f, com.badlogic.gdx.h.b.a() * 0.46875f);
        this.setImage(DuckHuntGame.getInstance().getMenuRegion("settings-title"));
        // With j_2 = 500: padding is 40, buttonSize 200 and buttonHeightSize 190.
        this.padding = 0.08f * this.j_2;
        final float buttonSize = this.j_2 * 0.4f;
        final float buttonHeightSize = 0.95f * buttonSize;
        // With d() = 600 this is 450 - 190 = 260, shared by both mode buttons.
        final float buttonY = this.d() * 0.75f - buttonHeightSize;
        this.hardModeButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("settings-mode-hard"));
        final com.badlogic.gdx.e.a.b.b hardModeButton = this.hardModeButton;
        final MenuButtonListener hardModeListener = new MenuButtonListener();
        hardModeListener.action = new HardModeAction(this);
        hardModeButton.a(hardModeListener);
        this.hardModeButton.b(buttonSize, buttonHeightSize);
        this.hardModeButton.f();
        this.hardModeButton.a(this.padding, buttonY);
        this.b(this.hardModeButton);
        this.easyModeButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("settings-mode-easy"));
        final com.badlogic.gdx.e.a.b.b easyModeButton = this.easyModeButton;
        final MenuButtonListener easyModeListener = new MenuButtonListener();
        easyModeListener.action = new EasyModeAction(this);
        easyModeButton.a(easyModeListener);
        this.easyModeButton.b(buttonSize, buttonHeightSize);
        this.easyModeButton.r = 1;
        // hardModeButton uses padding, and this uses j_2 minus its own j_2 minus padding: 500 -
        // 200 - 40 = 260.
        this.easyModeButton.a(this.j_2 - this.easyModeButton.j_2 - this.padding, buttonY);
        this.b(this.easyModeButton);
        (this.okButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("selection_ok"))).a(bf.fit);
        this.okButton.b(buttonSize, buttonHeightSize * 0.6f);
        // This reads okButton.d(), so it must follow the call above. With d() = 114 and buttonY =
        // 260 the argument is 305.6.
        this.okButton.c(this.okButton.d() * 0.4f + buttonY);
        // The initial choice comes from the stored mode. HardModeAction and EasyModeAction pass
        // the same h_2 values later.
        if (Settings.getInstance().isHardMode()) this.okButton.b(this.hardModeButton.h_2);
        else this.okButton.b(this.easyModeButton.h_2);
        this.b(this.okButton);
        final float vibroY = this.d() * 0.38f;
        final com.badlogic.gdx.e.a.b.b vibroLabel = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("vibro-text"));
        vibroLabel.b(this.j_2 * 0.2f, this.j_2 * 0.05f);
        vibroLabel.a(bf.fit);
        // The label and onButton each subtract half their own d() from the same vibroY.
        vibroLabel.a(this.j_2 * 0.2f, vibroY - vibroLabel.d() / 2.0f);
        this.b(vibroLabel);
        final com.badlogic.gdx.e.a.b.b onButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("vibro"));
        onButton.b(this.j_2 * 0.4f, this.j_2 * 0.2f);
        final MenuButtonListener onListener = new MenuButtonListener();
        onListener.action = new VibroToggleAction(this);
        onButton.a(onListener);
        onButton.a(bf.fit);
        onButton.a(this.j_2 - onButton.j_2 - this.padding, vibroY - onButton.d() / 2.0f);
        this.b(onButton);
        (this.vibroButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("selection_no"))).a(bf.fit);
        this.vibroButton.b(onButton.j_2, onButton.d() * 0.8f);
        // This reads onButton.h_2 and onButton.i, so onButton must be set up first. The 0.1 offset
        // plus the 0.8 factor leaves 0.1 of onButton.d() spare at each end.
        this.vibroButton.a(onButton.h_2, onButton.i + onButton.d() * 0.1f);
        this.vibroButton.e = com.badlogic.gdx.e.a.l.b;
        this.b(this.vibroButton);
        // Set to the inverse of isVibroOn(), the same as VibroToggleAction, so it is true while
        // vibration is off.
        this.vibroButton.f_3 = !Settings.getInstance().isVibroOn();
        final float iconButtonY = this.d() * 0.1f;
        final com.badlogic.gdx.e.a.b.l iconButtons = new com.badlogic.gdx.e.a.b.l();
        iconButtons.b(this.j_2, this.j_2 * 0.15f);
        iconButtons.c(iconButtonY);
        this.b(iconButtons);
        // All three icons take the row's d() for both arguments.
        final float iconSize = iconButtons.d();
        final com.badlogic.gdx.e.a.b.b facebookButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("facebook-button"));
        facebookButton.b(iconSize, iconSize);
        facebookButton.f();
        final MenuButtonListener facebookListener = new MenuButtonListener();
        facebookListener.action = new SettingsFacebookAction(this);
        facebookButton.a(facebookListener);
        // The first two cells get iconSize / 2 via c(), and the last cell gets none.
        iconButtons.c(facebookButton).a(iconSize, iconSize).c(iconSize / 2.0f);
        final com.badlogic.gdx.e.a.b.b leaderboardButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("leaderboard-button"));
        leaderboardButton.b(iconSize, iconSize);
        leaderboardButton.f();
        final MenuButtonListener leaderboardListener = new MenuButtonListener();
        leaderboardListener.action = new SettingsLeaderboardAction(this);
        leaderboardButton.a(leaderboardListener);
        iconButtons.c(leaderboardButton).a(iconSize, iconSize).c(iconSize / 2.0f);
        this.audioButton = new com.badlogic.gdx.e.a.b.b(DuckHuntGame.getInstance().getMenuRegion("settings_audio_on"));
        this.audioButton.b(iconSize, iconSize);
        this.audioButton.f();
        final MenuButtonListener audioListener = new MenuButtonListener();
        audioListener.action = new SoundToggleAction(this);
        this.audioButton.a(audioListener);
        iconButtons.c(this.audioButton).a(iconSize, iconSize);
        // Must come after audioButton is created, and picks the icon from the stored sound
        // setting.
        this.refreshAudioIcon();
    }

    /**
     * Builds a new icon for the current sound setting on every call and passes it to audioButton,
     * which must already exist.
     */
    final void refreshAudioIcon() {
        final com.badlogic.gdx.e.a.c.h icon = (Settings.getInstance().isSoundOn())
                ? new com.badlogic.gdx.e.a.c.h(DuckHuntGame.getInstance().getMenuRegion("settings_audio_on"))
                : new com.badlogic.gdx.e.a.c.h(DuckHuntGame.getInstance().getMenuRegion("settings_audio_off"));
        this.audioButton.a(icon);
    }
}
