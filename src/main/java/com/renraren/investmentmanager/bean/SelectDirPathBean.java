package com.renraren.investmentmanager.bean;

public class SelectDirPathBean {
    public static class Entry {
    }
}
