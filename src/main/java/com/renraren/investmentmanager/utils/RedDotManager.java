package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.event.FlagEvent;
import com.renraren.investmentmanager.event.NewMessageEvent;
import com.renraren.investmentmanager.event.RedNumChangeEvent;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 红点管理类
 */
@Deprecated
public class RedDotManager {

    private static volatile RedDotManager instance;

    private int projectMsgNum;
    private int approveMsgNum;
    private int sysMsgNum;


    private RedDotManager() {

    }

    public static void destroyInstance() {
        instance = null;
    }

    public static RedDotManager getInstance() {
        if (instance == null) {
            synchronized (RedDotManager.class) {
                if (instance == null) {
                    instance = new RedDotManager();
                }
            }
        }
        return instance;
    }

    public int getAllMessageNum() {
        return getProjectMsgNum() + getApproveMsgNum() + getSysMsgNum();
    }

    public int getApproveMsgNum() {
        return this.approveMsgNum;
    }


    public int getProjectMsgNum() {
        return this.projectMsgNum;
    }

    public int getSysMsgNum() {
        return this.sysMsgNum;
    }

    public void hasNewMessage() {
        RxBus.getDefault().post(new NewMessageEvent());
    }

    /**
     * 初始化消息数
     */
    public void initRedNum(int newProjectMsgNum, int newApproveMsgNum, int newSysMsgNum) {
        if (newProjectMsgNum > this.projectMsgNum) {
            RxBus.getDefault().post(new FlagEvent(1));
        }
        if (newApproveMsgNum > this.approveMsgNum) {
            RxBus.getDefault().post(new FlagEvent(2));
        }
        if (newSysMsgNum > this.sysMsgNum) {
            RxBus.getDefault().post(new FlagEvent(3));
        }
        this.projectMsgNum = newProjectMsgNum;
        this.approveMsgNum = newApproveMsgNum;
        this.sysMsgNum = newSysMsgNum;
        RxBus.getDefault().post(new RedNumChangeEvent());
    }


    /**
     * 清空该类消息的红点
     */
    public void readAllMessage(int mFlag) {
        if (mFlag == 1) {
            this.projectMsgNum = 0;
        } else if (mFlag == 2) {
            this.approveMsgNum = 0;
        } else {
            this.sysMsgNum = 0;
        }
        RxBus.getDefault().post(new RedNumChangeEvent());
    }


    /**
     * 读取该条信息的红点
     */
    public void readMsgOne(int flag) {
        if (flag == 0) {
            this.projectMsgNum--;
        } else if (flag == 1) {
            this.approveMsgNum--;
        } else {
            this.sysMsgNum--;
        }
        RxBus.getDefault().post(new RedNumChangeEvent());
    }
}
