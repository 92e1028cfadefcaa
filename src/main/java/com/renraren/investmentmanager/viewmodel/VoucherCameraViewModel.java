/*
 * Backs the voucher camera screen. It reads and writes camera preferences (flash, picture size,
 * filter, grid line, rotation, watermark, auto-cut and the mobile-network flag) through the
 * repository passed to the base class, and it runs server checks whose answers come back through
 * ActionCallback arguments or SingleLiveEvent fields. judgeLocation posts the server's view of the
 * saved shooting path to cameraPathResult, which isShowSyncPathCheck and initSyncPath read later,
 * so the sync-path checkbox reflects only the last finished check. Local voucher cleanup compares
 * stored VouchDocBean rows with the static document list in VoucherDocumentManager, which
 * deleteDocumentAndUpdate rebuilds from a directory on disk. Several setters also send click
 * statistics through BuriedPointReporter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.CameraPicSizeBean;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.HelpDocumentLinkBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckOrgProjectDocParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SaveVouchPathParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import unnamed.DataRepository;
import unnamed.VouchBeanManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Nearly every method delegates to the model repository, and the asynchronous ones hand their
 * subscriptions to addSubscribe.
 */
public class VoucherCameraViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableBoolean isLoading = new ObservableBoolean(false);


    public ObservableBoolean isEnabled = new ObservableBoolean(true);
    /**
     * Mirrors isShowSyncPathCheck only at the moments initSyncPath runs; getVoucherCheck returns
     * its negation.
     */
    public ObservableBoolean syncPathChecked = new ObservableBoolean(false);

    /**
     * The default true is replaced in the constructor by the stored value, and every later change
     * is written back by the callback registered there.
     */
    public ObservableBoolean voucherAutoCut = new ObservableBoolean(true);

    public void saveAttribute() {

    }

    public ObservableField<String> text = new ObservableField<>();

    /**
     * Holds the last non-null location returned to judgeLocation; it is left unchanged when the
     * call fails or the response carries no data.
     */
    public SaveLocationBean savedLocation;

    /**
     * Fired after deleteDocumentAndUpdate has replaced the VoucherDocumentManager list.
     */
    public SingleLiveEvent documentUpdated = new SingleLiveEvent<>();


    /**
     * Carries true after removeAllPic finishes and false when it fails.
     */
    public SingleLiveEvent<Boolean> removeResult = new SingleLiveEvent<>();

    public SingleLiveEvent<List<AIRecognitionNameBean>> aiRecognitionNames = new SingleLiveEvent<>();

    /**
     * Receives the size bean chosen in setCameraHd, after its index has been stored.
     */
    public SingleLiveEvent<CameraPicSizeBean> selectedPicSize = new SingleLiveEvent<>();

    public VoucherCameraViewModel(@NonNull 
                                  Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        setBackIconVisible(View.VISIBLE);
        // The stored value is set before the callback is attached, so loading it does not trigger
        // a write back to the repository.
        voucherAutoCut.set(dataRepository.isVoucherAutoCut());
        // Persists each change of voucherAutoCut, whether it comes from data binding or from code.
        voucherAutoCut.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                dataRepository.saveVoucherAutoCut(voucherAutoCut.get());
            }
        });

    }





    /**
     * 获取当前修改之后的值
     */
    public int getRotateType(){
        // Reads the stored rotation type; setRotateType compares against it before overwriting it.
        return model.getVoucherRotateOperation();
    }

    /**
     * 保存拍摄时候修改的旋转类型
     */
    public void setRotateType(int type){
        // The comparison must run before the save below, because afterwards the stored value
        // always equals type and no click would ever be reported. Example: with 0 stored, type 1
        // reports the auto-rotate event once, and calling again with 1 reports nothing.
        if(type!=getRotateType()) {
            clickPreView(type);
        }
        model.setVoucherRotateOperation(type);
    }




         public boolean getCurrentSet(){
        // Returns the same stored flag as getNetWorkSet and getMobileNetworkCanStartTask.
        return model.getMobileNetworkCanStartTask();
    }

    public void setMobileNetWordCanStartTask(boolean isMobileNetWord) {
        model.setMobileNetworkCanStartTask(isMobileNetWord);

    }


    //回显水印相机位置
    public WaterCameraPathBean getCameraPath() {
        // Uses the same key 1 that createBean, judgeLocation and clearCameraPath pass, so all four
        // work on one stored path.
        return model.getCameraPath(1);
    }


    public WaterCameraPathBean createBean(Integer orgId,String orgName,Integer projectId,String projectName,Integer parentId,String parentName,Integer userId) {
        // The arguments follow the constructor's order: a null id, key 1, the org, project and
        // parent ids and the user id, the three names, the joined location name, and true.
        // Example: names "Org", "Proj" and "Dir" give "Org/Proj/Dir", and a null name is formatted
        // as the text "null".
        return new WaterCameraPathBean(
                null,
                1,
                orgId,
                projectId,
                parentId,
                userId,
                orgName,
                projectName,
                parentName,
                String.format("%s/%s/%s",orgName,projectName,parentName),
                true
        );

    }

    /**
     * 保存拍摄的位置
     */
    public void saveCameraPath(WaterCameraPathBean waterCameraPathBean) {
        // Stores the path locally only; judgeLocation is the call that checks it with the server.
        model.saveWaterCameraPath(waterCameraPathBean);
    }



    /**
     * Posted by judgeLocation. firstValue is the path the server returned, or the request itself
     * on error. secondValue is the request when the server returned no data or a false flag.
     */
    public final SingleLiveEvent<ValuePair<WaterCameraPathBean, WaterCameraPathBean>> cameraPathResult = new SingleLiveEvent<>();


    /**
     * 校验并保存拍摄的位置，结果发送到 cameraPathResult
     *
     * @param locationBean 当前需要保存的数据
     * @param isSave    是否需要保存
     */
    public void judgeLocation(WaterCameraPathBean locationBean, boolean isSave) {
        // isSave is forwarded inside the params; the response is handled the same way whichever
        // value it has.
        SaveLocationParams locationParams = new SaveLocationParams(
                locationBean.orgId,
                locationBean.orgName,
                locationBean.projectId,
                locationBean.projectName,
                locationBean.parentId,
                locationBean.parentName,
                locationBean.userId,
                isSave
        );

        // The loading dialog opens on subscribe, and both callbacks below close it.
        addSubscribe(model.judgeAndSaveLocationForVouch(locationParams).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<SaveLocationBean>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        LogUtils.e(throwable);
                        // On failure the request is posted as firstValue with no secondValue, so
                        // isShowSyncPathCheck then decides by the request's own temp flag.
                        cameraPathResult.setValue(new ValuePair<>(locationBean, null));
                    }

                    @Override
                    public void onResult(BaseResponse<SaveLocationBean> auth) {
                        dismissLoadingDialog();
                        if (auth.data == null) {
                            // With no data, the request moves to secondValue and firstValue is
                            // null, which makes isShowSyncPathCheck return true.
                            cameraPathResult.setValue(new ValuePair<>(null, locationBean));
                        } else {
                            savedLocation = auth.data;
                            // A true flag posts only the server path, carrying the request's flag
                            // over as its temp flag. A false flag posts the server path together
                            // with the request, which also makes isShowSyncPathCheck return true.
                            if (auth.data.flag) {
                                cameraPathResult.setValue(new ValuePair<>(new WaterCameraPathBean().set(1, auth.data).setTempFlag(locationBean.getFlag()), null));
                            } else {
                                cameraPathResult.setValue(new ValuePair<>(new WaterCameraPathBean().set(1, auth.data), locationBean));
                            }
                        }
                    }
                }));
    }

    //判断是否有企业
    public boolean hasOrg() {
        // Any stored default organization counts, whatever its content.
        return model.loadDefaultOrgInfo() != null;
    }


    public int loadCameraFlashlight() {
        return model.loadCameraFlashlight();
    }

    public void saveCameraFlashlight(int cameraFlashlight) {
        model.saveCameraFlashlight(cameraFlashlight);
    }

    /**
     * The stored value is an index into the size list, because setCameraHd saves the position it
     * receives.
     */
    public int loadCameraPictureSize() {
        return model.loadCameraPictureSize();
    }

    public void saveCameraPictureSize(int cameraPictureSize) {
        model.saveCameraPictureSize(cameraPictureSize);

    }


    /**
     * 保存当前选中的滤镜效果
     */
    public void saveCurrentFilter(int value) {
        model.saveCurrentFilter(value); }

    public int loadCurrentFilter() {
        return model.loadCurrentFilter();
    }

    public FilterImageDB getFilterDesc(int filterId) {
        return model.getFilterDesc(filterId);
    }

    public boolean loadIsOpenGridLine() {
        return model.loadsOpenGridLine();
    }

    public void saveIsOpenGridLine(boolean isOpen) {
        model.saveIsOpenGridLine(isOpen);
    }


    /**
     * Positions at or past the list size are ignored. Example: with four sizes, position 2 toasts
     * the item text followed by width*height, reports the standard-definition click if the item
     * was not yet selected, marks it selected, stores 2 and posts the bean.
     */
    public void  setCameraHd(int position, List<CameraPicSizeBean> cameraSize){
        if (cameraSize.size()>position) {
           CameraPicSizeBean sizeBean = cameraSize.get(position);
            ToastUtils2.toast(sizeBean.text +" "+sizeBean.size.getWidth()+"*"+sizeBean.size.getHeight());
            // The click is reported only when the selection really changes, which is checked
            // before the flag is set.
            if (!sizeBean.isSelect) {
                clickPicSize(position);
            }
            sizeBean.setSelect(true);
            saveCameraPictureSize(position);
            selectedPicSize.setValue(cameraSize.get(position));
        }

    }


    /**
     * 上报所选清晰度的埋点
     */
    public void clickPicSize(int itemId) {
        // Logs the index, then maps 0 to 3 onto the high, big, standard and small definition
        // events; any other index sends nothing.
        LogUtils.e(itemId);
        if (itemId == 0) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_DEFINITION_HIGH.index);
        }
        if (itemId == 1) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_DEFINITION_BIG.index);
        }

        if (itemId == 2) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_DEFINITION_STANDARD.index);
        }
        if (itemId == 3) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_DEFINITION_SMALL.index);
        }
    }

    public void clickPreView(int position) {
        // Maps 0 to 3 onto four preview events, and other positions send nothing. setRotateType
        // passes its rotation type here.
        if (position == 0) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_HAND_ROTATE_SET.index);
        }
        if (position == 1) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_AUTO_ROTATE_SET.index);
        }

        if (position == 2) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_AUTO_ROTATE_SET_LOCK.index);
        }
        if (position == 3) {
            BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_GUIDE.index);
        }

    }


    public boolean isVoucherSync(){
        // The stored sync switch, separate from the per-group switchState set in
        // setSyncSwitchState.
        return model.isVoucherSync();
    }


    public void changeVoucherSync(boolean isSync){
        model.changeVoucherSync(isSync);
    }


    public void setSyncSwitchState(boolean state, WaterCameraPathBean currentSelectedCameraPath) {
        // Loads every group for the current crm id, changes them in memory and writes them all
        // back in one update at the end.
        List<VouchDocGroupBean> allVouchDocGroup = model.loadAllVouchDocGroup(getCrmId());
        for (VouchDocGroupBean bean : allVouchDocGroup) {
            // Every group gets the new switch state; stored locations change only when turning on
            // with a non-null path.
            bean.switchState = (state);
            if (state) {
                if (currentSelectedCameraPath != null) {
                    //如果开关打开同时路径是无效的那么应该刷新路径
                    if (bean.orgId <= 0 || bean.projectId<=0 ||bean.parentId < 0 || bean.userId <= 0 || TextUtils.isEmpty(bean.locationName)) {
                        // Reached when the group's location is invalid: any of the org, project or
                        // user ids is zero or below, the parent id is negative, or the name is
                        // empty. A parent id of 0 is accepted. Example: orgId 5 with projectId 0
                        // gets all eight fields from the current path.
                        bean.setOrgId(currentSelectedCameraPath.orgId);
                        bean.setProjectId(currentSelectedCameraPath.projectId);
                        bean.setParentId(currentSelectedCameraPath.parentId);
                        bean.setUserId(currentSelectedCameraPath.userId);
                        bean.setOrgName(currentSelectedCameraPath.orgName);
                        bean.setProjectName(currentSelectedCameraPath.projectName);
                        bean.setParentName(currentSelectedCameraPath.parentName);
                        bean.setLocationName(currentSelectedCameraPath.locationName);
                    }
                }
            }
        }
        model.updateVoucherGroup(allVouchDocGroup);
    }

    //获取凭证分组
    public VouchDocGroupBean getVoucherGroup(long docGroupId) {
        VouchDocGroupBean vouchDocGroupBean = model.loadDocGroup(docGroupId);
        return vouchDocGroupBean;
    }

    public void updateCouchDocGroupBean(VouchDocGroupBean vouchDocGroupBean) {
        model.updateVouchDocGroup(vouchDocGroupBean);
    }

    //获取保存路径
    public String getFastPath() {
        return model.getFastPath();
    }

    public String getUserName() {
        return model.getUserName();
    }

    /**
     * Depends on cameraPathResult, so calling it before judgeLocation has posted leaves the box
     * checked, unless the sync-path operation was already recorded.
     */
    public void initSyncPath() {

        syncPathChecked.set(isShowSyncPathCheck());

    }

    //设置的网络限制情况
    public boolean getNetWorkSet() {
        return model.getMobileNetworkCanStartTask();
    }

    //是否清除水印
    public boolean getClearWatermark() {
        return  model.getClearWatermark();
    }

    public void saveClearWatermark(boolean isOpen){
        model.saveClearWatermark(isOpen);
    }

    //同步路径未勾选时返回 true
    public boolean getVoucherCheck() {
        boolean check = !syncPathChecked.get();
        return check;
    }

    public void removeAllPic(long vouchGroupId) {
        // Does the database work inside Observable.create and emits one empty string as a done
        // signal, which the success consumer ignores.
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A null result is treated as an empty list, so then only the group row is
                // deleted.
                List<VouchDocBean> vouchDocs = model.loadChildrenVouchDoc(vouchGroupId);

                if (vouchDocs == null) {
                    vouchDocs = new ArrayList<>();
                }
                List<VouchDocBean> deleteVouchDocs = new ArrayList<>();
                // A doc is scheduled for deletion when no entry in VoucherDocumentManager has the
                // same name; docs whose names are still listed stay in the database. An exception
                // for one doc is logged, and that doc is skipped.
                for (VouchDocBean vouchDoc : vouchDocs) {
                    try {
                        boolean isExit = false;
                        for (VoucherDocumentManager.DocumentEntry document : VoucherDocumentManager.getDocument()) {
                            if (TextUtils.equals(document.getName(), vouchDoc.getDocName())) {
                                isExit = true;
                                break;
                            }
                        }

                        if (!isExit) {
                            deleteVouchDocs.add(vouchDoc);
                        }

                    } catch (Exception e) {
                        LogUtils.e(e);
                    }

                }
                model.deleteVouchDoc(deleteVouchDocs);
                // The group is deleted after its stale docs, by loading it again by id and passing
                // it in a one-item list.
                VouchDocGroupBean docGroupBean = model.loadDocGroup(vouchGroupId);
                ArrayList<VouchDocGroupBean> deleteDocGroups = new ArrayList<>();
                deleteDocGroups.add(docGroupBean);
                model.deleteVouchDocGroup(deleteDocGroups);
                emitter.onNext("");
                emitter.onComplete();
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String vouchDocs) throws Exception {
                        // On success the dialog closes, a success toast appears and removeResult
                        // becomes true; the error path sets false and shows the failure toast
                        // instead.
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.successfully_deleted));
                        removeResult.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastAndDialogUtils.dismissLoadingDialog();
                        removeResult.setValue(false);
                        toast(ResourceUtils.getStringById(R.string.failed_to_delete));
                    }
                }));

    }

    public void deleteDocumentAndUpdate(String documentSourcePath) {
        // Rebuilds the in-memory document list from the files in documentSourcePath, keeping saved
        // beans wherever their path matches.
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<VoucherDocumentManager.DocumentEntry>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VoucherDocumentManager.DocumentEntry>> emitter) throws Exception {
                // Beans are keyed by absolute file path, so a file keeps its saved order and data
                // only while its path is unchanged.
                Map<String, VouchBean> voucherGroupAsMap = VouchBeanManager.getInstance().selectAllVouchBeanAsMap();
                List<VouchBean> vouchBeans = new ArrayList<>();
                File[] files = new File(documentSourcePath).listFiles();
                List<VoucherDocumentManager.DocumentEntry> entries = new ArrayList<>();
                // listFiles gives null when the path is not a readable directory. Both that case
                // and an empty directory emit an empty list, which still clears the document list.
                if (files != null && files.length != 0) {
                    List<File> fileList = new ArrayList<>();
                    for (File file : files) {
                        // Empty files are deleted from disk here and take no further part.
                        if (file.exists()) {
                            if (file.length() > 0) {
                                fileList.add(file);
                            } else {
                                //删除空文件
                                FileUtils.delete(file);
                            }
                        }
                    }
                    for (File file : fileList) {
                        try {
                            String fileAbsolutePath = file.getAbsolutePath();
                            // An empty path, or any exception while the bean is built, deletes
                            // that file instead of listing it.
                            if (TextUtils.isEmpty(fileAbsolutePath)) {
                                throw new Exception("path is empty");
                            }
                            VouchBean vouchBean = voucherGroupAsMap.get(fileAbsolutePath);
                            if (vouchBean == null) {
                                // A file with no saved bean gets a new one, built from a
                                // DocumentEntry on its path.
                                vouchBean = new VoucherDocumentManager.DocumentEntry(fileAbsolutePath).createVouchBean(0);
                            }
                            vouchBeans.add(vouchBean);
                        } catch (Exception e) {
                            FileUtils.delete(file.getAbsolutePath());
                        }
                    }
                    //处理排序
                    Collections.sort(vouchBeans, new Comparator<VouchBean>() {
                        @Override
                        public int compare(VouchBean o1, VouchBean o2) {
                            int result = o1.order - o2.order;
                            return result;
                        }
                    });
                    for (VouchBean vouchBean : vouchBeans) {
                        entries.add(new VoucherDocumentManager.DocumentEntry(vouchBean));
                    }
                    emitter.onNext(entries);
                    emitter.onComplete();
                } else {
                    emitter.onNext(entries);
                }
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<List<VoucherDocumentManager.DocumentEntry>>() {
                    @Override
                    public void accept(List<VoucherDocumentManager.DocumentEntry> entries) throws Exception {
                        dismissLoadingDialog();
                        // The whole list is replaced, not merged, before documentUpdated fires.
                        VoucherDocumentManager.clearDocument();
                        VoucherDocumentManager.addAllDocument(entries);
                        documentUpdated.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the document list and documentUpdated are left untouched; only
                        // the dialog closes.
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }
                }));
    }

    public void savaPreviewEdit(long vouchGroupId) {
        // Prunes stale docs the same way as removeAllPic, but keeps the group row and posts
        // nothing to the view; only the loading dialog opens and closes.
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Uses the repository from RepositoryProvider rather than the view model's own.
                DataRepository repository = RepositoryProvider.provideRenrarenRepository();
                List<VouchDocBean> vouchDocs = repository.loadChildrenVouchDoc(vouchGroupId);

                // Null and empty lists both finish at once with the done signal and delete
                // nothing.
                if (vouchDocs == null) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }

                if (vouchDocs.isEmpty()) {
                    emitter.onNext("");
                    emitter.onComplete();
                    return;
                }

                List<VouchDocBean> deleteVouchDocs = new ArrayList<>();


                for (VouchDocBean vouchDoc : vouchDocs) {
                    try {
                        List<VoucherDocumentManager.DocumentEntry> documents = new ArrayList<VoucherDocumentManager.DocumentEntry>();


                        boolean isExit = false;
                        // A doc stays when any current document has the same name; otherwise it is
                        // collected and deleted in one call after the loop.
                        for (VoucherDocumentManager.DocumentEntry document : VoucherDocumentManager.getDocument()) {
                            if (TextUtils.equals(document.getName(), vouchDoc.getDocName())) {
                                isExit = true;
                                break;
                            }
                        }

                        if (!isExit) {
                            deleteVouchDocs.add(vouchDoc);
                        }

                    } catch (Exception e) {
                        LogUtils.e(e);
                    }

                }

                repository.deleteVouchDoc(deleteVouchDocs);
                emitter.onNext("");
                emitter.onComplete();


            }
        }).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String recognitionNames) throws Exception {
                        dismissLoadingDialog();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastAndDialogUtils.dismissLoadingDialog();
                    }
                }));
    }


    /**
     * 判断当前的默认保存路径是不是有效的
     */
    public boolean isShowSyncPathCheck() {

        //已经设置过同步路径操作的情况不需要判断
        if (model.getVoucherSyncPathOperation()) {
            return false;
        }
        // Decides from the last judgeLocation result. It returns true when no check has finished
        // yet, when firstValue is null, when secondValue is present, or when firstValue's temp
        // flag is true. It returns false only for a lone returned path whose temp flag is null or
        // false. Example: a path with temp flag false paired with null gives false.
        ValuePair<WaterCameraPathBean, WaterCameraPathBean> value = cameraPathResult.getValue();
        //判断的路径结果值不能为空
        if (value == null) {
            return true;
        }
        if (value.firstValue != null) {

            if (value.secondValue != null) {
                return true;
            }

            if (value.firstValue.getTempFlag() != null && value.firstValue.getTempFlag()) {
                return true;
            } else {
                return false;
            }

        } else {
            return true;
        }

    }

    /**
     * 添加路径
     */
    public void addIncomminPath(String orgId, String projectId,String parentId, String parentName, ActionCallback<Boolean> callback){
        // The ids and parent name go to the server as strings. The callback receives the
        // response's boolean data, or false when the call fails.
        addSubscribe(model.saveVouchPath(new SaveVouchPathParams(orgId, projectId, parentId, parentName)).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> projectListBeanBaseResponse) {
                callback.call(projectListBeanBaseResponse.data);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._添加成功));
            }

            @Override
            public void onError(Throwable throwable) {
                ToastAndDialogUtils.toast("添加失败");
                callback.call(false);
            }
        }));
    }

    /**
     * 校验用户的同步路径
     */
    public void checkSyncPath(int orgId, int projectId, int parentId, ActionCallback<Boolean> callback){
        // The callback receives the server's boolean data; the empty onError means a failed call
        // never reaches it.
        addSubscribe(model.judgeUserLocation(new JudgeLocationParams(orgId,projectId,parentId)).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                callback.call(booleanBaseResponse.data);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));
    }

    public void getUserIdByOrgId(int orgId, ActionCallback<Integer> callback){
        // Calls getRClient directly with RxHelper scheduling instead of going through a model
        // method. After the base error handling, the callback receives null.
        addSubscribe(getRClient().getUserId(orgId,new NoneParams()).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.call(null);
            }

            @Override
            public void onResult(BaseResponse<Integer> integerBaseResponse) {
                callback.call(integerBaseResponse.data);
            }
        }));
    }

    public void checkSetTemplate(ActionCallback<Boolean> callback){
        addSubscribe(model.judgeSetTemplate(new NoneParams()).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                // A failed call reports false, the same as a negative answer.
                callback.call(booleanBaseResponse.data);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.call(false);
            }
        }));
    }

    /**
     * 选择路径的目录
     */
    public void selectDirPath(int orgId, int projectId, int userId, int dirId, ActionCallback<List<SelectDirPathBean.Entry>> callback){
        // The params take the dir id before the user id, unlike this method's signature, followed
        // by a final 0. A failed call gives the callback null.
        addSubscribe(model.selectDirPath(new SelectDirPathParams(orgId,projectId,dirId,userId,0)).subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.call(null);
            }

            @Override
            public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> selectDirPathBeanBaseResponse) {
                callback.call(selectDirPathBeanBaseResponse.data);
            }
        }));
    }
    public void checkOrgProjectAndDirIsExists(int orgId, int projectId, int dirId, ActionCallback<Boolean> callback){
        // A failed call reports false, so the callback cannot tell a failure from a missing org,
        // project or dir.
        addSubscribe(model.checkOrgProjectAndDir(new CheckOrgProjectDocParams(orgId,projectId,dirId)).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onError(Throwable throwable) {
                callback.call(false);
            }

            @Override
            public void onResult(BaseResponse<Boolean> projectListBeanBaseResponse) {
                callback.call(projectListBeanBaseResponse.data);
            }
        }));
    }
    /**
     * 判定是否有空间
     */
    public void checkOrgSpace(int orgId,int projectId, ActionCallback<Boolean> callback){
        addSubscribe(model.validOrgSpace(new OrgSpaceParams(orgId,projectId)).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                callback.call(false);
            }

            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {

                // The space answer arrives as text, and only "true" in any letter case gives true.
                // So "TRUE" is true, while "1", any other text or null give false.
                callback.call(Boolean.parseBoolean(stringBaseResponse.data));
            }
        }));
    }


    public boolean getMobileNetworkCanStartTask(){
        return model.getMobileNetworkCanStartTask();
    }


    /**
     * 判定当前是否设置了企业或者项目
     */
    public void checkOrgAndProject(ActionCallback<ValuePair<Boolean,Boolean>> callback){
        // The callback gets the pair (hasOrg, hasProject); a failure and missing data both give
        // (false, false).
        addSubscribe(model.getOrgAndProjectDetails().subscribeWith(new ResultObserver<BaseResponse<CheckOrgAndProjectBean>>() {
            @Override
            public void onError(Throwable throwable) {
               callback.call(new ValuePair<>(false,false));
            }

            @Override
            public void onResult(BaseResponse<CheckOrgAndProjectBean> objectBaseResponse) {

                if (objectBaseResponse.data == null){
                    callback.call(new ValuePair<>(false,false));
                } else {
                    callback.call(new ValuePair<>(objectBaseResponse.data.hasOrg, objectBaseResponse.data.hasProject));
                }
            }
        }));
    }
    /**
     * 打开使用帮助页面
     */
    public void gotoHelper(){
        addSubscribe(model.getHelpDocumentLink().subscribeWith(new ResultObserver<BaseResponse<HelpDocumentLinkBean>>() {
            @Override
            public void onResult(BaseResponse<HelpDocumentLinkBean> helpDocumentLinkBeanBaseResponse) {
                // Nothing opens when the response has no data or an empty link; errors keep the
                // default ResultObserver handling.
                if (helpDocumentLinkBeanBaseResponse.data == null){
                    return;
                }
                if (TextUtils.isEmpty(helpDocumentLinkBeanBaseResponse.data.helpDocumentLink)){
                return;
                }
                // WebActivity receives the title under web_title and the link under web_url.
                Bundle bundle = new Bundle();
                bundle.putString("web_title", ResourceUtils.getStringById(R.string.use_help));
                bundle.putString("web_url", helpDocumentLinkBeanBaseResponse.data.helpDocumentLink);
                startActivity(WebActivity.class,bundle);
            }
        }));
    }


    //清除保存的拍摄位置
    public void clearCameraPath(){
        // Clears the path stored under key 1, the one that getCameraPath reads.
        model.cleanCameraPath(1);
    }

    /**
     * 进入指定企业下的项目
     */
    public void enterProjectByOrgIdAndProjectId(Integer orgId, Integer projectId, ActionCallback<Void> callback){
        // Sends the current crm id with the org and project ids; the loading dialog opens on
        // subscribe and closes with the result.
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(),orgId,projectId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
            @Override
            public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                dismissLoadingDialog();
                // The callback carries no value and runs only when a result arrives.
                callback.call(null);
            }
        }));
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // The code click and the back icon both report the same back event before leaving through
        // onBackPressed.
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_BACK.index.intValue());
        onBackPressed();
    }

    @Override
    protected void onBackIconClick() {
        super.onBackIconClick();
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_BACK.index.intValue());
        onBackPressed();
    }
}
