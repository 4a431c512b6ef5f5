/*
 * Int constants for the dog's state, IDLE 1 and ACTIVE 2, set in a static block.
 */
package com.lorvavo.hunt.game;

/**
 * Dog state enumeration
 */
public final class DogState
{
    public static final int IDLE;
    public static final int ACTIVE;
    private static final int[] VALUES;

    protected DogState()
    {
    }

    static {
        IDLE = 1;
        ACTIVE = 2;
        VALUES = new int[] { DogState.IDLE, DogState.ACTIVE };
    }
}
