/*
 * Keeps objects in one process-wide SparseArray under random int keys, so an object can be handed
 * on as a plain int and fetched later by that key. Fetching removes the entry unless the caller
 * asks to keep it. The enum has no constants, so it cannot be instantiated and serves only as a
 * holder for the static members.
 */
package com.renraren.investmentmanager.utils;

import android.util.SparseArray;

import java.util.Random;

public enum IntentDataRegistry {
    ;

    private static final SparseArray<Object> entries = new SparseArray<>();
    
    private static final Random random = new Random();

    /**
     * 以随机数为键登记数据
     *
     * @return 数据对应的随机键
     */
    public static int register(Object data) {
        final int generateKey = random.nextInt();
        entries.put(generateKey, data);
        return generateKey;
    }

    public static Object retrieve(int key) {
        return retrieve(key, false);
    }

    /**
     * With keep false the entry is removed even when it was absent; a key that is unknown or
     * already taken yields null.
     */
    public static Object retrieve(int key, boolean keep) {
        Object data;
        data = entries.get(key);
        if (!keep) {
            entries.remove(key);
        }
        return data;
    }

    /**
     * Always removes the entry. It returns null when nothing is stored or the stored object is not
     * of the given type, since isInstance is false for null.
     */
    public static <T> T retrieve(int key, Class<T> type) {
        final Object object = retrieve(key, false);
        if (type.isInstance(object)) {
            return type.cast(object);
        }

        return null;
    }
}
