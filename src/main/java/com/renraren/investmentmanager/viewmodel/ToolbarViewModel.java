/*
 * Holds a shared toolbar's state as data-binding observables and routes toolbar clicks to
 * overridable hooks. Text, color and visibility fields start with defaults: icons mostly GONE,
 * switch VISIBLE, and cancel/confirm labels from string resources. Public and protected setters
 * push new values that bound views pick up. Each BindingCommand field wraps an action that calls
 * one protected hook. The base hooks are empty except the back icon and back text hooks, which
 * call finish(). Subclasses set the title and visibilities in their constructors and override the
 * hooks for the controls they show.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.enums.ColorPalette;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends XBaseViewModel<M> {

    /**
     * Public reference to the instance itself, assigned in the two-argument constructor, which the
     * one-argument constructor also reaches by delegation.
     */
    public ToolbarViewModel self;

    public ToolbarViewModel(@NonNull Application application) {
        // Passes a null model, so a subclass built this way has no repository to call.
        this(application, null);
    }


    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        this.self = this;
    }


    /**
     * Bound views observe these fields, so calling set on one updates the layout without touching
     * views directly.
     */
    public ObservableField<String> titleText = new ObservableField<>("");//标题
    public ObservableField<String> titleRemark = new ObservableField<>("");//标题备注
    public ObservableInt titleColor = new ObservableInt(Color.BLACK);//标题颜色
    public ObservableField<String> projectName = new ObservableField<>("");//项目名称
    public ObservableField<String> rightTextHint = new ObservableField<>("");//右边提示
    public ObservableField<String> leftTextHint = new ObservableField<>("");//左边提示
    /**
     * The default left and right labels are read from string resources when the object is
     * constructed, so ResourceUtils must be usable at that point.
     */
    public ObservableField<String> leftText = new ObservableField<>(ResourceUtils.getStringById(R.string.cancel));//左边文字
    public ObservableField<String> rightText = new ObservableField<>(ResourceUtils.getStringById(R.string.confirm));//右边文字
    public ObservableField<String> orgNameText = new ObservableField<>("");//组织;
    public ObservableField<String> orgNameTitle = new ObservableField<>("");
    public ObservableInt background = new ObservableInt(Color.parseColor("#fafafa"));//背景
    public ObservableInt lineColor = new ObservableInt(Color.parseColor("#E5E5E5"));//标题下的线
    public ObservableInt defaultColor = new ObservableInt(ColorPalette.DARK_GRAY);//默认颜色，tint
    public ObservableInt orgNameTextColor = new ObservableInt(Color.parseColor("#FF303133"));//组织
    public ObservableInt orgNameTitleColor = new ObservableInt(Color.parseColor("#909399"));//项目组织

    //visibility
    public ObservableInt backIconVisible = new ObservableInt(View.GONE);
    /**
     * All visibility fields in this group, along with backIconVisible above, start as View.GONE
     * except switchVisible, which starts VISIBLE.
     */
    public ObservableInt searchIconVisible = new ObservableInt(View.GONE);
    public ObservableInt menuIconVisible = new ObservableInt(View.GONE);
    public ObservableInt newIconVisible = new ObservableInt(View.GONE);
    public ObservableInt backTextVisible = new ObservableInt(View.GONE);
    public ObservableInt projectNameVisible = new ObservableInt(View.GONE);
    public ObservableInt titleVisible = new ObservableInt(View.GONE);
    public ObservableInt searchTextVisible = new ObservableInt(View.GONE);
    public ObservableInt switchVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt setIconVisible = new ObservableInt(View.GONE);
    public ObservableInt moreIconVisible = new ObservableInt(View.GONE);
    public ObservableInt leftTextVisible = new ObservableInt(View.GONE);
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    public ObservableInt linkIconVisible = new ObservableInt(View.GONE);
    public ObservableInt pagerIconVisible = new ObservableInt(View.GONE);
    public ObservableInt codeIconVisible = new ObservableInt(View.GONE);
    public ObservableInt newDirIconVisible = new ObservableInt(View.GONE);
    public ObservableInt searchVisible = new ObservableInt(View.GONE);
    public ObservableInt filterVisible = new ObservableInt(View.GONE);
    public ObservableInt sharedIconVisible = new ObservableInt(View.GONE);
    public ObservableInt newVisible = new ObservableInt(View.GONE);
    public ObservableInt editIconVisible = new ObservableInt(View.GONE);
    public ObservableInt findIconVisible = new ObservableInt(View.GONE);
    public ObservableInt locationVisible = new ObservableInt(View.GONE);
    public ObservableInt closeTextVisible = new ObservableInt(View.GONE);
    public ObservableInt closeIconVisible = new ObservableInt(View.GONE);
    //hint
    public ObservableInt hintVisible = new ObservableInt(View.GONE);
    //Subtitle
    public ObservableInt orgNameIconVisible = new ObservableInt(View.GONE);
    public ObservableInt orgNameTitleVisible = new ObservableInt(View.GONE);
    public ObservableInt orgNameTextVisible = new ObservableInt(View.GONE);
    public ObservableInt subtitleVisible = new ObservableInt(View.GONE);


    //set click
    /**
     * "返回键"
     */
    public final BindingCommand backIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Back icon clicks reach onBackIconClick, which closes the screen unless a subclass
            // overrides it without calling super.
            onBackIconClick();
        }
    });
    /**
     * Some commands call a hook under a different name. menuIconCommand calls onEditClick and
     * editIconCommand calls onMenuClick. newIconCommand calls onRightTextClick and
     * rightTextCommand calls onNewClick. linkIconCommand calls onSwitchClick, switchCommand calls
     * onLinkClick, and iconClickCommand calls setIconOnClick. Override the hook that a command
     * actually calls.
     */
    public BindingCommand closeIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onCloseClick();
        }
    });
    public BindingCommand sharedIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSharedClick();
        }
    });
    public BindingCommand searchIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSearchClick();
        }
    });
    public BindingCommand menuIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onEditClick();
        }
    });
    public BindingCommand editIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMenuClick();
        }
    });
    public BindingCommand iconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setIconOnClick();
        }
    });
    public BindingCommand newIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRightTextClick();
        }
    });
    public BindingCommand rightTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onNewClick();
        }
    });
    public BindingCommand leftTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLeftTextClick();
        }
    });
    public BindingCommand moreIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMoreClick();
        }
    });
    public BindingCommand linkIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSwitchClick();
        }
    });
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onConfirmClick();
        }
    });
    public BindingCommand findIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onFindClick();
        }
    });
    public BindingCommand codeIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onCodeClick();
        }
    });
    public BindingCommand backTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackTextClick();
        }
    });


    public BindingCommand setIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onSetClick();
        }
    });

    public BindingCommand newDirIconCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onNewDirClick();
        }
    });


    public BindingCommand switchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLinkClick();
        }
    });

    //左侧返回按钮
    protected void onBackIconClick() {
        // finish() is inherited from the base view model and closes the screen bound to this view
        // model.
        finish();
    }

    //批注记录按钮
    protected void onPagerIconClick() {
    }

    //设置左边按钮功能
    protected void onBackTextClick() {
        // Back-text clicks close the screen the same way the back icon does.
        finish();
    }

    //关闭按钮功能
    protected void onCloseClick() {
    }

    //右侧完成按钮功能
    protected void onConfirmClick() {
    }

    /**
     * The empty hooks here do nothing by default. A subclass overrides the ones whose controls it
     * makes visible.
     */
    protected void onSharedClick() {
    }

    protected void onSearchClick() {
    }

    //右边新建
    protected void onNewDirClick() {
    }

    protected void onEditClick() {
    }

    protected void onNewClick() {
    }

    protected void onRightTextClick() {
    }

    protected void onMenuClick() {
    }

    protected void onFindClick() {
    }

    protected void onLinkClick() {
    }

    protected void onCodeClick() {
    }

    //左侧文字按钮功能
    protected void onLeftTextClick() {
    }

    protected void onSwitchClick() {
    }

    protected void setIconOnClick() {
    }

    //更多 点击
    protected void onMoreClick() {
    }

    //设置
    protected void onSetClick() {

    }

    public void setTitleText(String titleText) {
        // Null and empty input both map to "", so the bound title never holds null.
        if (!TextUtils.isEmpty(titleText)) {
            this.titleText.set(titleText);
        } else {
            this.titleText.set("");
        }
    }

    public void setTitleRemarkText(String titleRemarkText) {
        String titleRemark;
        // A remark over 9 characters keeps only its first 8 plus "...", so a 12-character name
        // shows as 8 characters and an ellipsis. A 9-character name stays whole. The argument must
        // not be null, because length() is called on it.
        if (titleRemarkText.length() > 9) {
            titleRemark = titleRemarkText.substring(0, 8) + "...";
        } else {
            titleRemark = titleRemarkText;
        }
        // The shown remark is the organization-name string resource, a colon, and then the
        // shortened text.
        this.titleRemark.set(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + titleRemark);
    }

    public void setTitleColor(int titleColor) {
        // This setter and the text and color setters after it store their argument unchanged. A
        // null string passed to setProjectName, setRightText or setLeftText reaches the binding as
        // null.
        this.titleColor.set(titleColor);
    }

    public void setProjectName(String projectName) {
        this.projectName.set(projectName);
    }

    public void setRightText(String text) {
        this.rightText.set(text);
    }

    public void setLeftText(String text) {
        this.leftText.set(text);
    }

    public void setLineColor(int lineColor) {
        this.lineColor.set(lineColor);
    }

    public void setBackground(int background) {
        this.background.set(background);
    }

    //visible
    public void setSetIconVisible(int visible) {
        // Visibility setters expect one of the View visibility constants and pass it straight to
        // the matching observable.
        this.setIconVisible.set(visible);
    }

    public void setSwitchVisible(int visible) {
        this.switchVisible.set(visible);
    }

    public void setLocationVisibleObservable(int visible) {
        this.locationVisible.set(visible);
    }

    public void setBackIconVisible(int visible) {
        this.backIconVisible.set(visible);
    }

    public void setBackTextVisible(int visible) {
        this.backTextVisible.set(visible);
    }

    public void setProjectNameVisible(int visible) {
        this.projectNameVisible.set(visible);
    }

    public void setSearchIconVisible(int visible) {
        this.searchIconVisible.set(visible);
    }

    public void setMenuIconVisible(int visible) {
        this.menuIconVisible.set(visible);
    }

    public void setNewIconVisible(int visible) {
        this.newIconVisible.set(visible);
    }

    public void setMoreIconVisible(int visible) {
        this.moreIconVisible.set(visible);
    }

    public void setLeftTextVisible(int visible) {
        this.leftTextVisible.set(visible);
    }

    public void setRightTextVisible(int visible) {
        this.rightTextVisible.set(visible);
    }

    public void setNewDirIconVisible(int visible) {
        this.newDirIconVisible.set(visible);
    }

    public void setLinkIconVisible(int visible) {
        this.linkIconVisible.set(visible);
    }

    public void setPagerIconVisible(int visible) {
        this.pagerIconVisible.set(visible);
    }

    public void setCodeIconVisible(int visible) {
        this.codeIconVisible.set(visible);
    }

    public void setFilterVisible(int visible) {
        this.filterVisible.set(visible);
    }

    public void setSearchVisible(int visible) {
        this.searchVisible.set(visible);
    }

    public void setSharedIconVisible(int visible) {
        this.sharedIconVisible.set(visible);
    }

    public void setNewVisible(int visible) {
        this.newVisible.set(visible);
    }

    public void setEditIconVisible(int visible) {
        this.editIconVisible.set(visible);
    }

    public void setFindIconVisible(int visible) {
        this.findIconVisible.set(visible);
    }

    public void setCloseTextVisible(int visible) {
        this.closeTextVisible.set(visible);
    }

    public void setCloseIconVisible(int visible) {
        this.closeIconVisible.set(visible);
    }

    //图标统一着色为白色
    public void setIconColor(ImageView imageView, int colorId) {
        // The tint is the same whatever colorId is passed.
        imageView.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }


    //hint
    protected void setHintVisible(int visible) {
        // The hint and subtitle setters are protected, so only subclasses can switch these parts
        // on.
        this.hintVisible.set(visible);
    }

    //Subtitle
    protected void setOrgNameIconVisible(int visible) {
        this.orgNameIconVisible.set(visible);
    }

    protected void setOrgNameTitleVisible(int visible) {
        this.orgNameTitleVisible.set(visible);
    }

    protected void setOrgNameTextVisible(int visible) {
        this.orgNameTextVisible.set(visible);
    }

    protected void setOrgNameText(String text) {
        // Uses non-work mode, which gives the text the same dark color it starts with.
        setOrgNameTextWithMode(text, false);
    }

    protected void setOrgNameTextWithMode(String text, boolean isWork) {
        String data = text;
        // Text over 10 characters is cut to its first 9 plus "...", so a 15-character name shows
        // as 12 characters. Exactly 10 characters stays whole. The text must not be null.
        if (text.length() > 10) {
            data = text.substring(0, 9) + "...";
        }
        this.orgNameText.set(data);
        // Work mode paints the text white, and otherwise the text returns to its default color.
        this.orgNameTextColor.set(isWork ? Color.WHITE : Color.parseColor("#FF303133"));
    }

    protected void setOrgNameTitle(String orgName) {
        setOrgNameTitleWithMode(orgName, false);
    }

    protected void setOrgNameTitleWithMode(String text, boolean isWork) {
        String data = text;
        if (text.length() > 10) {
            data = text.substring(0, 9) + "...";
        }
        // Unlike the org name text, the title gets the organization-name resource and a colon in
        // front of the shortened text. Its color switches between white in work mode and #909399
        // otherwise.
        this.orgNameTitle.set(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + data);
        this.orgNameTitleColor.set(isWork ? Color.WHITE : Color.parseColor("#909399"));
    }

    protected void setSubtitleVisible(int visible) {
        this.subtitleVisible.set(visible);
    }
}
