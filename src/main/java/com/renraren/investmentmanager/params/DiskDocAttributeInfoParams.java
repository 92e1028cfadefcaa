/*
 * Packs a numeric id, a document type code and an rfsId string into a nested DataBean and assigns
 * it to the inherited data field in the constructor.
 */
package com.renraren.investmentmanager.params;

public class DiskDocAttributeInfoParams extends BaseParams<DiskDocAttributeInfoParams.DataBean> {
    public DiskDocAttributeInfoParams(int id, int docType, String rfsId){
        super();
        data =  new DataBean(id, docType,rfsId);
    }

    public class DataBean{

        public int id;
        public int docType;
        public String rfsId;

        public DataBean(int id, int docType, String rfsId) {
            this.id = id;
            this.docType = docType;
            this.rfsId = rfsId;
        }
    }
}
