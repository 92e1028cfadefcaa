/*
 * Plain holder for a copyer name, creation time, type name, content and project name, all strings
 * set once by the constructor; it extends no params base class.
 */
package com.renraren.investmentmanager.params;

public class ExportLog {
    public String copyerName;
    public String createTime;
    public String typeName;
    public String content;
    public String  projectName;

    public ExportLog(String copyerName, String createTime, String typeName, String content, String projectName) {
        this.copyerName = copyerName;
        this.createTime = createTime;
        this.typeName = typeName;
        this.content = content;
        this.projectName = projectName;
    }
}
