/*
 * About screen that also hides a developer panel. Tapping devModeEntry quickly enough reveals four
 * hidden buttons. Those buttons can apply a local hot patch, check for an upgrade, zip and share
 * log files, and copy and share the database. The record-info button opens a web page, and the
 * repair button runs the voucher recovery with a result toast. The log and database jobs run as
 * Observables through RxHelper.rxSchedulerHelper(), and their disposables are handed to the view
 * model. Both share their result file through a FileProvider URI in a chooser. Toasts raised
 * inside the Observable bodies go through view.post.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocSync;
import com.renraren.investmentmanager.view.activitys.web.WebActivity;
import com.renraren.investmentmanager.viewmodel.AboutViewModel;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityAboutBinding;
import unnamed.DatabaseManager;
import unnamed.FileTraverser;
import unnamed.ProgressListener;
import io.reactivex.functions.Consumer;
import unnamed.ZipHelper;

public class AboutActivity extends XBaseActivity<ActivityAboutBinding, AboutViewModel> {

    /**
     * The number of counted taps that must precede the reveal. With 20, the panel appears on the
     * 21st quick tap.
     */
    private final int SIZE = 20;//点击的次数


    /**
     * Counts quick consecutive taps. A slow tap or a completed reveal sets it back to 0.
     */
    private int onclickSize = 0;//点击进入开发模式开关
    /**
     * Time of the last counted tap, compared against the next one.
     */
    private long time = System.currentTimeMillis();//点击的间隔时间 ,大于xxms别动， 重新计算
    @Override
    public void initData() {
        super.initData();
        binding.devModeEntry.setOnClickListener(new View.OnClickListener() {//点击显示开发模块
            @Override
            public void onClick(View v) {
                // The first tap only records its time and counts as 1. Later taps must arrive
                // within 500 ms of the previous counted tap.
                if (onclickSize == 0) {
                    time = System.currentTimeMillis();
                } else {
                    long nowTime = System.currentTimeMillis();
                    // A gap over 500 ms resets the counter, and this tap is not counted, so the
                    // tap after it starts a new run.
                    if ((nowTime - time) > 500) {
                        onclickSize = 0;
                        return;
                    }
                    time = nowTime;
                    // The check comes before the increment, so the count of 20 reached by tap 20
                    // fires on tap 21, and the counter resets for next time.
                    if (onclickSize >= SIZE) {
                        onclickSize = 0;
                        showGoneView();
                        return;
                    }
                    // Counts 16 to 19 show the remaining taps: 4, 3, 2, then 1.
                    if (onclickSize > 15) {
                        viewModel.toast("还需点击:" + (SIZE - onclickSize) + "次");
                    }
                }
                onclickSize++;
            }
        });

        binding.applyPatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TinkerManager.getInstance();
                LogUtils.e("融合", TinkerManager.getTinkerId(), TinkerManager.getNewTinkerId());
                viewModel.toast("加载本地热更新:patch_signed_7zip.apk");
                // The patch must sit at the root of external storage under this fixed name. A
                // missing file stops with a toast before the patch is applied.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/patch_signed_7zip.apk";
                File file = new File(path);
                if (!file.exists()) {
                    viewModel.toast("patch_signed_7zip.apk 不存在!!");
                    return;
                }
                Beta.applyTinkerPatch(getApplicationContext(), path);//对该路径的文件进行补丁合成、重启，使其生效。
            }
        });

        binding.checkUpgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toast("主动检查更新Apk");
                // This only starts the library's upgrade check; no result is handled here.
                Beta.checkUpgrade();//检查更新
            }
        });

        binding.recordInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.show(AboutActivity.this, ResourceUtils.getStringById(R.string._备案信息), "https://beian.miit.gov.cn");
            }
        });

        binding.uploadLogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.toast("正在收集日志文件:" + viewModel.getCrmId());
                Disposable subscribe = Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> e) throws Exception {
                        File file = new File(PathConstants.LOG_DIR);
                        // The directory is created when absent, so the traversal always has a
                        // directory to walk.
                        if (!file.exists()) file.mkdirs();
                        ArrayList<File> zips = new ArrayList<>();
                        ArrayList<File> files = new ArrayList<>();
                        FileTraverser.eachFile(file, new FileTraverser.Visitor() {
                            @Override
                            public void invoke(File tempFile) {
                                String name = tempFile.getName();
                                // Empty files are skipped. Names are matched with contains and the
                                // zip test runs first, so "a.log.zip" counts as an archive, not a
                                // log.
                                if (tempFile.length() <= 0) return;
                                if (name.contains(".zip")) {
                                    zips.add(tempFile);
                                } else if (name.contains(".log") || name.contains(".txt")) {
                                    files.add(tempFile);
                                }
                            }
                        });
                        // Archives from earlier runs are deleted before a new one is made, so the
                        // new zip is the only archive left. A failed delete is ignored.
                        for (File file1 : zips) {
                            try {
                                file1.delete();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // With no non-empty log or txt files, the stream completes without
                        // emitting, so the share consumer never runs.
                        if (files.size() == 0) {
                            view.post(() -> viewModel.toast("日志文件为空"));
                            e.onComplete();
                            return;
                        }
                        // The archive name joins user name, phone, CRM id and the current
                        // milliseconds, for example "name_phone_id_1700000000000.zip", inside the
                        // log directory itself.
                        File file1 = new File(file, String.format("%s_%s_%s_%s.zip",
                                viewModel.getUserNameFromLocal(),
                                viewModel.getUserPhone(),
                                viewModel.getCrmId(),
                                System.currentTimeMillis()));

                        // The file is emitted from onFinish whether result is true or false. Only
                        // the consumer's exists check decides whether sharing happens.
                        ZipHelper.zip(files, file1.getAbsolutePath(), new ProgressListener() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onFinish(final boolean result) {
                                view.post(() -> viewModel.toast(result ? "压缩成功" : "压缩失败"));
                                e.onNext(file1);
                                e.onComplete();
                            }

                            @Override
                            public void onStart() {
                                view.post(() -> viewModel.toast("开始压缩文件,请稍后"));
                            }
                        });

                    }
                }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // FileProvider needs the authority packageName + ".fileprovider" to match
                        // a provider declared in the manifest, or getUriForFile throws.
                        if (!file.exists()) return;
                        Uri data = FileProvider.getUriForFile(AboutActivity.this.getApplicationContext(),
                                getPackageName() + ".fileprovider",
                                new File(file.getAbsolutePath()));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");//纯文本类型
                        intent.putExtra(Intent.EXTRA_STREAM, data);
                        // The read grant lets the app chosen in the chooser open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent share = Intent.createChooser(intent, "上报数据库文件");
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(share);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.toast("日志上报失败:" + throwable.getMessage());
                    }
                });
                // Handing the disposable to the view model keeps the subscription tracked there.
                viewModel.addSubscribe(subscribe);
            }
        });

        binding.backupDatabaseButton.setOnClickListener(new View.OnClickListener() {//复制数据库
            @Override
            public void onClick(View v) {
                viewModel.toast("正在备份:" + viewModel.getCrmId());
                Disposable subscribe = Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        // The copy is placed next to the live database with ".copy" appended, for
                        // example "app.db" becomes "app.db.copy". Any earlier copy is deleted
                        // first.
                        String path = DatabaseManager.getInstance().getDatabase().getPath();
                        File file = new File(path);
                        LogUtils.e(file.getName(), file.length());
                        File resultFile = new File(file.getParentFile(), file.getName() + ".copy");
                        if (resultFile.exists()) {
                            resultFile.delete();
                        }
                        // FileUtils.copy reports success as a boolean, and only true emits the
                        // copy.
                        boolean result = FileUtils.copy(file.getAbsolutePath(), resultFile.getAbsolutePath());
                        if (result) {
                            emitter.onNext(resultFile);
                            emitter.onComplete();
                        } else {
                            // A failed copy reaches the error consumer, which toasts the failure to
                            // the user.
                            emitter.onError(new Exception("copy is Error"));
                        }
                    }
                }).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The backup toast and the share happen only when the copied file exists.
                        if (!file.exists()) return;
                        viewModel.toast("备份完成:" + viewModel.getCrmId());
                        Uri data = FileProvider.getUriForFile(AboutActivity.this.getApplicationContext(),
                                getPackageName() + ".fileprovider",
                                new File(file.getAbsolutePath()));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");//纯文本类型
                        intent.putExtra(Intent.EXTRA_STREAM, data);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent share = Intent.createChooser(intent, "上报数据库文件");
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(share);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures include the "copy is Error" raised for an unsuccessful copy.
                        viewModel.toast("备份失败:" + throwable.getMessage());
                    }
                });
                viewModel.addSubscribe(subscribe);
            }
        });
        binding.repairVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toast("正在找回,请稍后...");
                // repair receives the view model and reports a Boolean. True means vouchers were
                // recovered, and false means nothing was found to recover.
                VoucherDocSync.repair(AboutActivity.this.viewModel, new ActionCallback<Boolean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void call(Boolean result) {
                        if (result) {
                            viewModel.toast(ResourceUtils.getStringById(R.string.retrieval_success__please_go_to_the_screenshot_file_to_view));
                        } else {
                            viewModel.toast(ResourceUtils.getStringById(R.string.there_is_no_retrievable_voucher_shot_file));
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示开发模式的按钮
     */
    public void showGoneView() {

        // Only these four buttons are revealed; the record-info and repair buttons are not changed
        // here.
        binding.applyPatchButton.setVisibility(View.VISIBLE);
        binding.checkUpgradeButton.setVisibility(View.VISIBLE);
        binding.uploadLogButton.setVisibility(View.VISIBLE);
        binding.backupDatabaseButton.setVisibility(View.VISIBLE);

    }


    @Override
    public AboutViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
