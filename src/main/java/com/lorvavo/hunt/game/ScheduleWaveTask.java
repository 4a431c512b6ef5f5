package com.lorvavo.hunt.game;

/** Schedules a new duck wave. */
final class ScheduleWaveTask implements Runnable {

	final GameScene scene;

	ScheduleWaveTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// Lets GameScene hold scheduling of the next wave as a reusable Runnable.
		scene.scheduleWave();
	}
}
