/*
 * Builds a per-chunk upload check request, passing the constructor's eight arguments to DataBean
 * in the same order.
 */
package com.renraren.investmentmanager.params;

public class CheckChunkExistParams extends BaseParams<CheckChunkExistParams.DataBean> {
    public class DataBean {
        public String docName;
        public long docSize;
        public long blockSize;
        public int chunkSize;
        public String uploadId;
        public String hashCode;
        public long docChunkNumber;
        public int index;
        /**
         * The parameters list chunkSize before blockSize, the reverse of the field order;
         * assignment is by name, so each value lands in its own field.
         */
        public DataBean(String docName, long docSize, int chunkSize, long blockSize, String uploadId, String hashCode, long docChunkNumber, int index) {
            this.docName = docName;
            this.docSize = docSize;
            this.blockSize = blockSize;
            this.chunkSize = chunkSize;
            this.uploadId = uploadId;
            this.hashCode = hashCode;
            this.docChunkNumber = docChunkNumber;
            this.index = index;
        }
    }

    /**
     *
     * @param docName 文件名称
     * @param docSize    文件大小
     * @param chunkSize    分片大小
     * @param blockSize    当前分片的大小
     * @param docChunkNumber 总共的片数
     * @param index   当前分片
     */
    public CheckChunkExistParams(String docName, long docSize, int chunkSize, int blockSize, String uploadId, String hashCode, long docChunkNumber, int index) {
        // blockSize arrives as an int and widens to the long field; docSize and docChunkNumber are
        // already long, and index stays an int.
        this.data = new DataBean( docName,  docSize,  chunkSize,  blockSize,  uploadId,  hashCode,  docChunkNumber, index);
    }
}
