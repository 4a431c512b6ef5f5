package com.lorvavo.hunt.game;

/** Shows pause dialog when user press the pause button in top right. */
final class PauseClickAction implements Runnable {

	final GameScene scene;

	PauseClickAction(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// While this dialog is shown canShoot is false, so shots are blocked.
		scene.pausePanel.show();
	}
}
