package com.lorvavo.hunt.game;

/** What each level asks of the player: levels run from 1 to 50, ten ducks each. */
public final class LevelTable {

	/** Ducks flying in each wave: one in the first five levels, then two. */
	public static int duckCountForLevel(int level) {
		return level <= 5 ? 1 : 2;
	}

	/** Hits out of ten needed to pass: 6 at level 1, one more every ten levels. */
	public static int hitsRequiredForLevel(int level) {
		return Math.min(10, 6 + (level - 1) / 10);
	}
}
