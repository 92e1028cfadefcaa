package com.renraren.investmentmanager.bean;

public class UrgentMessageBean {
    public static class AITEBean {
    }
}
