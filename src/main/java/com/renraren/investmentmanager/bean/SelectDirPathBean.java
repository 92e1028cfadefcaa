package com.renraren.investmentmanager.bean;

/**
 * The folder path of a document, from the project root down (app/project/doc/selectDirPath
 * answers a list of Entry).
 */
public class SelectDirPathBean {

    /**
     * One folder of the path. The setters return the entry, so a path step can be built in one
     * expression.
     */
    public static class Entry {
        public int id;
        public String docName;
        public int parentId;
        public boolean current;

        public int getId() {
            return id;
        }

        public Entry setId(int id) {
            this.id = id;
            return this;
        }

        public String getDocName() {
            return docName;
        }

        public Entry setDocName(String docName) {
            this.docName = docName;
            return this;
        }

        public int getParentId() {
            return parentId;
        }

        public Entry setParentId(int parentId) {
            this.parentId = parentId;
            return this;
        }

        public boolean isCurrent() {
            return current;
        }

        public Entry setCurrent(boolean current) {
            this.current = current;
            return this;
        }
    }
}
