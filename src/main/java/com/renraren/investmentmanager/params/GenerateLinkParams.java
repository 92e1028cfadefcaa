/*
 * Builds the payload for generating external links to documents: the source kind, project,
 * creator, a reset flag, the source ids and per-document link info. One constructor also sets the
 * inherited defOrgId, and the other leaves it unset. Both the outer object and the payload class
 * implement Serializable.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.ExternalLinkDocBean;

import java.io.Serializable;
import java.util.List;

public class GenerateLinkParams extends BaseOrgParams<GenerateLinkParams.Data> implements Serializable {

    public class Data implements Serializable {

        public int docSource;
        public int projectId;
        public int creatorId;
        public boolean resetExternalLink;
        public List<Integer> docSourceIdSet;
        public List<ExternalLinkDocBean> externalLinkDocInfos;

        /**
         * Both lists are assigned by reference, not copied, so later changes the caller makes to
         * them are seen through this object.
         */
        public Data(int docSource, int projectId, int creatorId, boolean resetExternalLink, List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
            this.docSource = docSource;
            this.projectId = projectId;
            this.creatorId = creatorId;
            this.resetExternalLink = resetExternalLink;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
        }
    }

    public GenerateLinkParams(int docSource, int projectId, int creatorId, boolean resetExternalLink, List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
        this.data = new GenerateLinkParams.Data(docSource, projectId, creatorId, resetExternalLink, docSourceIdSet, externalLinkDocInfos);
    }

    /**
     * orgId comes first here, shifting every other argument one place compared with the
     * constructor above.
     */
    public GenerateLinkParams(int orgId, int docSource, int projectId, int creatorId, boolean resetExternalLink, List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
        this.defOrgId = orgId;
        this.data = new GenerateLinkParams.Data(docSource, projectId, creatorId, resetExternalLink, docSourceIdSet, externalLinkDocInfos);
    }


}
