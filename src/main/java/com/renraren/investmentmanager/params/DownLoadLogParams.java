/*
 * Builds a Data object holding a doc source and a list with exactly one DownLogList entry made
 * from the given id, docId and version. One constructor also sets the inherited org, project and
 * user ids; the other leaves them as the superclass sets them.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class DownLoadLogParams extends BaseOrgParams<DownLoadLogParams.Data> {

    public DownLoadLogParams(int docSource, int id, String docId, int version) {
        data = new Data(docSource,id,docId,version);
    }

    public DownLoadLogParams(int defOrgId, int projectId, int userId,int docSource, int id, String docId, int version) {
        this.defOrgId = defOrgId;
        this.projectId = projectId;
        this.userId = userId;
        data = new Data(docSource,id,docId,version);
    }

    public class DownLogList {
        /**
         * Every entry has docType 0, since no constructor changes it.
         */
        public int docType = 0;

        public DownLogList(int id, String docId, int version) {
            this.id = id;
            this.docId = docId;
            this.version = version;
        }

        public int id;
        public String docId;
        public int version;

    }

    public class Data {
        public int docSource;
        public List<DownLogList> downLogList ;


        public Data(int docSource, int id, String docId, int version) {
            this.docSource = docSource;
            // A fresh list is created for each Data, so it holds only the single entry added next.
            downLogList = new ArrayList<>();
            downLogList.add(new DownLogList(id,docId,version));
        }

    }

}
