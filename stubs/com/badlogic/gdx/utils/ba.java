// Stand-in for libGDX's Pools: obtain b(Class) and free a(Object), one pool per class.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.e.a.Event;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class ba {
    private static final Map<Class<?>, ArrayDeque<Object>> pools = new HashMap<>();

    public static <T> T b(Class<T> type) {
        ArrayDeque<Object> pool = pools.get(type);
        if (pool != null && !pool.isEmpty()) return type.cast(pool.pop());
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type, e);
        }
    }

    public static void a(Object object) {
        if (object instanceof Event) ((Event) object).reset();
        pools.computeIfAbsent(object.getClass(), type -> new ArrayDeque<>()).push(object);
    }
}
