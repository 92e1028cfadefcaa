/*
 * Turns the first element of a ContentBean array into one discussion Entry. It wraps that entry,
 * together with the org id, project id, parent id and doc source, in a Data object set as the
 * inherited data field. Entry copies most fields straight from the ContentBean, stores the bean's
 * id as businessId and parses its string docId into an Integer.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.FileBean;

public class DocDiscussParams extends BaseParams<DocDiscussParams.Data> {
    public DocDiscussParams(Integer orgId, Integer projectId, FileBean.ContentBean[] contentBeans) {
        super();
        // Only contentBeans[0] is read: the array must hold at least one element or indexing
        // throws ArrayIndexOutOfBoundsException, and any later elements are ignored.
        data = new Data(orgId, projectId, contentBeans[0].parentId,contentBeans[0].docSource, new Entry[]{new Entry(orgId, projectId, contentBeans[0])});
    }

    public static class Entry {
        public Integer businessId;
        public Integer docSource;

        public Integer orgId;
        public Integer projectId;
        public Integer docId;

        public Long docSize;
        public Integer docType;
        public Integer parentId;

        public Integer delFlag;
        public String rfsId;
        public String docName;

        public Entry(Integer orgId, Integer projectId, FileBean.ContentBean contentBean) {
            this.businessId = contentBean.id;
            this.docSource = contentBean.docSource;

            this.orgId = orgId;
            this.projectId = projectId;
            // If docId is null or not numeric, the exception is printed and docId stays null,
            // while the rest of the entry is still filled.
            try {
                this.docId = Integer.parseInt(contentBean.docId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            this.docSize = contentBean.docSize;
            this.docType = contentBean.docType;
            this.parentId = contentBean.parentId;
            this.delFlag = contentBean.delFlag;
            this.rfsId = contentBean.rfsId;
            this.docName = contentBean.docName;
        }
    }

    public static class Data {
        public Integer orgId;
        public Integer projectId;
        public Integer parentId;// 值是 ContentBean的parentId
        public Integer docSource;// ContentBean的docSource
        public Entry[] discussDocs;


        public Data(Integer orgId, Integer projectId, Integer parentId, Integer docSource, Entry[] discussDocs) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.parentId = parentId;
            this.docSource = docSource;
            this.discussDocs = discussDocs;
        }
    }
}
