// Stand-in for libGDX's Array: items a, size b, get a(int), add a(T).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2<T> {
    @SuppressWarnings("unchecked")
    public T[] a = (T[]) new Object[16];
    public int b;

    public T a(int index) {
        if (index >= b) throw new IndexOutOfBoundsException(index + " >= " + b);
        return a[index];
    }

    public void a(T value) {
        insert(b, value);
    }

    public void insert(int index, T value) {
        if (b == a.length) a = Arrays.copyOf(a, b * 2);
        System.arraycopy(a, index, a, index + 1, b - index);
        a[index] = value;
        b++;
    }

    public int indexOf(T value) {
        for (int i = 0; i < b; i++) if (a[i] == value) return i;
        return -1;
    }

    public T removeIndex(int index) {
        T value = a(index);
        System.arraycopy(a, index + 1, a, index, --b - index);
        a[b] = null;
        return value;
    }

    public boolean removeValue(T value) {
        int index = indexOf(value);
        if (index >= 0) removeIndex(index);
        return index >= 0;
    }

    public void clear() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }

    /** A copy of the items, to walk while the array may change. */
    public List<T> snapshot() {
        return new ArrayList<>(Arrays.asList(a).subList(0, b));
    }
}
