/*
 * Event carrying one int state value to its subscribers.
 */
package com.renraren.investmentmanager.event;

/**
 * 项目状态变化（收到组织消息时发出）
 */
public class ProjectStateEvent {
    public int state;

    public ProjectStateEvent(int state) {
        this.state = state;
    }
}
