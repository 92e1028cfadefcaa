/*
 * Reconciles photo folders on disk with the document groups stored in the database for the view
 * model's CRM id. A folder qualifies when it lies under the document root, is a directory not
 * named "document" and has "&" plus the CRM id in its name; its photos are the non-empty files in
 * the source path that DocumentFileUtils derives from it. check only reports, through its
 * callback, whether some folder or photo is missing from the database. repair inserts the missing
 * groups and photo records and reports whether it inserted anything. Both build an Observable,
 * apply RxHelper's scheduler transformer and register the subscription through the view model's
 * addSubscribe.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import unnamed.VouchBeanManager;
import unnamed.VouchDbManager;
import unnamed.DataRepository;

public class VoucherDocSync {

    /**
     * The body is empty, so the log calls below only build their argument strings.
     */
    private static void log(final Object... contents) {
        // 日志输出已关闭
    }

    /**
     * Set to 1 at the start of each check and repair run.
     */
    private static int checkRound = 1;

    /**
     * Emits a single Boolean to isNeedUpdate. It is true if a qualifying folder has no database
     * group, or if a stored group has fewer records than its folder has photos. It is false
     * otherwise, including when no folder qualifies.
     */
    public static void check(final XBaseViewModel<DataRepository> viewModel, @NonNull final ActionCallback<Boolean> isNeedUpdate) {
        viewModel.addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {

                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                checkRound = 1;
                                log("初步检查 开始");
                                VouchDbManager vouchDbManager = VouchDbManager.getInstance();
                                String pdfPath = DocumentFileUtils.getDocumentRootPath(viewModel.getApplication());
                                File file = new File(pdfPath);
                                File[] listFiles = file.listFiles(new FileFilter() {
                                    @Override
                                    public boolean accept(File pathname) {
                                        String filename = pathname.getName();
                                        // check also requires the source path to hold at least one
                                        // non-empty file. If that path is not a directory,
                                        // listFiles returns null and the folder is rejected.
                                        if (!pathname.isDirectory() || "document".equals(filename) || !filename.contains("&" + viewModel.getCrmId())) {
                                            return false;
                                        }
                                        File[] sourceFiles = new File(DocumentFileUtils.getDocumentSourcePath(pathname.getPath()))
                                                .listFiles(sourceFile -> sourceFile.isFile() && sourceFile.exists() && sourceFile.length() > 0);
                                        return sourceFiles != null && sourceFiles.length > 0;
                                    }
                                });
                                // File.listFiles returns null when the root is missing or
                                // unreadable; that case and an empty result both end the check
                                // with false.
                                if (listFiles == null || listFiles.length == 0) {
                                    log("初步检查 磁盘图集为空 检查结束");
                                    emitter.onNext(false);
                                    emitter.onComplete();
                                    return;
                                }
                                // Keys are absolute paths, so a stored group cancels a folder only
                                // when its groupDocPath equals that path exactly; the keys left
                                // over are folders with no group.
                                Map<String, File> localGroups = CollectionUtils.toMap(listFiles, File::getAbsolutePath);
                                List<VouchDocGroupBean> vouchDocGroupBeans = vouchDbManager.loadAllVouchDocGroupByCrmId(viewModel.getCrmId());
                                for (VouchDocGroupBean vouchDocGroupBean : vouchDocGroupBeans) {
                                    localGroups.remove(vouchDocGroupBean.getGroupDocPath());
                                }
                                if (!localGroups.isEmpty()) {
                                    log("初步检查 存在未入库的图集 >" + localGroups.keySet());
                                    emitter.onNext(true);
                                    emitter.onComplete();
                                    return;
                                }
                                // Reaching this point means every listed folder matched a stored
                                // group path, so the lookup below finds a group for each folder.
                                Map<String, VouchDocGroupBean> dbGroups = CollectionUtils.toMap(vouchDocGroupBeans, VouchDocGroupBean::getGroupDocPath);
                                for (File local : listFiles) {
                                    String localGroupPath = local.getAbsolutePath();
                                    String localSourcePath = DocumentFileUtils.getDocumentSourcePath(localGroupPath);
                                    File localSourceFile = new File(localSourcePath);
                                    if (localSourceFile.isDirectory() && localSourceFile.exists()) {
                                        File[] localPhotoFiles = localSourceFile.listFiles(file1 -> {
                                            return file1.isFile() && file1.exists() && file1.length() > 0;
                                        });
                                        if (localPhotoFiles != null) {
                                            VouchDocGroupBean vouchDocGroupBean = dbGroups.get(localGroupPath);
                                            List<VouchDocBean> vouchDocBeanList = vouchDocGroupBean.getVouchDocBeanList();
                                            // Only a non-empty stored list that is shorter than
                                            // the photo count signals missing photos. Three
                                            // records and five photos give true; zero records, or
                                            // five records and five photos, do not.
                                            if (vouchDocBeanList != null && !vouchDocBeanList.isEmpty() && vouchDocBeanList.size() < localPhotoFiles.length) {
                                                log("初步检查 存在未入库的图集的图片 >" + localGroupPath);
                                                emitter.onNext(true);
                                                emitter.onComplete();
                                                return;
                                            }
                                        }
                                    }
                                }
                                // No folder was unrecorded and no group was short of photos.
                                emitter.onNext(false);
                                emitter.onComplete();
                            }
                        })
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                isNeedUpdate.call(b);
                            }
                        }));
    }

    /**
     * Writes to the database each qualifying folder that has no group, and records for photos
     * missing from an existing, non-deleted group. It then calls isNeedUpdate with true if at
     * least one group was created or extended. A loading dialog is shown when the subscription
     * starts and is dismissed on both success and error; any error reports false.
     */
    public static void repair(final XBaseViewModel<DataRepository> viewModel, @NonNull final ActionCallback<Boolean> isNeedUpdate) {
        viewModel.addSubscribe(
                Observable.<Map<VouchDocGroupBean, ValuePair<Boolean, List<VouchDocBean>>>>create(emitter -> {
                            checkRound = 1;
                            log("start repair");
                            Application application = viewModel.getApplication();
                            DataRepository repository = viewModel.model();
                            VouchDbManager vouchDbManager = VouchDbManager.getInstance();
                            VouchBeanManager vouchBeanManager = VouchBeanManager.getInstance();
                            Map<VouchDocGroupBean, ValuePair<Boolean, List<VouchDocBean>>> res = new HashMap<>();

                            String pdfPath = DocumentFileUtils.getDocumentRootPath(application);
                            DocumentFileUtils.getDocumentPdfPath(application);
                            String crmId = repository.getCrmId();
                            // Read once before the loop, so every group created in this run gets
                            // the same switch state and the same camera-path values.
                            boolean voucherSwitchState = repository.isVoucherSync();
                            WaterCameraPathBean waterCameraPath = repository.getCameraPath(1);

                            // Existing photo records keyed by file name. A photo found here keeps
                            // its order, rotation, filter and points; any other photo gets a fresh
                            // record from VouchBean.create.
                            Map<String, VouchBean> localDbRecords = vouchBeanManager.selectAllVouchBeanAsMapByName();
                            log("query db 实时记录库 = " + localDbRecords.size());

                            File file = new File(pdfPath);
                            File[] listFiles = file.listFiles(new FileFilter() {
                                @Override
                                public boolean accept(File pathname) {
                                    String filename = pathname.getName();
                                    // Unlike check, this filter does not look at folder contents;
                                    // folders with no non-empty photo are skipped inside the loop.
                                    return pathname.isDirectory() && !"document".equals(filename) && filename.contains("&" + repository.getCrmId());
                                }
                            });
                            log("query 磁盘图集 = " + (listFiles == null ? "-1" : listFiles.length));
                            // A missing root or no matching folder emits the empty map, which the
                            // subscriber turns into false.
                            if (listFiles == null || listFiles.length == 0) {
                                emitter.onNext(res);
                                emitter.onComplete();
                                return;
                            }
                            Map<String, VouchDocGroupBean> dbGroups = CollectionUtils.toMap(vouchDbManager.loadAllVouchDocGroupByCrmId(repository.getCrmId()), VouchDocGroupBean::getGroupDocPath);
                            log("query 数据库图集组 = " + dbGroups.size() + "\n" + dbGroups.keySet());
                            for (File local : listFiles) {
                                String localGroupPath = local.getAbsolutePath();
                                String localGroupName = local.getName();
                                String localSourcePath = DocumentFileUtils.getDocumentSourcePath(localGroupPath);
                                File localSourceFile = new File(localSourcePath);
                                // A folder without a source directory is passed over and causes no
                                // database change.
                                if (localSourceFile.isDirectory() && localSourceFile.exists()) {
                                    File[] localPhotoFiles = localSourceFile.listFiles(file1 -> {
                                        return file1.isFile() && file1.exists() && file1.length() > 0;
                                    });
                                    if (localPhotoFiles == null || localPhotoFiles.length == 0) {
                                        log("query 当前的图集数据为空 = " + localSourceFile.getName());
                                        continue;
                                    }

                                    VouchDocGroupBean vouchDocGroupBean = dbGroups.get(localGroupPath);
                                    if (vouchDocGroupBean == null) {
                                        log("query 当前的图集未入库 = " + localGroupPath);
                                        List<VouchBean> vouchBeans = new ArrayList<>();
                                        for (File localPhotoFile : localPhotoFiles) {
                                            try {
                                                // The record is looked up by file name and its path
                                                // is set to the file's current absolute path. If
                                                // building a record throws, that photo is left out
                                                // and the other photos continue.
                                                VouchBean vouchBean = localDbRecords.get(localPhotoFile.getName());
                                                if (vouchBean == null) vouchBean = VouchBean.create(localPhotoFile.getAbsolutePath(), 0);
                                                else vouchBean.setPath(localPhotoFile.getAbsolutePath());
                                                vouchBeans.add(vouchBean);
                                            } catch (Exception e) {
                                                log(e);
                                            }
                                        }
                                        // Sorted by descending order, so the highest stored order
                                        // becomes docOrder 1. For example, orders 3, 1, 2 sort to
                                        // 3, 2, 1 and receive docOrders 1, 2, 3.
                                        Collections.sort(vouchBeans, new Comparator<VouchBean>() {
                                            @Override
                                            public int compare(VouchBean o1, VouchBean o2) {
                                                return o2.order - o1.order;
                                            }
                                        });
                                        List<VouchDocBean> vouchDocBeans = new ArrayList<>();
                                        for (int i = 0; i < vouchBeans.size(); i++) {
                                            VouchBean vouchBean = vouchBeans.get(i);
                                            VouchDocBean vouchDocBean = new VouchDocBean();
                                            vouchDocBean.setDocName(vouchBean.getName());
                                            // String.replace changes every occurrence of
                                            // "source_file" in the path, not only the folder
                                            // segment.
                                            vouchDocBean.setDocPath(vouchBean.getPath().replace("source_file", "handle_file"));
                                            vouchDocBean.setSrcPath(vouchBean.getPath());
                                            vouchDocBean.setRotate(vouchBean.getRotate());
                                            vouchDocBean.setFilter(vouchBean.getFilter());
                                            vouchDocBean.setCrmId(crmId);
                                            // docSize is the current byte length of the source
                                            // file.
                                            vouchDocBean.setDocSize(new File(vouchDocBean.getSrcPath()).length());
                                            vouchDocBean.setDocLocation(vouchBean.getPoints());
                                            vouchDocBean.setDocOrder(i + 1);
                                            vouchDocBeans.add(vouchDocBean);
                                        }

                                        VouchDocGroupBean vdgb = new VouchDocGroupBean();
                                        vdgb.crmId = crmId;
                                        vdgb.groupDocPath = localGroupPath;
                                        vdgb.createTime = System.currentTimeMillis();
                                        // Organisation, project, parent, user and location fields
                                        // are copied only when syncing is on and a camera path
                                        // exists; otherwise they keep the new bean's defaults.
                                        if (voucherSwitchState && waterCameraPath != null) {
                                            vdgb.setOrgId(waterCameraPath.orgId);
                                            vdgb.setProjectId(waterCameraPath.projectId);
                                            vdgb.setParentId(waterCameraPath.parentId);
                                            vdgb.setUserId(waterCameraPath.userId);
                                            vdgb.setOrgName(waterCameraPath.orgName);
                                            vdgb.setProjectName(waterCameraPath.projectName);
                                            vdgb.setParentName(waterCameraPath.parentName);
                                            vdgb.setLocationName(waterCameraPath.locationName);
                                        }
                                        // A new group starts at version 1 with equal create and
                                        // update times and pdfState 0, and is inserted together
                                        // with all its records in one call.
                                        vdgb.setVersion(1);
                                        vdgb.setSwitchState(voucherSwitchState);
                                        vdgb.setErrorSwitchState(true);
                                        vdgb.setGroupName(localGroupName);
                                        vdgb.updateTime = vdgb.createTime;
                                        vdgb.setPdfState(0);
                                        repository.insertVouchDocGroup(vdgb, vouchDocBeans);
                                        // true marks a newly created group.
                                        res.put(vdgb, new ValuePair<>(true, vouchDocBeans));
                                    } else {
                                        // A group flagged as deleted stays as it is, even if its
                                        // folder still holds photos.
                                        if (vouchDocGroupBean.getDeleteFlag()) {
                                            log("query 当前的图集已入库 但被删除 " + localGroupPath);
                                            continue;
                                        }
                                        log("query 当前的图集已入库 即将检查缺失情况 " + localGroupPath);
                                        List<VouchDocBean> vouchDocBeanList = vouchDocGroupBean.getVouchDocBeanList();
                                        // A photo counts as missing when no stored record has its
                                        // file name as docName.
                                        Map<String, VouchDocBean> vdsm = CollectionUtils.toMap(vouchDocBeanList, vdb -> vdb.docName);
                                        List<VouchBean> vouchBeans = new ArrayList<>();
                                        for (File localPhotoFile : localPhotoFiles) {
                                            VouchDocBean vouchDocBean = vdsm.get(localPhotoFile.getName());
                                            if (vouchDocBean != null) continue;
                                            try {
                                                VouchBean vouchBean = localDbRecords.get(localPhotoFile.getName());
                                                if (vouchBean == null) vouchBean = VouchBean.create(localPhotoFile.getAbsolutePath(), 0);
                                                else vouchBean.setPath(localPhotoFile.getAbsolutePath());
                                                vouchBeans.add(vouchBean);
                                            } catch (Exception e) {
                                                log(e);
                                            }
                                        }
                                        // When every photo already has a record, the group is not
                                        // touched and does not appear in the result.
                                        if (vouchBeans.isEmpty()) {
                                            log("query 图集已入库 当前图集未缺失 " + localGroupPath);
                                        } else {
                                            log("query 图集已入库 当前图集存在缺失 = " + vouchBeans.size());
                                            // Here the sort is ascending by order, the reverse of
                                            // the new-group case, so missing photos are added
                                            // after the stored ones in their recorded sequence.
                                            Collections.sort(vouchBeans, new Comparator<VouchBean>() {
                                                @Override
                                                public int compare(VouchBean o1, VouchBean o2) {
                                                    return o1.order - o2.order;
                                                }
                                            });
                                            int vouchBeansListSize = vouchDocBeanList.size();
                                            // base is the highest docOrder among the stored
                                            // records, or 0 when there are none.
                                            int base = 0;
                                            for (int j = 0; j < vouchBeansListSize; j++) base = Math.max(base, vouchDocBeanList.get(j).getDocOrder());
                                            List<VouchDocBean> vouchDocBeans = new ArrayList<>();
                                            for (int i = 0; i < vouchBeans.size(); i++) {
                                                VouchBean vouchBean = vouchBeans.get(i);
                                                VouchDocBean vouchDocBean = new VouchDocBean();
                                                vouchDocBean.setDocName(vouchBean.getName());
                                                vouchDocBean.setDocPath(vouchBean.getPath().replace("source_file", "handle_file"));
                                                vouchDocBean.setSrcPath(vouchBean.getPath());
                                                vouchDocBean.setRotate(vouchBean.getRotate());
                                                vouchDocBean.setFilter(vouchBean.getFilter());
                                                vouchDocBean.setCrmId(crmId);
                                                vouchDocBean.setDocSize(new File(vouchDocBean.getSrcPath()).length());
                                                vouchDocBean.setDocLocation(vouchBean.getPoints());
                                                // With an empty list, orders are 1, 2, 3 and so on.
                                                // Otherwise they count up from base: with base 5
                                                // and three missing photos, the new orders are 6, 7,
                                                // 8.
                                                vouchDocBean.setDocOrder(base + i + 1);
                                                vouchDocBeans.add(vouchDocBean);
                                            }
                                            // Resetting pdfState to 0 and refreshing updateTime
                                            // mark the existing group as changed; only the new
                                            // records are passed to insertVouchDocGroup with it.
                                            vouchDocGroupBean.setPdfState(0);
                                            vouchDocGroupBean.setUpdateTime(System.currentTimeMillis());
                                            repository.insertVouchDocGroup(vouchDocGroupBean, vouchDocBeans);
                                            // false marks an existing group that gained records.
                                            res.put(vouchDocGroupBean, new ValuePair<>(false, vouchDocBeans));
                                        }
                                    }
                                }
                            }
                            // The map is emitted once, after every folder is handled; an exception
                            // thrown earlier goes to the error handler below instead.
                            emitter.onNext(res);
                            emitter.onComplete();
                        }
                )
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                        .subscribe(
                                res -> {
                                    // The result is true only if at least one group was created or
                                    // extended.
                                    viewModel.dismissLoadingDialog();
                                    isNeedUpdate.call(!res.isEmpty());
                                },
                                throwable -> {
                                    // On error, the dialog is dismissed and false is reported, so
                                    // the caller treats the state as needing no update.
                                    viewModel.dismissLoadingDialog();
                                    throwable.printStackTrace();
                                    log(throwable.getLocalizedMessage());
                                    isNeedUpdate.call(false);
                                }));
    }

}
