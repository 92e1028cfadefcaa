/*
 * Carries one boolean recommend flag, set straight from the constructor argument.
 */
package com.renraren.investmentmanager.event;

/**
 * 是否为推荐事件
 */
public class RecommendFlagEvent {
    public boolean recommend;

    public RecommendFlagEvent(boolean isRecommendEvent) {
        recommend = isRecommendEvent;
    }
}
