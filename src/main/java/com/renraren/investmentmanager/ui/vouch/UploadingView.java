/*
 * Shows a transfer-status icon that polls the repository once per second. Each poll checks for
 * uploads or downloads in progress: while any exist it shows the uploading icon with its animation
 * running, otherwise it shows the arrow icon plus an error badge when failed upload or download
 * history exists. The view inflates its layout and runs the first check at construction, then
 * polls on the main thread until destroy disposes the subscription.
 */
package com.renraren.investmentmanager.ui.vouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UploadingView extends ConstraintLayout {

    private ImageView transferView;
    private ImageView errorView;
    private ImageView uploading;
    private ImageView ivUploadArrows;
    private Animation animation;

    private boolean isUpload;

    private Disposable mDisposable;

    /**
     * Field initializers run after the super constructor but before initView, so the repository is
     * ready for the first check.
     */
    private DataRepository renrarenRepository =
            RepositoryProvider.provideRenrarenRepository();

    public UploadingView(@NonNull Context context) {
        this(context, null);
    }

    public UploadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 没有正在上传和下载的文件时返回 true
     */
    public boolean checkHasUploadTask() {
        List<FileUpLoad> fileUpLoads = renrarenRepository.checkHasUploadingFile();
        List<FileDownLoadBean> fileDownLoadBeans = renrarenRepository.checkHasDownLoadingFile();
        if (CollectionUtils.isEmpty(fileUpLoads) && CollectionUtils.isEmpty(fileDownLoadBeans)) {
            return true;
        }
        return false;
    }

    /**
     * Must be called when the view is no longer used, because the interval keeps firing every
     * second and calling intervalTask until disposed.
     */
    public void destroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void initView() {
        View root = ViewGroup.inflate(getContext(), R.layout.layout_uploading, this);
        transferView = ((ImageView) root.findViewById(R.id.transfer_view));
        errorView = ((ImageView) root.findViewById(R.id.error_upload_pdf));
        uploading = ((ImageView) root.findViewById(R.id.uploading));
        ivUploadArrows = root.findViewById(R.id.iv_upload_arrows);

        animation = AnimationUtils.loadAnimation(getContext(), R.anim.ro_animation);
        // Runs one check now so the icons are right before the first tick, which comes only after
        // one second.
        intervalTask();
        listListener();
    }

    public void intervalTask() {
        // isUpload is true when nothing is transferring, so the first branch below is the busy
        // state.
        isUpload = checkHasUploadTask();
        if (!isUpload) {
            errorView.setVisibility(GONE);
            ivUploadArrows.setVisibility(View.GONE);
            uploading.setVisibility(VISIBLE);
            // Starting only when not yet started or already ended keeps the per-second poll from
            // restarting the animation on each tick.
            if (!animation.hasStarted() || animation.hasEnded()) {
                uploading.setAnimation(animation);
                animation.start();
            }
        } else {
            List<FileUpLoad> fileUpLoads = renrarenRepository.getErrorUploadHistory();
            List<FileDownLoadBean> errorDownLoadHistory = renrarenRepository.getErrorDownLoadHistory();
            ivUploadArrows.setVisibility(View.VISIBLE);
            // The error badge shows when either failed history list is non-empty.
            errorView.setVisibility(CollectionUtils.isEmpty(fileUpLoads) && CollectionUtils.isEmpty(errorDownLoadHistory) ? GONE : VISIBLE);
            uploading.setVisibility(GONE);
            animation.cancel();
        }
        // transferView is visible only in the busy state.
        transferView.setVisibility(isUpload ? GONE : VISIBLE);
    }

    public void listListener() {
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the subscription so destroy can stop the polling.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        intervalTask();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // After onError the stream has ended, so this refresh is the last one and
                        // polling stops.
                        intervalTask();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
