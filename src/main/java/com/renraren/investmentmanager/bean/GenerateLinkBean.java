/*
 * Public-field request holder for creating a link: a creator, a source kind, source ids, document
 * entries and a reset flag.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GenerateLinkBean implements Serializable {
    public int creatorId;
    public int docSource;
    public List<Integer> docSourceIdSet;
    public List<ExternalLinkDocBean> externalLinkDocInfos;
    public int projectId;
    public boolean resetExternalLink;
}
