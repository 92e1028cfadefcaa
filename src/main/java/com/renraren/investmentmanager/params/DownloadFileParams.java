/*
 * Wraps an rfsId and a name in a nested Data object stored in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class DownloadFileParams extends  BaseParams<DownloadFileParams.Data>{
    public DownloadFileParams(String rfsId, String name) {
        data = new Data(rfsId,name);
    }

    public class Data{
        public String rfsId;
        public String name;

        public Data(String rfsId, String name) {
            this.rfsId = rfsId;
            this.name = name;
        }
    }
}
