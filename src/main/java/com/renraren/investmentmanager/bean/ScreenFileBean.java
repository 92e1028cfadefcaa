package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One group of file filter options (type, time, operation); the chosen option has isSelect.
 */
public class ScreenFileBean {
    public String screenType;
    public List<DataBean> data;
    public int itemType;

    public ScreenFileBean(String screenType, List<DataBean> data, int itemType) {
        this.screenType = screenType;
        this.data = data;
        this.itemType = itemType;
    }

    public static class DataBean {
        /**
         * The value the filter uses; showContent is the text shown.
         */
        public String content;
        public boolean isSelect;
        public String showContent;

        public DataBean(String content, boolean isSelect, String showContent) {
            this.content = content;
            this.isSelect = isSelect;
            this.showContent = showContent;
        }
    }
}
