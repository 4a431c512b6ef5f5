package com.lorvavo.hunt.game;

/** The progress of the current level. */
public final class LevelState {
	
	/** Counts down during the level, the level ends at zero. */
    public int ducksLeft = 10;
    
    /** What level is it what state represents. */
    public int level = 0;
}
