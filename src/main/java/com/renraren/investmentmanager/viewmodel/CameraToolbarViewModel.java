/*
 * Base view model that holds observable toolbar state for data binding: texts, visibility flags
 * and colors that layouts read, plus BindingCommand fields that layouts bind clicks to. Each
 * command forwards to a protected hook. Every hook is empty except onBackClick, which finishes the
 * screen, so a subclass overrides just the hooks its toolbar uses. The public setters write
 * straight into the observable fields, and bound views update when those fields change.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Generic over the repository type so a subclass can pass its own model; the model is null when
 * the one-argument constructor is used.
 */
public class CameraToolbarViewModel<M extends BaseModel> extends XBaseViewModel<M> {
    /**
     * The empty-string default keeps a bound text view from receiving null; setTitleText keeps the
     * same rule.
     */
    public ObservableField<String> titleText = new ObservableField<>("");
    /**
     * Written by setPhotoName, which also turns null or empty input into "".
     */
    public ObservableField<String> photoName = new ObservableField<>("");
    //左边的文字
    public ObservableField<String> leftText = new ObservableField<>(ResourceUtils.getStringById(R.string.cancel));
    //右边的文字
    public ObservableField<String> rightText = new ObservableField<>(ResourceUtils.getStringById(R.string.confirm));
    //左边的文字颜色
    public ObservableInt titleColor = new ObservableInt(Color.BLACK);
    //标题是否显示
    public ObservableInt titleVisible = new ObservableInt(View.VISIBLE);
    //返回按钮是否显示
    public ObservableInt backIconVisible = new ObservableInt(View.GONE);
    //左边文字是否显示
    public ObservableInt leftTextVisible = new ObservableInt(View.GONE);
    //右边文字是否显示
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    //更多按钮是否显示
    public ObservableInt moreIconVisible = new ObservableInt(View.GONE);
    //全选是否显示
    public ObservableInt checkAllVisible = new ObservableInt(View.GONE);
    //Pdf是否显示
    public ObservableInt pdfVisible = new ObservableInt(View.GONE);

    //Switch是否显示
    public ObservableInt switchVisible = new ObservableInt(View.GONE);

    //列表模式
    public ObservableInt toolbarVouchListVisible = new ObservableInt(View.GONE);
    //宫格模式
    public ObservableInt vouchGridVisible = new ObservableInt(View.GONE);

    //添加电子凭证
    public ObservableInt toolbarVouchAllVisible = new ObservableInt(View.GONE);

    //下载列表
    public ObservableInt downloadListVisible = new ObservableInt(View.GONE);
    //水印摄像头名称显示
    public ObservableInt photoNameVisible = new ObservableInt(View.GONE);
    //水印摄像头标题显示
    public ObservableInt titleTextVisible = new ObservableInt(View.GONE);

    /**
     * Toolbar background color, replaceable through setBackground.
     */
    public ObservableInt background = new ObservableInt(Color.parseColor("#fafafa"));
    /**
     * Color changed through setVouchAllColor.
     */
    public ObservableInt vouchAllColor = new ObservableInt(Color.parseColor("#262626"));
    /**
     * Color changed through setLineColor.
     */
    public ObservableInt lineColor = new ObservableInt(Color.parseColor("#E5E5E5"));
    /**
     * Each command field below wraps one hook; the layout binds to the field, and a subclass
     * changes behavior by overriding the hook, without replacing the command.
     */
    public BindingCommand codeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onCodeClick();
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSearchClick();
        }
    });

    /**
     * Declared final, unlike the other commands, so this binding target cannot be reassigned.
     */
    public final BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackClick();
        }
    });

    public BindingCommand linkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLinkClick();
        }
    });

    public BindingCommand switchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSwitchClick();
        }
    });

    public BindingCommand newCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onNewClick();
        }
    });

    public BindingCommand editCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onEditClick();
        }
    });

    public BindingCommand setCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSetClick();
        }
    });

    public BindingCommand newDirCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onNewDirClick();
        }
    });

    public BindingCommand rightTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRightTextClick();
        }
    });

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMoreClick();
        }
    });

    public BindingCommand findCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onFindClick();
        }
    });
    public BindingCommand leftTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLeftTextClick();
        }
    });
    public BindingCommand pdfShowOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onPdfClick();
        }
    });
    /**
     * Bound to the list-mode button; its hook switchToListView is empty here.
     */
    public BindingCommand vouchListOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchToListView();
        }
    });
    public BindingCommand vouchGridOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switchToGridView();
        }
    });
    public BindingCommand downloadListOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onTransferClick();
        }
    });
    public BindingCommand vouchAllOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onAddClick();
        }
    });
    /**
     * Routes to onEditClick, the same hook editCommand uses, so both buttons share one behavior in
     * a subclass.
     */
    public BindingCommand checkAllButtonOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onEditClick();
        }
    });
    public BindingCommand photoNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onPhotoNameClick();
        }
    });
    public BindingCommand titleOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onTitleClick();
        }
    });
    /**
     * Self-reference so a layout bound to this object can reach its members through a viewModel
     * path; it refers to the runtime subclass instance.
     */
    public CameraToolbarViewModel viewModel = this;


    /**
     * Passes a null model, for screens that need no repository.
     */
    public CameraToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public CameraToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }


    protected void onLinkClick() {

    }

    protected void onCodeClick() {

    }

    /**
     * The only hook with default behavior: back closes the current screen through finish.
     */
    protected void onBackClick() {
        finish();
    }

    /**
     * This hook and the ones below do nothing unless a subclass overrides them.
     */
    protected void onSwitchClick() {
    }

    protected void onSearchClick() {

    }

    protected void onSetClick() {

    }

    protected void onMoreClick() {

    }

    protected void onNewDirClick() {

    }

    protected void onEditClick() {

    }

    protected void onNewClick() {
    }


    protected void onRightTextClick() {
    }

    protected void onFindClick() {
    }

    protected void onLeftTextClick() {

    }

    protected void onPdfClick() {
    }

    protected void switchToListView() {
    }

    protected void switchToGridView() {
    }

    protected void onTransferClick() {
    }

    protected void onAddClick() {
    }

    protected void onPhotoNameClick() {
    }

    protected void onTitleClick() {
    }


    /**
     * Null and empty titles both become "", so the bound view never receives null.
     */
    public void setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText))
            this.titleText.set(titleText);
        else this.titleText.set("");

    }

    public void setLeftText(String leftText) {
        // Stored as given, including null, unlike setTitleText.
        this.leftText.set(leftText);

    }

    public void setRightText(String rightText) {
        this.rightText.set(rightText);
    }


    /**
     * 设置列表模式是否显示
     *
     * @param titleVisible
     */
    public void setToolbarVouchListShow(int titleVisible) {
        // Writes the same field as setVouchListVisible.
        this.toolbarVouchListVisible.set(titleVisible);
    }

    /**
     * 设置全选是否显示
     *
     * @param checkAllVisible
     */
    public void setToolbarCheckAllShow(int checkAllVisible) {
        this.checkAllVisible.set(checkAllVisible);
    }

    public void setToolbarSwitchShow(int switchVisible) {
        this.switchVisible.set(switchVisible);
    }


    /**
     * 设置pdf是否显示
     *
     * @param backIconVisible
     */
    public void setToolbarPdfShow(int backIconVisible) {
        // Whatever its parameter name, the value controls pdfVisible.
        this.pdfVisible.set(backIconVisible);
    }

    /**
     * 设置返回按钮是否显示
     *
     * @param backIconVisible
     */
    public void setBackIconVisible(int backIconVisible) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE, like the other visibility setters.
        this.backIconVisible.set(backIconVisible);
    }


    /**
     * 设置水印摄像头名称显示
     *
     * @param leftTextVisible
     */
    public void setPhotoNameShow(int leftTextVisible) {
        // The argument controls photoNameVisible only.
        this.photoNameVisible.set(leftTextVisible);
    }

    /**
     * 设置标题显示
     *
     * @param leftTextVisible
     */
    public void setTitleTextShow(int leftTextVisible) {
        // Controls titleTextVisible, which is separate from titleVisible; no setter here changes
        // titleVisible.
        this.titleTextVisible.set(leftTextVisible);
    }

    /**
     * 设置左边文字是否显示
     *
     * @param leftTextVisible
     */
    public void setLeftTextVisible(int leftTextVisible) {
        this.leftTextVisible.set(leftTextVisible);
    }

    /**
     * 设置右边文字是否显示
     *
     * @param rightTextVisible
     */
    public void setRightTextVisible(int rightTextVisible) {
        this.rightTextVisible.set(rightTextVisible);
    }


    /**
     * 设置是否显示更多按钮
     *
     * @param moreIconVisible
     */
    public void setToolbarMoreShow(int moreIconVisible) {
        this.moreIconVisible.set(moreIconVisible);
    }

    /**
     * Takes a resolved color int, not a resource id.
     */
    public void setBackground(int ccc) {
        this.background.set(ccc);
    }

    public void setToolbarDownloadListShow(int moreIconVisible) {
        this.downloadListVisible.set(moreIconVisible);
    }

    /**
     * Same field as setToolbarVouchListShow, so either setter gives the same result.
     */
    public void setVouchListVisible(int moreIconVisible) {
        this.toolbarVouchListVisible.set(moreIconVisible);
    }

    public void setToolbarVouchAllShow(int moreIconVisible) {
        this.toolbarVouchAllVisible.set(moreIconVisible);
    }

    /**
     * vouchGridVisible is independent of the list flag, so changing one does not change the other.
     */
    public void setVouchGridVisible(int moreIconVisible) {
        this.vouchGridVisible.set(moreIconVisible);
    }

    public void setVouchAllColor(int color){
        this.vouchAllColor.set(color);
    }


    /**
     * 设置水印相机名称
     */
    public void setPhotoName(String deviceName) {
        // Null or empty names become "".
        if (!TextUtils.isEmpty(deviceName)) {
            this.photoName.set(deviceName);
        } else this.photoName.set("");
    }

    /**
     * Takes a resolved color int for the divider line.
     */
    public void setLineColor(int color){
        this.lineColor.set(color);
    }
}
