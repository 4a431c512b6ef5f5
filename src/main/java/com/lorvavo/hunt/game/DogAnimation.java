/*
 * Names three dog animations as int constants 1, 2 and 3, assigned in the static block.
 */
package com.lorvavo.hunt.game;

/**
 * Dog animation enumeration
 */
public final class DogAnimation
{
    public static final int LAUGH;
    public static final int ONE_DUCK;
    public static final int TWO_DUCKS;

    protected DogAnimation()
    {
    }

    static {
        LAUGH = 1;
        ONE_DUCK = 2;
        TWO_DUCKS = 3;
    }
}
