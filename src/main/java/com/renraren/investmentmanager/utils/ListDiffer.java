package com.renraren.investmentmanager.utils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 自己写下优化列表数据更新
 * </pre>
 */
public class ListDiffer {

    /**
     * 实体相等判断
     *
     * @param original       原列表数据
     * @param finale         改变后的数据列表
     * @param diffCallback   标签生成和比对规则
     * @param <T>            数据类型
     * @param <K>            标签类型
     * @return 列表变化
     */
    public static <T, K> DiffResult<T> diffList(List<T> original, List<T> finale, KeyedDiffCallback<T, K> diffCallback) {
        DiffResult<T> result = new DiffResult<>();
        Map<K, T> originalMap = new HashMap<>(); //存放原始列表数据到map
        Map<K, T> finaleMap = new HashMap<>(); //存放需要操作的列表数据到map

        // Items with a repeated tag in one list collapse: only the last item with that tag is
        // kept.
        int maxSize = Math.max(original.size(), finale.size());
        for (int i = 0; i < maxSize; i++) {
            if (i < original.size()) { //防止下标越界访问原始列表数据
                T originalData = original.get(i);
                originalMap.put(diffCallback.getTag(originalData), originalData);
            }
            if (i < finale.size()) { //防止下标越界访问列表
                T finaleData = finale.get(i);
                finaleMap.put(diffCallback.getTag(finaleData), finaleData);
            }
        }

        for (Map.Entry<K, T> entry : originalMap.entrySet()) { //遍历原始列表Map
            T original_v = entry.getValue();
            // Removing matched tags leaves only tags that are new to finale, and those become
            // inserted.
            T finale_v = finaleMap.remove(entry.getKey());
            // A null item stored under a tag is also treated as deleted.
            if (finale_v == null) {  //原始列表数据在移除原数据的finaleMap中找不到对应的需要操作的数据
                result.deleted.add(original_v);
                continue;
            }
            if (!diffCallback.isSame(original_v, finale_v)) { //原始列表数据与需要操作的列表数据进行内容比较
                // updated holds the new item, not the original one.
                result.updated.add(finale_v);
            }
        }
        // Order follows HashMap iteration, not list positions. With tags A, B, C, original [A1,
        // B1] and finale [B2, C1] where B changed give deleted [A1], updated [B2], inserted [C1].
        result.inserted.addAll(finaleMap.values()); //添加需要操作的数据到添加列表

        return result;
    }

    /**
     * <p>{@link #diffList(List, List, KeyedDiffCallback)} 中对比两个列表的每一项增加标签
     *
     * @param <T> 数据类型
     * @param <K> 标签类型
     */
    public interface KeyedDiffCallback<T, K> {

        /**
         * 生成每一项数据标签
         *
         * @param t 每一项数据
         * @return 标签
         */
        K getTag(T t);

        /**
         * 判断是否是同一实体，且内容没有变化，使用equals不一定准确
         *
         * @param o        旧列表实体
         * @param finaleO  新列表实体
         * @return 是否相等
         */
        boolean isSame(T o, T finaleO);

    }

    /**
     * <p>{@link #diffList(List, List, KeyedDiffCallback)} 中新旧列表的对比结果
     *
     * @param <T> 数据类型
     */
    public static class DiffResult<T> {

        /**
         * 需要添加的数据
         */
        public final List<T> inserted = new ArrayList<>();

        /**
         * 需要更新的数据
         */
        public final List<T> updated = new ArrayList<>();

        /**
         * 需要删除的数据
         */
        public final List<T> deleted = new ArrayList<>();

        @Override
        public String toString() {
            // Serializes all three lists with Gson, so this can be costly for large lists.
            return "Result{" +
                    "insert=" + GsonUtils.toJson(inserted) +
                    ", update=" + GsonUtils.toJson(updated) +
                    ", delete=" + GsonUtils.toJson(deleted) +
                    '}';
        }
    }

}
