package com.renraren.investmentmanager.bean;

import com.google.gson.annotations.JsonAdapter;
import com.renraren.investmentmanager.utils.JsonNumberAdapters;

public class FileStatusBean {

    /**
     * docName : 测试4.23测试1.docx
     * reminder : false
     * record : false
     * notes : false
     * lockState : false
     * commonlyStatus : false
     * lockType :
     * auditStatus :
     * linkInfo : 无关联
     * linkStatus : false
     * docModeType : 0
     * xbType : 0
     * isLink : 0
     * lockUserId : 1300270104962252
     */


    public String docName;

    /**
     * The Integer fields below can be null when the response leaves them empty, as with lockType
     * in the sample. Unbox with a null check.
     */
    public boolean reminder;//预览

    public boolean record;//记录

    public boolean notes;//笔记

    public boolean lockState;//锁定

    public String commonlyStatus;//收藏

    @JsonAdapter(JsonNumberAdapters.EmptyAsNullIntegerAdapter.class)
    public Integer lockType;//编辑

    @JsonAdapter(JsonNumberAdapters.EmptyAsNullIntegerAdapter.class)
    public Integer auditStatus;//审批

    public String linkInfo;

    public boolean linkStatus;//关联

    /**
     * This is compared by number, and a null value means the response gave none.
     */
    public Integer docModeType;//是否归档

    public Integer xbType; //确权

    public Integer isLink; //文件是否有关联

    public Long lockUserId; //锁定人id
}
