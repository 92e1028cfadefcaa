/*
 * Shows a camera picture or a file chosen for upload and runs the upload as a chain of three
 * server calls. initFile reads the arguments bundle into fields and bound observables: either the
 * picture path or a file-type icon, plus the name and formatted size. upLoadChunkFile sends the
 * file content, then registers it with insertFile using the returned rfsId, then places it in the
 * project directory with insertDirFile using the returned docId and rfsId. Each call starts only
 * from the previous call's onResult. selectDirCommand reuses the ids stored by initFile, so
 * initFile has to run first.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileUploadBean;
import com.renraren.investmentmanager.bean.InitFileBean;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertFileParams;
import com.renraren.investmentmanager.utils.FileMd5Util;
import com.renraren.investmentmanager.utils.FileHashUtil;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectDirActivity;

import java.io.File;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UploadCamPicViewModel extends ToolbarViewModel<DataRepository> {
    //是否是文件
    private boolean isFile;
    //路径
    private String cameraPath;
    //项目id
    private int projectId;
    //用户id
    private int userId;
    //组织id
    private int orgId;
    //文件
    private File cameraFile;

    /**
     * Both start GONE, and initFile makes exactly one of them VISIBLE and the other INVISIBLE,
     * depending on isFile.
     */
    public ObservableInt picVisible = new ObservableInt(View.GONE);
    public ObservableInt fileVisible = new ObservableInt(View.GONE);
    public ObservableField<String> pathText = new ObservableField<>("");
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> sizeText = new ObservableField<>("");
    public ObservableField<String> placeholderText = new ObservableField<>("");
    /**
     * Set only in the file branch of initFile, so for pictures it keeps its default value of 0.
     */
    public ObservableInt resourceIcon = new ObservableInt();


    public UploadCamPicViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.upload));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
    }

    /**
     * The bundle keys must match the ones selectDirCommand writes, including the upper-case
     * "USER_ID". Missing ints and booleans read as 0 and false. A missing "camera_path" makes new
     * File throw NullPointerException.
     */
    public void initFile(Bundle bundle) {
        this.isFile = bundle.getBoolean("is_file");
        this.cameraPath = bundle.getString("camera_path");
        this.projectId = bundle.getInt("project_id");
        this.userId = bundle.getInt("USER_ID");
        this.orgId = bundle.getInt("org_id");
        cameraFile = new File(cameraPath);
        if (!isFile) {
            picVisible.set(View.VISIBLE);
            fileVisible.set(View.INVISIBLE);
            pathText.set(cameraPath);
        } else {
            fileVisible.set(View.VISIBLE);
            picVisible.set(View.INVISIBLE);
            // The icon comes from the path's extension, so "report.pdf" gives "pdf". That is
            // mapped to a type name and then to a drawable resource id.
            int resId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(FileUtils.getFileExtension(cameraPath)));
            resourceIcon.set(resId);
        }

        // File.length returns 0 for a path that does not exist, so the size text then shows zero
        // rather than failing. byte2FitMemorySize picks the unit that fits the byte count.
        long fileSize = cameraFile.length();
        nameText.set(cameraFile.getName());
        sizeText.set(ConvertUtils.byte2FitMemorySize(fileSize));
    }


    //分块上传文件
    private void upLoadChunkFile(InitFileBean initFileBean) {
        FileHashUtil.getBlock(initFileBean.startByte, cameraFile, initFileBean.endByte);
        // The multipart part is named "file" and carries the file's own name, so the server sees
        // the same name that insertFile and insertDirFile later send.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), cameraFile);
        MultipartBody.Part fileContent = MultipartBody.Part.createFormData("file", cameraFile.getName(), requestBody);
        // This MD5 of the file's content is sent with the upload and again to insertFile, so both
        // calls refer to the file by the same hash.
        String md51 = FileMd5Util.getFileMD5(cameraFile);
        LogUtils.e(md51);
        // The upload carries the hash, the chunk number from initFileBean, the file's total
        // length, and the user's token and id taken from the repository.
        addSubscribe(model.uploadChunk(md51, initFileBean.chunkNumber, cameraFile.length(),
                model.getUserToken(), model.getUserId(), cameraFile.getName(), fileContent)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the first request is subscribed. It is
                        // closed only by the later two requests: on their errors or on the final
                        // success.
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<FileUploadBean>>() {

                    @Override
                    public void onResult(BaseResponse<FileUploadBean> uploadBeanBaseResponse) {
                        // rfsId from the upload response is what links the stored content to the
                        // file record created next.
                        FileUploadBean uploadBean = uploadBeanBaseResponse.data;
                        addSubscribe(model.insertFile(new InsertFileParams(cameraFile.length(), cameraFile.getName(), md51,
                                uploadBean.rfsId, model.getUserId(), model.getUserId(),
                                projectId, 0, 24011, "上传文件"))
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                    }
                                })
                                .subscribeWith(new ResultObserver<BaseResponse<InsertFileBean>>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissLoadingDialog();
                                    }

                                    @Override
                                    public void onResult(BaseResponse<InsertFileBean> stringBaseResponse) {
                                        LogUtils.e(stringBaseResponse);
                                        // The new record's docId and rfsId are needed to place the
                                        // file into the project directory in the last call.
                                        InsertFileBean resultData = stringBaseResponse.data;
                                        addSubscribe(model.insertDirFile(model.getUserId(), model.getOrgId(),
                                                new InsertFileInDirParams(projectId, resultData.docId, "0",
                                                        cameraFile.getName(), resultData.rfsId, "2635", 24011))
                                                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        dismissLoadingDialog();
                                                    }

                                                    @Override
                                                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse) {
                                                        LogUtils.e(stringBaseResponse);
                                                        // The dialog is closed here only after all three
                                                        // calls have succeeded.
                                                        dismissLoadingDialog();
                                                    }
                                                }));
                                    }
                                }));
                    }
                }));
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        // finish runs after the base handling, so tapping the left text closes this screen.
        finish();
    }

    //左侧按钮点击事件
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    /**
     * The view observes closeEvent; as a SingleLiveEvent, each tap is delivered once rather than
     * replayed after a configuration change.
     */
    public BindingCommand leftClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    //选择上传目录bindingcommand
    public BindingCommand selectDirCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // These keys mirror the ones initFile reads, so the directory picker gets the same
            // organisation, project and user. The view's result handling must match request code
            // 141.
            Bundle bundle = new Bundle();
            bundle.putInt("org_id", orgId);
            bundle.putInt("project_id", projectId);
            bundle.putInt("USER_ID", userId);
            startActivityForResult(SelectDirActivity.class, 141, bundle);
        }
    });


}
