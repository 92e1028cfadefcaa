package com.renraren.investmentmanager.app;

import com.blankj.utilcode.util.LogUtils;

/**
 * Alerts for the team's monitoring robot: failed interface replies, analytics reports and SDK
 * alarms. The tree holds no robot address, so each alert is written to the app log as one
 * message.
 */
public class RobotNotifier {
    private static final RobotNotifier INSTANCE = new RobotNotifier();

    public static RobotNotifier getInstance() {
        return INSTANCE;
    }

    /**
     * A reply the app could not use, with who was signed in when it came.
     */
    public void sendRobotInterfaceMsg(String userName, String crmId, int orgId, String msg) {
        send("接口异常", "userName:" + userName + "\ncrmId:" + crmId + "\norgId:" + orgId + "\n" + msg);
    }

    /**
     * An alarm of the given type, with the exception that raised it.
     */
    public void sendRobotMsg(int type, String title, String crmId, Throwable throwable) {
        send(title, "type:" + type + "\ncrmId:" + crmId + "\n" + throwable);
    }

    public void sendRobotBuryingPoint(String msg) {
        send("埋点", msg);
    }

    private void send(String title, String content) {
        LogUtils.e("[robot] " + title + "\n" + content);
    }
}
