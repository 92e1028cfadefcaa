package com.renraren.module_ui.bean;

/**
 * The payload of one form block. type uses the ViewFactory.ViewType codes.
 */
public class BusinessData<T> {
    public int id;
    public String subTitle;
    public Object options;//选项 只有下拉选和选择框才有
    public int type;//类型 1.文本  2.文件 3.选择框 4.下拉选
    /**
     * 1 when required and 0 otherwise, as set in setIsRequired.
     */
    public int required;//是否必填
    public Integer multiple;//选项框，是否可多选
    public T moduleValue;

    public BusinessData(int type) {
        this.type = type;
    }
}
