/*
 * Fills the settings popup. It holds a hard/easy mode pair with an okButton marker over the chosen
 * one, a vibro row whose selection_no mark shows while vibro is off, and a row of Facebook,
 * leaderboard and audio icons. All sizes come from the width and height passed to the superclass,
 * and the starting state is read from Settings once, here. The action classes take this dialog and
 * reach its package-private fields or refreshAudioIcon() to keep the visuals in step with later
 * changes.
 */
package com.lorvavo.hunt.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupPanel;

public final class SettingsDialog extends PopupPanel {
    /**
     * Mark drawn over onButton; it is visible only while vibro is off, and VibroToggleAction
     * updates it.
     */
    Image vibroButton;
    Image easyModeButton;
    /**
     * Marker whose x is copied from the chosen mode button's x, here and in the mode actions.
     */
    Image okButton;
    Image hardModeButton;
    /**
     * Inset of 8% of the width used on the left of hardModeButton and the right of easyModeButton
     * and onButton.
     */
    private float padding;
    private Image audioButton;

    public SettingsDialog() {
        // Both arguments scale with getWidth(). With getWidth() = 1280 they are 498 and 600.
        super(Gdx.graphics.getWidth() * 0.3890625f, Gdx.graphics.getWidth() * 0.46875f);
        this.setImage(DuckHuntGame.getInstance().getMenuRegion("settings-title"));
        // With width = 500: padding is 40, buttonSize 200 and buttonHeightSize 190.
        this.padding = 0.08f * this.getWidth();
        final float buttonSize = this.getWidth() * 0.4f;
        final float buttonHeightSize = 0.95f * buttonSize;
        // With getHeight() = 600 this is 450 - 190 = 260, shared by both mode buttons.
        final float buttonY = this.getHeight() * 0.75f - buttonHeightSize;
        // The hard button sits on the left at x = padding, and the easy button mirrors it on the
        // right.
        this.hardModeButton = new Image(DuckHuntGame.getInstance().getMenuRegion("settings-mode-hard"));
        final Image hardModeButton = this.hardModeButton;
        final MenuButtonListener hardModeListener = new MenuButtonListener();
        hardModeListener.action = new HardModeAction(this);
        hardModeButton.addListener(hardModeListener);
        this.hardModeButton.setSize(buttonSize, buttonHeightSize);
        this.hardModeButton.setOrigin(Align.center);
        this.hardModeButton.setPosition(this.padding, buttonY);
        this.addActor(this.hardModeButton);
        this.easyModeButton = new Image(DuckHuntGame.getInstance().getMenuRegion("settings-mode-easy"));
        final Image easyModeButton = this.easyModeButton;
        final MenuButtonListener easyModeListener = new MenuButtonListener();
        easyModeListener.action = new EasyModeAction(this);
        easyModeButton.addListener(easyModeListener);
        this.easyModeButton.setSize(buttonSize, buttonHeightSize);
        this.easyModeButton.setAlign(Align.center);
        // hardModeButton uses padding, and this uses width minus its own width minus padding: 500 -
        // 200 - 40 = 260.
        this.easyModeButton.setPosition(this.getWidth() - this.easyModeButton.getWidth() - this.padding, buttonY);
        this.addActor(this.easyModeButton);
        (this.okButton = new Image(DuckHuntGame.getInstance().getMenuRegion("selection_ok"))).setScaling(Scaling.fit);
        this.okButton.setSize(buttonSize, buttonHeightSize * 0.6f);
        // This reads okButton.getHeight(), so it must follow the call above. With getHeight() = 114 and buttonY =
        // 260 the argument is 305.6.
        this.okButton.setY(this.okButton.getHeight() * 0.4f + buttonY);
        // The initial choice comes from the stored mode. HardModeAction and EasyModeAction pass
        // the same x values later.
        if (Settings.getInstance().isHardMode()) this.okButton.setX(this.hardModeButton.getX());
        else this.okButton.setX(this.easyModeButton.getX());
        this.addActor(this.okButton);
        // vibroY is the shared centre line of the vibro label and onButton, 228 when getHeight() =
        // 600.
        final float vibroY = this.getHeight() * 0.38f;
        final Image vibroLabel = new Image(DuckHuntGame.getInstance().getMenuRegion("vibro-text"));
        vibroLabel.setSize(this.getWidth() * 0.2f, this.getWidth() * 0.05f);
        vibroLabel.setScaling(Scaling.fit);
        // The label and onButton each subtract half their own getHeight() from the same vibroY.
        vibroLabel.setPosition(this.getWidth() * 0.2f, vibroY - vibroLabel.getHeight() / 2.0f);
        this.addActor(vibroLabel);
        final Image onButton = new Image(DuckHuntGame.getInstance().getMenuRegion("vibro"));
        // With width 500, onButton is 200 by 100, placed at x = 500 - 200 - 40 = 260 and y =
        // vibroY - 50.
        onButton.setSize(this.getWidth() * 0.4f, this.getWidth() * 0.2f);
        final MenuButtonListener onListener = new MenuButtonListener();
        onListener.action = new VibroToggleAction(this);
        onButton.addListener(onListener);
        onButton.setScaling(Scaling.fit);
        onButton.setPosition(this.getWidth() - onButton.getWidth() - this.padding, vibroY - onButton.getHeight() / 2.0f);
        this.addActor(onButton);
        (this.vibroButton = new Image(DuckHuntGame.getInstance().getMenuRegion("selection_no"))).setScaling(Scaling.fit);
        this.vibroButton.setSize(onButton.getWidth(), onButton.getHeight() * 0.8f);
        // This reads onButton.x and onButton.y, so onButton must be set up first. The 0.1 offset
        // plus the 0.8 factor leaves 0.1 of onButton.getHeight() spare at each end.
        this.vibroButton.setPosition(onButton.getX(), onButton.getY() + onButton.getHeight() * 0.1f);
        // With touch disabled, a tap on the mark passes to onButton beneath it, so its
        // VibroToggleAction still runs.
        this.vibroButton.setTouchable(Touchable.disabled);
        this.addActor(this.vibroButton);
        this.vibroButton.setVisible(!Settings.getInstance().isVibroOn());
        // The icon row sits at 10% of the height and is 0.15 of the width tall, 75 when width is
        // 500; that height becomes every icon's side.
        final float iconButtonY = this.getHeight() * 0.1f;
        final Table iconButtons = new Table();
        iconButtons.setSize(this.getWidth(), this.getWidth() * 0.15f);
        iconButtons.setY(iconButtonY);
        this.addActor(iconButtons);
        // All three icons take the row's getHeight() for both arguments.
        final float iconSize = iconButtons.getHeight();
        final Image facebookButton = new Image(DuckHuntGame.getInstance().getMenuRegion("facebook-button"));
        facebookButton.setSize(iconSize, iconSize);
        facebookButton.setOrigin(Align.center);
        final MenuButtonListener facebookListener = new MenuButtonListener();
        facebookListener.action = new SettingsFacebookAction(this);
        facebookButton.addListener(facebookListener);
        // The first two cells get iconSize / 2 via padRight(), and the last cell gets none.
        iconButtons.add(facebookButton).size(iconSize, iconSize).padRight(iconSize / 2.0f);
        final Image leaderboardButton = new Image(DuckHuntGame.getInstance().getMenuRegion("leaderboard-button"));
        leaderboardButton.setSize(iconSize, iconSize);
        leaderboardButton.setOrigin(Align.center);
        final MenuButtonListener leaderboardListener = new MenuButtonListener();
        leaderboardListener.action = new SettingsLeaderboardAction(this);
        leaderboardButton.addListener(leaderboardListener);
        iconButtons.add(leaderboardButton).size(iconSize, iconSize).padRight(iconSize / 2.0f);
        // Starts with the "on" region, and refreshAudioIcon() at the end of the constructor swaps
        // it to match the stored sound setting.
        this.audioButton = new Image(DuckHuntGame.getInstance().getMenuRegion("settings_audio_on"));
        this.audioButton.setSize(iconSize, iconSize);
        this.audioButton.setOrigin(Align.center);
        final MenuButtonListener audioListener = new MenuButtonListener();
        audioListener.action = new SoundToggleAction(this);
        this.audioButton.addListener(audioListener);
        iconButtons.add(this.audioButton).size(iconSize, iconSize);
        this.refreshAudioIcon();
    }

    /**
     * Builds a new drawable from settings_audio_on or settings_audio_off on each call, chosen by
     * isSoundOn(). It runs at construction and from SoundToggleAction after the preference is
     * flipped.
     */
    final void refreshAudioIcon() {
        final TextureRegionDrawable icon = (Settings.getInstance().isSoundOn())
                ? new TextureRegionDrawable(DuckHuntGame.getInstance().getMenuRegion("settings_audio_on"))
                : new TextureRegionDrawable(DuckHuntGame.getInstance().getMenuRegion("settings_audio_off"));
        this.audioButton.setDrawable(icon);
    }
}
