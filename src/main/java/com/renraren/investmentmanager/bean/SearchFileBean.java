package com.renraren.investmentmanager.bean;

/**
 * One project with files matching a search, and how many files and folders match.
 */
public class SearchFileBean {
    public int projectId;
    public String projectName;
    public String projectNameNote;
    public String financingName;
    public int fileNum;
    public int foldNum;
}
