// Stand-in for libGDX's Actions: the factories of the actions the game runs.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.math.d;
import com.badlogic.gdx.utils.ba;

public final class a_2 {
    public static <T extends Action> T a(Class<T> type) {
        return ba.b(type);
    }

    public static AlphaAction a(float alpha, float duration) {
        AlphaAction action = new AlphaAction();
        action.end = alpha;
        action.f = duration;
        return action;
    }

    public static MoveToAction a(float x, float y, float duration, d interpolation) {
        MoveToAction action = new MoveToAction();
        action.endX = x;
        action.endY = y;
        action.f = duration;
        action.g = interpolation;
        return action;
    }

    public static RemoveActorAction a() {
        return new RemoveActorAction();
    }

    public static RunnableAction a(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    public static c a(float duration) {
        c action = new c();
        action.duration = duration;
        return action;
    }

    public static e a(float amountX, float amountY, float duration) {
        e action = new e();
        action.amountX = amountX;
        action.amountY = amountY;
        action.f = duration;
        return action;
    }

    public static j a(Action repeated) {
        j action = new j();
        action.d = -1;
        action.a(repeated);
        return action;
    }

    public static n a(Action first, Action second) {
        return new n(first, second);
    }

    public static n a(Action first, Action second, Action third) {
        return new n(first, second, third);
    }

    public static n a(Action first, Action second, Action third, Action fourth) {
        return new n(first, second, third, fourth);
    }

    public static ParallelAction b(Action first, Action second, Action third) {
        return new ParallelAction(first, second, third);
    }

    public static ScaleToAction b(float x, float y, float duration) {
        ScaleToAction action = new ScaleToAction();
        action.endX = x;
        action.endY = y;
        action.f = duration;
        return action;
    }
}
