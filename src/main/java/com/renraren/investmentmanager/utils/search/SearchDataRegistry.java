/*
 * Process-wide static store keyed by increasing integers from 1; both methods lock the class, so
 * keys stay unique across threads.
 */
package com.renraren.investmentmanager.utils.search;

import android.util.SparseArray;

/**
 * 在页面间传递选择结果：搜索页 register 得到一个整数 key 放进 Intent，
 * 上一页用 retrieve 按 key 取回（取回后移除）。
 */
public class SearchDataRegistry {

    private static final SparseArray<Object> DATA = new SparseArray<>();
    private static int nextKey = 1;

    public static synchronized int register(Object data) {
        int key = nextKey++;
        DATA.put(key, data);
        return key;
    }

    public static synchronized Object retrieve(int key) {
        // Each key can be read once: a second retrieve, or an unknown key, returns null.
        Object data = DATA.get(key);
        DATA.remove(key);
        return data;
    }
}
