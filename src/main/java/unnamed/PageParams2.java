/*
 * Plain paging fields that start at page 1, with 25 items per page and a total of 0.
 */
package unnamed;

class PageParams2 {

    public static final int DEFAULT_PAGE_SIZE = 25;
    public  static final int DEFAULT_PAGE_NUM = 1;

    /**
     * 每页大小
     */
    public int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * 页码
     */
    public int  pageNum = DEFAULT_PAGE_NUM;

    /**
     * 搜索条件下的总结果数
     */
    public int total = 0;
    public int count;
    public int offset;
}
