package com.lorvavo.hunt.game;

/** How fast the ducks of a level fly and how long they stay. */
public final class LevelDifficulty {

	/** 5 at level 1, rising by 0.2 a level. */
	public static float speedFor(int level) {
		return 5f + (level - 1) * 0.2f;
	}

	/** Seconds a duck flies before it leaves: 6 at level 1, shrinking toward 2 at level 50. */
	public static float lifeTimeFor(int level) {
		return 6f / (1f + (level - 1) * 0.04f);
	}
}
