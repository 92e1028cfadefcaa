/*
 * Holds six notification switches, one master and five categories, as observable booleans and
 * persists them through the MessageNotifyPrefs singleton. initSwitchState copies the stored values
 * into the fields. Category clicks never leave every category off; in that case they ask for
 * confirmation through confirmEvent and turn the master switch on once all five are on. A master
 * click either asks for confirmation while the master is off or turns everything on.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import unnamed.DataRepository;
import unnamed.MessageNotifyPrefs;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class NewMessageNotifyViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 全部消息推送开关
     */
    public ObservableField<Boolean> allSwitch = new ObservableField<>(false);

    /**
     * 文本消息推送开关
     */
    public ObservableField<Boolean> textSwitch = new ObservableField<>(false);

    /**
     * @ 我的消息推送开关
     */
    public ObservableField<Boolean> atSwitch = new ObservableField<>(false);

    /**
     * 机构消息推送开关
     */
    public ObservableField<Boolean> orgSwitch = new ObservableField<>(false);

    /**
     * 审核信息推送开关
     */
    public ObservableField<Boolean> auditSwitch = new ObservableField<>(false);

    /**
     * 系统消息推送开关
     */
    public ObservableField<Boolean> sysSwitch = new ObservableField<>(false);

    /**
     * Carries true when the master switch is off at click time, and false when a category click
     * finds all five categories off.
     */
    public SingleLiveEvent<Boolean> confirmEvent = new SingleLiveEvent<>();

    /**
     * Preference store read by initSwitchState and written by the click handlers, closeAllNotify
     * and switchAllNofify.
     */
    private final MessageNotifyPrefs notifyConfig;

    public NewMessageNotifyViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.new_message_notification));
        setBackIconVisible(View.VISIBLE);
        notifyConfig = MessageNotifyPrefs.getInstance();
    }

    /**
     * 全部开关点击
     */
    public BindingCommand allSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            // The passed value b is ignored and the branch reads allSwitch itself: off posts a
            // confirmation request without changing anything, while on turns every category on
            // through switchAllNofify.
            if(!allSwitch.get()){
                //是否关闭所有消息推送
                confirmEvent.setValue(true);
            }else {
                //开启全部消息推送
                switchAllNofify(true);
            }
        }
    });

    /**
     * 文本消息开关点击
     */
    public BindingCommand textSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            // Both log lines print the all-off and all-on states before the branch runs and change
            // no state.
            LogUtils.e(isCloseAll());
            LogUtils.e(textSwitch.get() && atSwitch.get() && orgSwitch.get() && auditSwitch.get() && sysSwitch.get());
            // When every category is off, this category is set back to true and confirmEvent gets
            // false, so at least one stays on; nothing is written to preferences in this branch.
            if (isCloseAll()) {
                confirmEvent.setValue(false);
                textSwitch.set(true);
            }else {
                // Turning the last category on also turns the master switch on. Nothing here turns
                // the master switch off; the category value is stored, and the master value as well
                // when it turns on.
                if (isOpenAll()){
                    allSwitch.set(true);
                    notifyConfig.setAllMessageNotify(true);
                }
                notifyConfig.setTextMessageNotify(textSwitch.get());
            }
        }
    });

    /**
     * @ 我的消息开关点击
     */
    public BindingCommand atSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (isCloseAll()) {
                confirmEvent.setValue(false);
                atSwitch.set(true);
            }else {
                if(isOpenAll()){
                    allSwitch.set(true);
                    notifyConfig.setAllMessageNotify(true);
                }
                notifyConfig.setATMessageNotify(atSwitch.get());
            }
        }
    });

    /**
     * 机构消息开关点击
     */
    public BindingCommand orgSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (isCloseAll()) {
                confirmEvent.setValue(false);
                orgSwitch.set(true);
            }else {
                if(isOpenAll()){
                    allSwitch.set(true);
                    notifyConfig.setAllMessageNotify(true);
                }
                notifyConfig.setOrgMessageNotify(orgSwitch.get());
            }
        }
    });

    /**
     * 审核信息消息开关点击
     */
    public BindingCommand auditSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            if (isCloseAll()) {
                confirmEvent.setValue(false);
                auditSwitch.set(true);
            }else {
                if(isOpenAll()){
                    allSwitch.set(true);
                    notifyConfig.setAllMessageNotify(true);
                }
                notifyConfig.setAuditMessageNotify(auditSwitch.get());
            }
        }
    });

    /**
     * 系统消息开关点击
     */
    public BindingCommand sysSwitchClick = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean b) {
            // Same rule as the other category handlers: all-off restores this switch, otherwise
            // all-on also sets and stores the master.
            if (isCloseAll()) {
                confirmEvent.setValue(false);
                sysSwitch.set(true);
            }else {
                if(isOpenAll()){
                    allSwitch.set(true);
                    notifyConfig.setAllMessageNotify(true);
                }
                // Stored after any master update, so the sys preference matches the field.
                notifyConfig.setSysMessageNotify(sysSwitch.get());
            }
        }
    });
    /**
     * 关闭所有消息推送
     */
    public void closeAllNotify(){
        // Writes only the current master value; category fields and their preferences are left as
        // they are.
        notifyConfig.setAllMessageNotify(allSwitch.get());
    }

    /**
     * 初始化开关状态
     */
    public void initSwitchState(){
        // All six fields start false, so they reflect stored values only after this runs.
        allSwitch.set(notifyConfig.getAllMessageNotify());
        textSwitch.set(notifyConfig.getTextMessageNotify());
        atSwitch.set(notifyConfig.getATMessageNotify());
        orgSwitch.set(notifyConfig.getOrgMessageNotify());
        auditSwitch.set(notifyConfig.getAuditMessageNotify());
        sysSwitch.set(notifyConfig.getSysMessageNotify());
    }


    /**
     * 是否都是关闭状态
     */
    public boolean isCloseAll(){
        // Both checks look at the five categories only; allSwitch plays no part in either.
        return !textSwitch.get() && !atSwitch.get() && !orgSwitch.get() && !auditSwitch.get()
                && !sysSwitch.get();
    }

    /**
     * 是否都是打开状态
     */
    public boolean isOpenAll(){
        return textSwitch.get() && atSwitch.get() && orgSwitch.get() && auditSwitch.get()
                && sysSwitch.get();
    }

    /**
     * Sets the master field only; nothing is written to preferences.
     */
    public void openAllSwitch() {
        allSwitch.set(true);
    }

    /**
     * 切换所有消息推送
     */
    public void switchAllNofify(boolean b) {
        // Every category copies the master value. The master and category values are written to
        // preferences here.
        allSwitch.set(b);
        // Only setAllMessageNotify is called below, so each category preference keeps its earlier
        // stored value until that category is clicked; after switchAllNofify(true),
        // initSwitchState would still read a category stored as false.
        textSwitch.set(allSwitch.get());
        atSwitch.set(allSwitch.get());
        orgSwitch.set(allSwitch.get());
        auditSwitch.set(allSwitch.get());
        sysSwitch.set(allSwitch.get());
        notifyConfig.setAllMessageNotify(allSwitch.get());
    }
}
