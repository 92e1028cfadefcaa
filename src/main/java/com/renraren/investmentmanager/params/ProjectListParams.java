/*
 * Builds the paged project-list query. The caller passes pageNo as text, pageSize is fixed at
 * "20", and a DataBean carries filters, sort directions and a docSource. Constructors that take a
 * position or selectType map it onto timeSort or nameSort and leave the other sort null. A value
 * outside 0 to 3 leaves data unassigned. Some constructors also set the inherited defOrgId and
 * userId.
 */
package com.renraren.investmentmanager.params;

public class ProjectListParams extends BaseOrgParams<ProjectListParams.DataBean>{

    public String pageNo;
    public String pageSize = "20";

    /**
     * position picks one sort: 0 gives timeSort "desc", 1 gives timeSort "asc", 2 gives nameSort
     * "asc" and 3 gives nameSort "desc". For example, position 2 yields timeSort null and nameSort
     * "asc". No filter fields are set here.
     */
    public ProjectListParams(String pageNo, int position){
        this.pageNo = pageNo;
        switch (position){
            case 0:
                data = new ProjectListParams.DataBean("desc", null);
                break;
            case 1:
                data = new ProjectListParams.DataBean("asc", null);
                break;
            case 2:
                data = new ProjectListParams.DataBean(null, "asc");
                break;
            case 3:
                data = new ProjectListParams.DataBean(null, "desc");
                break;
        }
    }

    /**
     * Adds the financing, stage, completion and name filters to the same 0 to 3 sort mapping. Here
     * selectType 3 sends an empty timeSort with nameSort "desc" rather than a null timeSort.
     */
    public ProjectListParams(int orgId, String pageNo, String financingId, String currentStageId, String completeFlag, String name, int selectType){
        this.pageNo = pageNo;
        defOrgId = orgId;

        switch (selectType){
            case 0:

                data = new ProjectListParams.DataBean(financingId, currentStageId, completeFlag, name, "desc", null);
                break;
            case 1:

                data = new ProjectListParams.DataBean(financingId, currentStageId, completeFlag, name, "asc", null);
                break;
            case 2:

                data = new ProjectListParams.DataBean(financingId, currentStageId, completeFlag, name, null,"asc");
                break;
            case 3:
                data = new ProjectListParams.DataBean(financingId, currentStageId, completeFlag, name,"", "desc");
                break;
        }

    }

    /**
     * Leaves every DataBean field null, so only the paging values and the inherited userId
     * describe this query.
     */
    public ProjectListParams(int userId, String pageNo){
        this.pageNo = pageNo;
        this.userId = userId;
        data = new ProjectListParams.DataBean();
    }

    /**
     * docSource is boxed into the Integer field, so it is present even when it is 0. selectType
     * maps to the sorts the same way as in the position constructor.
     */
    public ProjectListParams(int userId, String pageNo, int docSource, int selectType){
        this.pageNo = pageNo;
        this.userId = userId;
        switch (selectType){
            case 0:

                data = new ProjectListParams.DataBean(docSource, "desc", null);
                break;
            case 1:

                data = new ProjectListParams.DataBean(docSource, "asc", null);
                break;
            case 2:

                data = new ProjectListParams.DataBean(docSource, null,"asc");
                break;
            case 3:

                data = new ProjectListParams.DataBean(docSource, null, "desc");
                break;
        }

    }

    /**
     * searchContent ends up in the name field through the four-argument DataBean constructor.
     * Sorting follows the same 0 to 3 mapping.
     */
    public ProjectListParams(int userId, String pageNo, int docSource, String searchContent, int selectType){
        this.pageNo = pageNo;
        this.userId = userId;
        switch (selectType){
            case 0:

                data = new ProjectListParams.DataBean(docSource, searchContent,"desc", null);
                break;
            case 1:

                data = new ProjectListParams.DataBean(docSource, searchContent,"asc", null);
                break;
            case 2:

                data = new ProjectListParams.DataBean(docSource, searchContent,null,"asc");
                break;
            case 3:

                data = new ProjectListParams.DataBean(docSource, searchContent,null, "desc");
                break;
        }

    }
    /**
     * A null first argument cannot match the (int, String, String, String) DataBean constructor,
     * so the all-String one runs. searchContent becomes name, and no sort is set.
     */
    public ProjectListParams(int  orgId, int userId, String pageNo, String searchContent){
        defOrgId = orgId;
        this.pageNo = pageNo;
        this.userId = userId;
        data = new ProjectListParams.DataBean(null, null, null, searchContent);

    }
    public ProjectListParams(int orgId, int userId, String pageNo){
        defOrgId = orgId;
        this.pageNo = pageNo;
        this.userId = userId;
        data = new ProjectListParams.DataBean();
    }

    /**
     * Any field a constructor leaves out stays null. docSource is an Integer, so it is also null
     * unless an int constructor sets it.
     */
    public static class DataBean{

        public String financingId;
        public String currentStageId;
        public String completeFlag;
        public String name;

        public String timeSort;
        public String nameSort;

        public Integer docSource;

        public DataBean(String financingId, String currentStageId, String completeFlag, String name){
            this.financingId = financingId;
            this.currentStageId = currentStageId;
            this.completeFlag = completeFlag;
            this.name = name;
        }

        public DataBean(String financingId, String currentStageId, String completeFlag, String name, String timeSort, String nameSort){
            this.financingId = financingId;
            this.currentStageId = currentStageId;
            this.completeFlag = completeFlag;
            this.name = name;
            this.timeSort = timeSort;
            this.nameSort = nameSort;
        }

        public DataBean(String timeSort, String nameSort){
            this.timeSort = timeSort;
            this.nameSort = nameSort;
        }

        public DataBean(int docSource){
            this.docSource = docSource;
        }

        public DataBean(){

        }

        public DataBean(int docSource, String timeSort, String nameSort){
            this.docSource = docSource;
            this.timeSort = timeSort;
            this.nameSort = nameSort;
        }

        /**
         * The search text is stored in name, the same field the filter constructors use for a
         * name.
         */
        public DataBean(int docSource, String search, String timeSort, String nameSort){
            this.docSource = docSource;
            this.name = search;
            this.timeSort = timeSort;
            this.nameSort = nameSort;
        }
    }
}
