package com.lorvavo.hunt.game;

/**
 * Maps a duck state to its case in Duck.run(): 1 flies on, 2 was shot, 3 flew away.
 */
final class ShotTypeMap
{
    static final int[] DUCK_STATE = new int[3];

    static {
        DUCK_STATE[DuckState.FLYING - 1] = 1;
        DUCK_STATE[DuckState.SHOT - 1] = 2;
        DUCK_STATE[DuckState.FLYING_AWAY - 1] = 3;
    }
}
