/*
 * Builds the payload for the shared file-add request used by both the project path and the CRM
 * path. Three constructors fill different groups of fields in the same DataBean: an empty one, a
 * CRM one with client ID and type, document type and rfsId, and a project one with size, creator,
 * path, source and type. Fields outside the chosen group stay null, and validateName stays false
 * in every case because no constructor sets it.
 */
package com.renraren.investmentmanager.params;

/**
 * Description: 统一的文件添加操作
 */
public class InsertUnifyFileParams extends BaseParams<InsertUnifyFileParams.DataBean> {

    /**
     * Every DataBean field starts at its default: null for the boxed and String fields and false
     * for validateName.
     */
    public InsertUnifyFileParams() {
        data = new DataBean();
    }

    /**
     * VDR 添加文件 调用统一的文件增加接口
     */
    public InsertUnifyFileParams(String crmId, String docId, Integer docType, Integer parentId, String docName,
                                 String rfsId, Integer crmType, Integer docOperation) {
        // Reorders the arguments into DataBean's (crmId, crmType, docId, docName, docType,
        // parentId, rfsId, docOperation) order. docOperation is unboxed to int there, so passing
        // null throws NullPointerException.
        data = new DataBean(crmId, crmType, docId, docName, docType, parentId, rfsId, docOperation);
    }

    /**
     * 统一的请求实体
     *
     * @param projectId
     * @param parentId    父ID
     * @param docId
     * @param docName
     * @param docSize
     * @param createBy
     * @param updateBy
     * @param docDescript
     * @param docPath
     * @param docSource
     * @param xbType       文件类型
     */
    public InsertUnifyFileParams(Integer projectId, Integer parentId, String docId, String docName, Long docSize
            , int createBy, int updateBy, String docDescript, String docPath
            , Integer docSource, Integer xbType, String crmId, Integer crmType, Integer docOperation
    ) {
        // createBy and updateBy are primitives here and are boxed into Integer fields, so they are
        // never null; docType, rfsId and docTypeForApp stay null.
        data = new DataBean(projectId, parentId, docId, docName, docSize, createBy, updateBy, docDescript, docPath
                , docSource, xbType
                , crmId, crmType, docOperation);
    }


    public static class DataBean {

        public Integer projectId;
        public Integer parentId;
        public String docId;
        public String docName;
        public Integer createBy;
        public Integer updateBy;
        public Long docSize;
        public String docDescript;
        public String docPath;
        public Integer docSource;
        public Integer xbType;
        public boolean validateName;
        /**
         * No constructor sets this field, so it is null unless it is assigned after construction.
         */
        public Integer docTypeForApp;

        //////////////  统一文件
        public String crmId;//	客户/人id	CRM项目
        public Integer crmType;//	客户类型	0	入库中0，投资人1，策略伙伴2，个人3，商务注册4，中介5，政府6

        public Integer docType;
        public String rfsId;//	文件id	CRM文件
        public Integer docOperation;//	文档操作	1 新增 2 修改

        public DataBean() {
        }


        /**
         * Takes docOperation as a primitive int and boxes it into the field. projectId, docSize,
         * createBy, updateBy, docPath, docSource and xbType all stay null.
         */
        public DataBean(String crmId, Integer crmType, String docId, String docName, Integer docType, Integer parentId, String rfsId, int docOperation) {
            this.crmId = crmId;//	客户/人id	CRM项目
            this.crmType = crmType;//	客户类型	0	入库中0，投资人1，策略伙伴2，个人3，商务注册4，中介5，政府6
            this.docId = docId;//	文件ID	CRM文件
            this.docName = docName;//	文件名称	CRM文件
            this.docType = docType;//	目录    0，文件	1
            this.parentId = parentId;//	父ID 	0
            this.rfsId = rfsId;//	文件id	CRM文件
            this.docOperation = docOperation;//	文档操作	1 新增 2 修改
        }

        /**
         * Leaves docType and rfsId null, unlike the CRM constructor; crmId, crmType and
         * docOperation are set on both paths.
         */
        public DataBean(Integer projectId, Integer parentId, String docId, String docName,
                        Long docSize, int createBy, int updateBy, String docDescript,
                        String docPath, Integer docSource, Integer xbType
                , String crmId, Integer crmType, Integer docOperation) {
            this.projectId = projectId;
            this.parentId = parentId;
            this.docId = docId;
            this.docName = docName;
            this.createBy = createBy;
            this.updateBy = updateBy;
            this.docSize = docSize;
            this.docDescript = docDescript;
            this.docPath = docPath;
            this.docSource = docSource;
            this.xbType = xbType;

            this.crmId = crmId;//	客户/人id	CRM项目
            this.crmType = crmType;//	客户类型	0	入库中0，投资人1，策略伙伴2，个人3，商务注册4，中介5，政府6
            this.docOperation = docOperation;//	文档操作	1 新增 2 修改
        }
    }
}
