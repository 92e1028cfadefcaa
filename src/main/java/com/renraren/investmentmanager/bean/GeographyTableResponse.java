/*
 * An immutable pair of a tab position and its title: the constructor sets both, and only getters
 * read them.
 */
package com.renraren.investmentmanager.bean;

/**
 * One category tab of the nearby-place search.
 */
public class GeographyTableResponse {
    private int tableIndex;
    private String tableName;

    public GeographyTableResponse(int tableIndex, String tableName) {
        this.tableIndex = tableIndex;
        this.tableName = tableName;
    }

    public int getTableIndex() {
        return tableIndex;
    }

    public String getTableName() {
        return tableName;
    }
}
