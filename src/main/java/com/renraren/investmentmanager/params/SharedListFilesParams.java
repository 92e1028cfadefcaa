/*
 * Sends a bare string as data, with page number and page size kept beside it.
 */
package com.renraren.investmentmanager.params;

public class SharedListFilesParams extends BaseParams<String> {
    public int pageNo;
    public int pageSize;

    public SharedListFilesParams(String data, int pageNo, int pageSize) {
        this.data = data;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
