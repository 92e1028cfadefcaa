package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 外联重名 校验
 */
public class DuplicateNameBean {

    public String msg;
    public int code;
    /**
     * data is not initialised here, so it can be null.
     */
    public List<DataBean> data;

    public static class DataBean {

        // 名字
        public String name;
        // 传进去 id
        public int id;
        // true 相同 false 不同
        public boolean flag;
        // 创建人名字
        public String createByName;
    }

}
