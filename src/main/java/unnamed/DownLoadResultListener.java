package unnamed;

import com.renraren.investmentmanager.bean.FileDownLoadBean;

/**
 * What the transfer managers (OSS or COS) report about one download task.
 */
public interface DownLoadResultListener {
    void onProgressChange(FileDownLoadBean fileDownLoadBean, float progress);

    void onClientException(FileDownLoadBean fileDownLoadBean, Throwable clientException);

    void onServiceException(FileDownLoadBean fileDownLoadBean, Throwable serviceException);
}
