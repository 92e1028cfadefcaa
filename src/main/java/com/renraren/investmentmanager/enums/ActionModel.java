package com.renraren.investmentmanager.enums;

/**
 * team listView 模块
 */
public enum ActionModel {
    // 原始数据
    Default,
    // 删除
    Delete,
    // 选中
    Select,
    // 进行提醒
    Remind
}
