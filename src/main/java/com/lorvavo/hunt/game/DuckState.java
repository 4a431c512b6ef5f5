package com.lorvavo.hunt.game;

/**
 * Duck state enumeration
 */
public final class DuckState
{
    public static final int FLYING;
    public static final int FLYING_AWAY;
    public static final int SHOT;

    protected DuckState()
    {
    }

    static {
        // Values start at 1, so ShotTypeMap is indexed by state - 1.
        FLYING = 1;
        FLYING_AWAY = 2;
        SHOT = 3;
    }
}
