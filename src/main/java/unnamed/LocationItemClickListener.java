/*
 * Reports a picked search result, split into recommended and other locations.
 */
package unnamed;

/**
 * 位置搜索结果被选中：推荐位置或其他位置（带地址前缀的完整地址）
 */
public interface LocationItemClickListener {

    void itemRecommendLocation(String title);

    void itemOtherLocation(String title);
}
