package unnamed;

import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.network.ResultObserver;

import java.util.List;

/**
 * Asks the server which supplier names appear on an uploaded voucher picture. Only a successful
 * reply reaches the callback; failures go through ResultObserver's usual error handling.
 */
public class AiRecognitionService {
    private static final AiRecognitionService INSTANCE = new AiRecognitionService();

    public interface RecognitionCallback {
        void onSucceed(List<AIRecognitionNameBean> data);
    }

    private AiRecognitionService() {
    }

    public static AiRecognitionService getInstance() {
        return INSTANCE;
    }

    /**
     * url: where the picture was uploaded, as returned by FileService's AI upload.
     */
    public void getAiRecognitionName(String url, RecognitionCallback callback) {
        RepositoryProvider.provideRenrarenRepository().getAiRecognitionName(url)
                .subscribe(new ResultObserver<BaseResponse<List<AIRecognitionNameBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<AIRecognitionNameBean>> response) {
                        callback.onSucceed(response.data);
                    }
                });
    }
}
