/*
 * Reports one photo upload: its path on success, else the error.
 */
package unnamed;

/**
 * 图片上传结果：成功时为存储路径
 */
public interface UploadPhotoListener {

    void uploadSuccess(String path);

    void uploadError(Throwable throwable);
}
