/*
 * Checks level 1's values, then walks levels 1 to 50. For each level it checks that the required
 * hits never exceed 10 and never fall, that waves hold one or two ducks, and that each later
 * level's ducks fly faster and stay a shorter time.
 */
package com.lorvavo.hunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelTableTest {
	@Test
	public void levelsGetHarderWithinTheirBounds() {
		assertEquals(6, LevelTable.hitsRequiredForLevel(1));
		assertEquals(5f, LevelDifficulty.speedFor(1), 0);
		for (int level = 1; level <= 50; level++) {
			int hits = LevelTable.hitsRequiredForLevel(level);
			// Math.max makes level 1 compare with itself.
			assertTrue(hits <= 10 && hits >= LevelTable.hitsRequiredForLevel(Math.max(1, level - 1)));
			// The ten ducks of a level come out even over its waves.
			int ducks = LevelTable.duckCountForLevel(level);
			assertTrue(ducks == 1 || ducks == 2);
			assertTrue(LevelDifficulty.lifeTimeFor(level) > 0);
			if (level > 1) {
				assertTrue(LevelDifficulty.speedFor(level) > LevelDifficulty.speedFor(level - 1));
				assertTrue(LevelDifficulty.lifeTimeFor(level) < LevelDifficulty.lifeTimeFor(level - 1));
			}
		}
	}
}
