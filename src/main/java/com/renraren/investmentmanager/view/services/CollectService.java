/*
 * Runs in the background and uploads a sample of the original images from a stored voucher group,
 * one file at a time, then records each upload on the server. onCreate fetches the repository and
 * the shared FileTransferService, runs one pass at once and starts a 10-minute timer that begins a
 * new pass when none is running. A pass goes from checkUploadSwitchFlag, which picks a group and
 * the images to send, to uploadImage, which sends the head of the list and calls itself for the
 * rest. When a group is done, uploadImage calls checkUploadSwitchFlag again for the next group.
 * The uploading flag is shared by these steps: it stays true during a pass, and every way a pass
 * ends sets it back to false.
 */
package com.renraren.investmentmanager.view.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.VoucherBackBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.utils.FileTransferService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UploadCallback;

/**
 * 原图收集服务
 */
public class CollectService extends Service {
    /**
     * Set in onCreate; every pass reads and writes voucher data through it.
     */
    DataRepository repository;
    public CollectBinder binder;
    private FileTransferService uploadManager;
    /**
     * True while a pass is running. The timer skips its tick while it is true, so two passes don't
     * run at the same time.
     */
    private boolean uploading;
    /**
     * Subscription of the 10-minute timer, kept so onDestroy can stop it.
     */
    private Disposable disposable;
    /**
     * Group the running pass works on. uploadImage reads it to mark the group done, with
     * uploadState 3, when its list runs out.
     */
    VouchDocGroupBean currentGroup;

    //检查是否可以上传
    final void checkUploadSwitchFlag() {
        // On mobile data no pass starts. The next timer tick tries again because uploading is
        // false.
        if (NetworkUtils.isMobileData()) {
            uploading = false;
            return;
        }

        repository.selectVouchUploadConf().subscribeWith(new ResultObserver<BaseResponse<VoucherBackBean>>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e);
                uploading = false;
            }

            @Override
            public void onResult(BaseResponse<VoucherBackBean> voucherBackBeanBaseResponse) {
                uploading = true;
                // checkMemory gives three results: null ends the pass, false limits each window to
                // 1 image, and true uses the server's uploadSize.
                Boolean b = checkMemory();
        int uploadSize;
        if (b == null) {
            uploading = false;
            return;
        } else if (b) {
            uploadSize = voucherBackBeanBaseResponse.data.uploadSize;
        } else uploadSize = 1;
                currentGroup = repository.loadUploadVoucher();
                if (currentGroup == null) {
                    LogUtils.e("没有要上传图集");
                    uploading = false;
                    return;
                }

                // State 2 marks a group whose sample was already chosen in an earlier pass. It is
                // resumed from the repository's list of children still to upload, and it is marked
                // 3 when nothing is left.
                if (currentGroup.getUploadState() == 2) {
                    LogUtils.e("准备上传老图集");
                    List<VouchDocBean> list = repository.loadChildrenUploadVoucherDoc(currentGroup.id);
                    if (CollectionUtils.isEmpty(list)) {
                        currentGroup.uploadState = 3;
                        repository.updateVouchDocGroup(currentGroup);
                        uploading = false;
                    } else {
                        uploadImage(list);
                    }
                } else {
                    // A new group gets state 2 before its images are chosen, so a pass that stops
                    // part way later resumes it on the state-2 path above.
                    currentGroup.uploadState = 2;
                    List<VouchDocBean> list = repository.loadChildrenVouchDoc(currentGroup.id);
                    LogUtils.e("准备上传新图集", uploadSize);
                    // If the group has no more than uploadSize images, all of them are marked and
                    // sent, and no sampling is done.
                    if (list.size() <= uploadSize) {
                        for (VouchDocBean docBean : list) {
                            docBean.setIsCollect(true);
                            docBean.setUploadFlag(false);
                        }
                        repository.updateVouchDocGroup(currentGroup, list);
                        uploadImage(list);
                    } else {
                        // Sampling takes three windows: the first uploadSize images, a middle
                        // block, and the last uploadSize images, with no duplicates. Example with
                        // 20 images and uploadSize 4: indices 0–3, then 8–11 (a=10, halfSize=2),
                        // then 16–19, which gives 12 images.
                        List<VouchDocBean> list2 = new ArrayList<>();
                        //上传开头的 uploadSize 张
                        for (int i = 0; i < list.size(); i++) {
                            VouchDocBean docBean = list.get(i);
                            if (i < uploadSize) {
                                docBean.setIsCollect(true);
                                docBean.setUploadFlag(false);
                                list2.add(docBean);
                            }
                        }
                        LogUtils.e("第一阶段", list2.size());
                        //上传中间部分
                        int a = list.size() / 2;
                        int halfSize = uploadSize / 2;
                        // Window a-halfSize to a+halfSize holds 2 × (uploadSize / 2) items, so an
                        // odd uploadSize takes one fewer here. In a short list it can overlap the
                        // first or last window; beans already in list2 are not added again.
                        for (int i = a - halfSize; i < a + halfSize; i++) {
                            VouchDocBean docBean = list.get(i);
                            if (i < a + uploadSize && !list2.contains(docBean)) {
                                docBean.setIsCollect(true);
                                docBean.setUploadFlag(false);
                                list2.add(docBean);
                            }
                        }
                        LogUtils.e("第二阶段", a, list2.size());
                        //上传最后的 uploadSize 张
                        for (int i = list.size() - uploadSize; i < list.size(); i++) {
                            VouchDocBean docBean = list.get(i);
                            if (list2.contains(docBean)) continue;
                            docBean.setIsCollect(true);
                            docBean.setUploadFlag(false);
                            list2.add(docBean);
                        }
                        LogUtils.e("第三阶段", list.size() - uploadSize, list2.size());
                        // Saves the group in state 2 together with its full child list. Only the
                        // beans that were sampled had their collect and upload flags changed
                        // above.
                        repository.updateVouchDocGroup(currentGroup, list);
                        uploadImage(list2);
                    }
                }
            }
        });
    }

    //开始原图收集
    private void startVoucherCollect() {
        // Runs a first pass at once, without waiting for the first 10-minute tick.
        checkUploadSwitchFlag();
        // The ticks are handled on the main thread, so the uploading check and
        // checkUploadSwitchFlag run there.
        Observable.interval(10, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                LogUtils.e("开始收集原图", uploading);
                // A tick that comes during a running pass does nothing. The next tick checks
                // again.
                if (!uploading) {
                    checkUploadSwitchFlag();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检查可使用内存空间
     */
    public Boolean checkMemory() {
        // Runtime.freeMemory() gives the free heap in bytes, so the limits are 50 and 200 bytes.
        // Below 50 gives null, from 50 to below 200 gives false, and 200 or more gives true.
        float f = (float) (Runtime.getRuntime().freeMemory() * 1.0);
        if (f < 50) {
            return null;
        } else if(f < 200){
            return false;
        } else {
            return true;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e("原图收集服务Bind已启动");
        // A new empty CollectBinder is made on each bind and stored in the public field. It has no
        // methods.
        binder = new CollectBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("原图收集服务已启动");
        repository = RepositoryProvider.provideRenrarenRepository();
        uploadManager = FileTransferService.getInstance(this);
        // The repository and uploadManager must be set before this call, because the first pass
        // uses both at once.
        startVoucherCollect();
    }

    @Override
    public void onDestroy() {
        // Stops the 10-minute timer. A pass already running is not stopped here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public class CollectBinder extends Binder {

    }

    /**
     * Sends the first bean in the list and removes it only when it is done, so the list passed in
     * shrinks as the pass goes on. An empty list or a missing currentGroup ends the pass.
     */
    public void uploadImage(final List<VouchDocBean> vouchDocBeans) {
        if (currentGroup == null) {
            uploading = false;
            return;
        }
        if (CollectionUtils.isEmpty(vouchDocBeans)) {
            uploading = false;
            return;
        }
        final VouchDocBean bean = vouchDocBeans.get(0);
        final File file = new File(bean.getSrcPath());
        // File.length() is 0 for an empty or missing file. Such a bean is marked as uploaded
        // without being sent, so later passes skip it.
        if (file.length() == 0) {
            vouchDocBeans.remove(0);
            bean.setUploadFlag(true);
            repository.updateVouchDoc(bean);
            if (CollectionUtils.isEmpty(vouchDocBeans)) {
                currentGroup.uploadState = 3;
                repository.updateVouchDocGroup(currentGroup);
                // Starts the next group right away. uploading stays true, so the timer doesn't
                // start a second pass.
                checkUploadSwitchFlag();
            } else uploadImage(vouchDocBeans);
            LogUtils.e("没有要上传图集");
            return;
        }

        uploadManager.upLoadFileGetUrl(file, new UploadCallback() {


            @Override
            public void uploadError(Throwable e) {
                LogUtils.e("文件上传失败", e);
                // On failure the pass ends; the head item is tried again by a later pass.
                uploading = false;
            }

            @Override
            public void uploadSuccess(String path) {
                // The stored document name is the repository user name, then "_", then the local
                // file name, for example "alice_IMG_1.jpg". The size is the local file length.
                InsertVouchProjectParams params = new InsertVouchProjectParams(
                        repository.getOrgId(),
                        repository.getProjectId(),
                        null,
                        repository.getUserName() + "_" + file.getName(),
                        path,
                        file.length(),
                        0,
                        null,
                        0,
                        "上传新文件",
                        null,
                        1
                );
                repository.insertDoc(params).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        uploading = false;
                    }

                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        // The head is removed only after the server records it, so after a failed
                        // insert a later pass sends the same file again.
                        bean.setUploadFlag(true);
                        repository.updateVouchDoc(bean);
                        vouchDocBeans.remove(0);
                        // A group whose delete flag is set stops after the current file and is
                        // marked done, even if images are left.
                        if (CollectionUtils.isEmpty(vouchDocBeans) || currentGroup.getDeleteFlag()) {
                            currentGroup.uploadState = 3;
                            repository.updateVouchDocGroup(currentGroup);
                            checkUploadSwitchFlag();
                        } else uploadImage(vouchDocBeans);
                    }
                });
            }
        }, repository.getUserId(), repository.getOrgId());

    }
}
