package com.renraren.investmentmanager.enums;

/**
 * States carry no code, so reordering them changes their ordinal() values.
 */
public enum SEARCH_STATE {
    SEARCH_REDAY,//准备完成
    SEARCHING,//查询中
    SEARCH_NO_RESULT,//查询不到结果
    SEARCH_END,//查询结束
}
