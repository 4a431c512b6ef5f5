/*
 * Tap action for the main menu's settings button, which shows the screen's settingsPanel popup.
 */
package com.lorvavo.hunt.menu;

final class OpenSettingsAction implements Runnable {
    final MainMenuScreen screen;

    OpenSettingsAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.screen.settingsPanel.show();
    }
}
