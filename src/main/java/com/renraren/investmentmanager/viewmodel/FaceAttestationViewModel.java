/*
 * Drives face liveness verification. getFaceAction fetches an action sequence and public key,
 * keeps both in fields, and shows the first action's prompt, then the second one three seconds
 * later. actionEvent tells the view the sequence is ready. livenessRecognition later uploads the
 * recorded video and sends the resulting content with the stored sequence and key. It closes the
 * screen when the server accepts. Both requests build their URL from a base address kept in
 * SharedPreferences, falling back to a built-in default.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ActionSequenceBean;
import com.renraren.investmentmanager.bean.RecognitionBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.RecognitionParams;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.PathConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.UploadCallback;

/**
 * 人脸识别认证
 */
public class FaceAttestationViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Prompt shown to the user; getFaceAction sets it to each action's text and
     * livenessRecognition clears it.
     */
    public ObservableField<String> tipText = new ObservableField<>("请把脸移入摄像头内");
    public SingleLiveEvent<Void> actionEvent = new SingleLiveEvent<>();
    /**
     * Comma-separated action codes and the key from getFaceAction, sent back unchanged with the
     * video, so they must be set before livenessRecognition runs.
     */
    public String sequence;
    private String publicKey;  //公钥

    public FaceAttestationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("人脸识别");
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Reads the whole file into memory in 1 KB chunks and returns the raw bytes, with no Base64
     * encoding applied. It returns null if the file is missing or a read fails.
     */
    public byte[] fileToBase64(File file) {
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        ByteArrayOutputStream baos = null;
        byte[] result = null;
        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            baos = new ByteArrayOutputStream();
            bos = new BufferedOutputStream(baos);
            byte[] buffer = new byte[1024];
            int len = bis.read(buffer);
            while (len != -1) {
                bos.write(buffer, 0, len);
                len = bis.read(buffer);
            }
            bos.flush();
            result = baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (bis != null) bis.close();
                if (bos != null) bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public void getFaceAction(int idType) {
        // The base URL comes from the "base_url_config" entry of the "RD_SP_NAME" preferences,
        // with the literal as fallback, and the endpoint path is appended.
        addSubscribe(model.getActionSequence(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://open.platform.example/") + "openplat/face/getActionSequence"
                , new ElectronicSignatureParams(idType)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<ActionSequenceBean>>() {

            @Override
            public void onResult(BaseResponse<ActionSequenceBean> stringBaseResponse) {
                dismissLoadingDialog();
                sequence = stringBaseResponse.data.sequence;
                publicKey = stringBaseResponse.data.publicKey;
                // The sequence "1,2" gives the mouth prompt now and the eye prompt after three
                // seconds. A code that matches no action shows an empty prompt. At least two codes
                // are expected, since the timer reads actions[1].
                String[] actions = stringBaseResponse.data.sequence.split(",");
                tipText.set(FaceAction.getAction(actions[0]).desc);
                actionEvent.call();
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                tipText.set(FaceAction.getAction(actions[1]).desc);
                            }
                        }, error -> error.printStackTrace());
            }
        }));
    }

    /**
     * 文件转base64字符串
     */
    public String getVideoBase64Str(File file) {
        byte[] array = FileIOUtils.readFile2BytesByStream(file);
        // Base64 output is plain ASCII, so decoding it as ISO-8859-1 keeps every character intact.
        String str = new String(EncodeUtils.base64Encode(array), StandardCharsets.ISO_8859_1);
        // A copy of the encoded text is written to a timestamp-named .txt file in the temp
        // directory, and its length is logged.
        FileIOUtils.writeFileFromString(PathConstants.TEMP_DIR + System.currentTimeMillis() +".txt",str);
        LogUtils.e(str.length());
        return str;
    }

    /**
     * 识别过程
     *
     * @param file       待识别视频
     */
    public void livenessRecognition(File file, int actionType) {
        // Clears the prompt and keeps the loading dialog up across both the upload and the
        // recognition request.
        tipText.set("");
        showLoadingDialog();
        FileTransferService.getInstance(AppManager.getAppManager().currentActivity()).upLoadFileGetUrl(file, new UploadCallback() {
            @Override
            public void uploadError(Throwable throwable) {
                dismissLoadingDialog();
            }

            @Override
            public void uploadSuccess(String docPath) {
                // The local video is deleted only once the upload succeeds; a failed upload leaves
                // the file and just hides the loading dialog.
                FileUtils.delete(file);
                // Content loaded from the uploaded path is sent together with the sequence and
                // public key saved by getFaceAction.
                String videoBase64String = FileTransferService.getInstance(AppManager.getAppManager().currentActivity())
                        .loadPicSrc(docPath, false);
                addSubscribe(model.livenessRecognition(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://open.platform.example/") + "openplat/face/livenessRecognition"
                        , new RecognitionParams(videoBase64String, sequence, actionType, publicKey))
                        .subscribeWith(new ResultObserver<BaseResponse<RecognitionBean>>() {
                            @Override
                            public void onResult(BaseResponse<RecognitionBean> recognitionBeanBaseResponse) {
                                dismissLoadingDialog();
                                toast("人脸识别认证已通过");
                                finish();
                            }
                        }));
            }
        }, 0, 0);
    }

    /**
     * Maps action codes from the server to prompt text. getAction compares with TextUtils.equals,
     * so a null or unknown code falls back to NULL, whose text is empty.
     */
    public enum FaceAction {
        NULL("0", ""),
        MOUTH("1", "请张张嘴"),
        EYE("2", "请眨眨眼");
        private String code;
        private String desc;

        FaceAction(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public static FaceAction getAction(String code) {
            for (FaceAction action : FaceAction.values()) {
                if (TextUtils.equals(code, action.code)) {
                    return action;
                }
            }
            return NULL;
        }
    }
}
