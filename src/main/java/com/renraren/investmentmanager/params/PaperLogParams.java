/*
 * Wraps a project id and a list of document entries, each a name plus an id, into the data of a
 * BaseParams. The outer constructor builds one DataBean from its two arguments.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class PaperLogParams extends BaseParams<PaperLogParams.DataBean> {

    public PaperLogParams(int projectId, List<DocLogBean> docPapers) {

        data = new PaperLogParams.DataBean(projectId, docPapers);
    }

    public static class DataBean{
        public int projectId;
        public List<DocLogBean> docPapers;

        public DataBean(int projectId, List<DocLogBean> docPapers) {
            this.projectId = projectId;
            // The caller's list reference is stored, not copied, so later changes to that list
            // show up here.
            this.docPapers = docPapers;
        }
    }

    public static class DocLogBean{
        public String docName;
        public int id;

        public DocLogBean(String docName, int id) {
            this.docName = docName;
            this.id = id;
        }
    }
}
