/*
 * Backs the WeChat auto-backup settings screen by loading the stored switches and the server's
 * storage usage into bound observable fields. Each switch command reports a click event, with the
 * guide or settings variant picked by openGuideFlag, and then calls updateAutoBackUp with a type
 * code. That method sends a full config built from the current flags with one slot replaced. On
 * success it saves the config and updates the fields; on error it reverts the toggled flag.
 * setLocalSetting should run first, since updateAutoBackUp reads the untouched flags from the
 * fields.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.SyncFileSettingBean;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.enums.ClickNetDiskBehavior;
import com.renraren.investmentmanager.event.WxServiceFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 微信设置
 */
public class WxFileViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<Boolean> anyAutoBackUpFlag = new ObservableField<>(false);//只要文件和图片有一个开启了就置为true
    public ObservableField<Boolean> fileAutoBackUpFlag = new ObservableField<>(false);//全部文件类型自动上传
    public ObservableField<Boolean> imgAutoBackUpFlag = new ObservableField<>(false);//全部图片类型自动上传
    /**
     * Seeded by setLocalSetting and otherwise changed here only after a type 3 update succeeds or
     * fails.
     */
    public ObservableField<Boolean> netAutoBackUpFlag = new ObservableField<>(false);
    /**
     * Starts as the skip label and becomes the next-step label as soon as a switch is toggled,
     * before the server answers; a failed update does not restore it.
     */
    public ObservableField<String> actionButtonText = new ObservableField<>(ResourceUtils.getStringById(R.string.skip));
    public ObservableField<String> diskSpaceText = new ObservableField<>("");
    /**
     * Read by every reporting command to choose between guide and settings events, but never set
     * in this class.
     */
    public ObservableField<Boolean> openGuideFlag = new ObservableField<>(false);
    /**
     * setUseSpace switches this drawable and the color below together: the max drawable with red
     * when used space prints the same as total, otherwise this drawable with grey.
     */
    public ObservableInt spaceProgressDrawable = new ObservableInt(R.drawable.disk_use_space_progressbar);
    //使用空间百分比
    public ObservableInt spaceProgressPercent = new ObservableInt(0);
    public ObservableInt spaceProgressColor = new ObservableInt(Color.parseColor("#FF909399"));
    /**
     * Single-delivery event, so each format tip reaches the observer once.
     */
    public SingleLiveEvent<String> formatTipMessage = new SingleLiveEvent<>();

    /**
     * Combined switch: type 0 sets files and images to the same value in one request.
     */
    public BindingCommand fileSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            if (open) {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_AUTO_COPY_OPEN_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_AUTO_COPY_OPEN_SET.index);
            } else {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_AUTO_COPY_CLOSE_SET.index);
            }
            // Set immediately, before updateAutoBackUp's request completes.
            actionButtonText.set(ResourceUtils.getStringById(R.string.next_step));
            updateAutoBackUp(false, open, 0);
        }
    });

    /**
     * Documents switch (type 1): only the file flag in the sent config changes.
     */
    public BindingCommand docSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            if (open) {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPENE_SET.index);
            } else {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_CLOSE_SET.index);
            }
            updateAutoBackUp(false, open, 1);
            actionButtonText.set(ResourceUtils.getStringById(R.string.next_step));

        }
    });

    /**
     * Images switch (type 2): only the image flag in the sent config changes.
     */
    public BindingCommand pictureSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            if (open) {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_OPEN_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_OPEN_SET.index);
            } else {
                BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSEN_GUIDE.index :
                        ClickNetDiskBehavior.CLICK_DISK_WECHAT_PICTURE_AUTO_COPY_CLOSE_SET.index);
            }
            updateAutoBackUp(false, open, 2);
            actionButtonText.set(ResourceUtils.getStringById(R.string.next_step));

        }
    });

    /**
     * Mobile-network switch (type 3); unlike the other switches it reports no click event.
     */
    public BindingCommand networkSwitchCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean open) {
            updateAutoBackUp(false, open, 3);
            actionButtonText.set(ResourceUtils.getStringById(R.string.next_step));

        }
    });

    /**
     * One-tap enable passes finish=true, so the screen shows a success toast and closes only after
     * the server accepts the all-on config.
     */
    public BindingCommand autoCopyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.clickNetDisk(openGuideFlag.get() ?
                    ClickNetDiskBehavior.CLICK_DISK_OPEN_AUTO_COPY.index :
                    ClickNetDiskBehavior.CLICK_DISK_AUTO_COPY_OPEN_SET.index);
            updateAutoBackUp(true, true, 4);
        }
    });


    /**
     * Fills the resource string's placeholder with the document extension list and posts the
     * result for the view to show.
     */
    public BindingCommand docFormatTipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            formatTipMessage.setValue(String.format(ResourceUtils.getStringById(R.string.wechat_documents_only_support_formats_such_as_),
                    "：word、doc、excel、pdf、ppt"));
        }
    });

    public BindingCommand pictureFormatTipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            formatTipMessage.setValue(String.format(ResourceUtils.getStringById(R.string.wechat_picture_only_supports_formats_such_as_),
                    "：PNG、JPG、JPEG、GIF、BMP、WEBP"));
        }
    });

    /**
     * Closes the screen without changing any setting.
     */
    public BindingCommand skipCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BuriedPointReporter.clickNetDisk(ClickNetDiskBehavior.CLICK_DISK_SKIP.index);
            finish();
        }
    });

    public WxFileViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackground(0);
    }

    /**
     * Used only for the storage figures: the loading dialog opens on subscribe and is dismissed in
     * onResult before setUseSpace reads response.data.
     */
    public void getSyncSetting() {
        Disposable disposable = model.getSyncConfig()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<SyncFileSettingBean>>() {
                    @Override
                    public void onResult(BaseResponse<SyncFileSettingBean> response) {
                        dismissLoadingDialog();
                        setUseSpace(response.data);
                    }

                });
        // Held with the view model's other subscriptions through addSubscribe.
        addSubscribe(disposable);
    }

    /**
     * Copies the locally stored switches into the fields. anyAutoBackUpFlag is derived (file on
     * and image off gives true). When newUser is true, the network flag comes from the
     * mobile-network task setting instead of the stored netFlag.
     */
    public void setLocalSetting(boolean newUser) {
        DiskSyncConfigDTO diskSyncConfigDTO = model.getWxAutoBackUpSetting();
        fileAutoBackUpFlag.set(diskSyncConfigDTO.getFileFlag());
        imgAutoBackUpFlag.set(diskSyncConfigDTO.getImgFlag());
        anyAutoBackUpFlag.set(diskSyncConfigDTO.getFileFlag() || diskSyncConfigDTO.getImgFlag());
        netAutoBackUpFlag.set(newUser ? model.getMobileNetworkCanStartTask() : diskSyncConfigDTO.getNetFlag());
    }

    public void setUseSpace(SyncFileSettingBean syncFileSettingBean) {
        String nowSpace = ConvertUtils.byte2FitMemorySize(syncFileSettingBean.nowSpace, 0);
        String total = ConvertUtils.byte2FitMemorySize(syncFileSettingBean.totalSpace, 0);
        // Compares the rounded text, not the byte counts, so usage just under total can count as
        // full: 2,100,000,000 against 2,147,483,648 bytes both print as 2 GB.
        if (TextUtils.equals(nowSpace, total)) {
            spaceProgressDrawable.set(R.drawable.disk_use_space_max_progressbar);
            spaceProgressColor.set(Color.parseColor("#FFff0000"));
        } else {
            spaceProgressDrawable.set(R.drawable.disk_use_space_progressbar);
            spaceProgressColor.set(Color.parseColor("#FF909399"));
        }
        String useSpace = String.format(ResourceUtils.getStringById(R.string.disk_use_space, nowSpace, total));
        diskSpaceText.set(useSpace);
        // Float division, then truncation: 536,870,912 used of 2,147,483,648 gives 0.25 × 100 =
        // 25. A zero total gives Infinity, which the int cast turns into Integer.MAX_VALUE, or NaN
        // for 0/0, which becomes 0.
        spaceProgressPercent.set((int) (((float) syncFileSettingBean.nowSpace / syncFileSettingBean.totalSpace.longValue()) * 100));
    }

    /**
     * type:
     * 0:文件和图片开关,文件开关,图片开关
     * 1:文件
     * 2:图片
     * 3:移动网络
     * 4:一键开启
     */
    public void updateAutoBackUp(boolean finish, boolean open, int type) {
        // Each branch builds the whole config from the current fields and replaces only its own
        // slot. As the branches show, the arguments after null are the file, image and network
        // flags.
        DiskSyncConfigDTO config;
        if (type == 0) {
            config = new DiskSyncConfigDTO(null, open, open, netAutoBackUpFlag.get());
        } else if (type == 1) {
            config = new DiskSyncConfigDTO(null, open, imgAutoBackUpFlag.get(), netAutoBackUpFlag.get());
        } else if (type == 2) {
            config = new DiskSyncConfigDTO(null, fileAutoBackUpFlag.get(), open, netAutoBackUpFlag.get());
        } else if (type == 3) {
            config = new DiskSyncConfigDTO(null, fileAutoBackUpFlag.get(), imgAutoBackUpFlag.get(), open);
        } else {//一键操作
            // Reached for type 4 and for any type not matched above: files and images on, network
            // unchanged.
            config = new DiskSyncConfigDTO(null, true, true, netAutoBackUpFlag.get());
        }
        Disposable disposable = model.updateSyncConfig(config)
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {

                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        //应用内自动上传是否可用事件
                        RxBus.getDefault().post(new WxServiceFlagEvent(config.imgFlag || config.fileFlag));
                        // Saves the accepted config so that setLocalSetting reads it next time;
                        // this call takes image, file, network in that order.
                        model.saveWxAutoBackUpSetting(config.imgFlag, config.fileFlag, config.netFlag);
                        // Type 1 and type 2 recompute anyAutoBackUpFlag from the other flag and
                        // open; for example, image off with open true gives true. Type 3 also
                        // stores the mobile-network setting. Type 4 turns every backup flag on.
                        // Type 0 sets file and image to open and leaves anyAutoBackUpFlag alone.
                        switch (type) {
                            case 1:
                                anyAutoBackUpFlag.set((imgAutoBackUpFlag.get() || open));
                                break;
                            case 2:
                                anyAutoBackUpFlag.set((open || fileAutoBackUpFlag.get()));
                                break;
                            case 3:
                                model.setMobileNetworkCanStartTask(open);
                                netAutoBackUpFlag.set(open);
                                break;
                            case 4:
                                anyAutoBackUpFlag.set(true);
                                fileAutoBackUpFlag.set(true);
                                imgAutoBackUpFlag.set(true);
                                break;
                            default:
                                fileAutoBackUpFlag.set(open);
                                imgAutoBackUpFlag.set(open);
                                break;
                        }
                        // Only the one-tap path asks to finish, and only after the config is saved
                        // and the fields are updated.
                        if (finish) {
                            toast(ResourceUtils.getStringById(R.string.one_click_on_auto_backup_successful));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The observer's own error handling runs first, then the flag for the
                        // toggled switch is set back to the opposite of open.
                        super.onError(e);
                        switch (type) {
                            case 1:
                                fileAutoBackUpFlag.set(!open);
                                break;
                            case 2:
                                imgAutoBackUpFlag.set(!open);
                                break;
                            case 3:
                                netAutoBackUpFlag.set(!open);
                                break;
                            case 4:
                                // Type 4 has nothing to roll back; type 0 rolls back
                                // anyAutoBackUpFlag rather than the file and image flags.
                                break;
                            default:
                                anyAutoBackUpFlag.set(!open);
                                break;
                        }
                    }
                });
        addSubscribe(disposable);
    }

}
