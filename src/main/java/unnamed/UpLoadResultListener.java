package unnamed;

import com.renraren.investmentmanager.bean.FileUpLoad;

/**
 * What the transfer managers (OSS or COS) report about one upload task.
 */
public interface UpLoadResultListener {
    void onProgressChange(FileUpLoad fileUpLoad, float progress);

    void onFinish(FileUpLoad fileUpLoad);

    void onClientException(FileUpLoad fileUpLoad, Throwable clientException);

    void onServiceException(FileUpLoad fileUpLoad, Throwable serviceException);
}
