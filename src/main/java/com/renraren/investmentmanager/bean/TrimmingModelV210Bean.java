/*
 * Describes a model rule: which model is in use, the model file's URL, MD5, size and version, and
 * a JSON string listing native libraries. getSoBeans parses that string into SoBean entries.
 * isHuawei and isAI read currentUseModel. getTest builds a filled-in instance whose soLibrary is
 * written by GsonUtils, so getSoBeans can parse it back.
 */
package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.Date;

/**
 * @Description : V2.10版本的AI规则
 */
public class TrimmingModelV210Bean {

    public long appSystem;//客户系统:0华为 1电信 -1均不满足
    public String creatTime;
    public long currentUseModel;//当前使用的模型0华为 1AI 默认1
    public long id;
    public String modelMd5;
    public long modelSize;
    public String modelUrl;
    public int modelVersion;
    public String soLibrary;


    /**
     * Builds an instance with fixed model values, the given modelVersion and currentUseModel 1, so
     * isAI returns true. creatTime comes from Date.toString(). The single arm64-v8a SoBean is
     * serialized as a one-element JSON array, which getSoBeans reads back as a one-element array.
     */
    public static TrimmingModelV210Bean getTest(int modelVersion) {
        TrimmingModelV210Bean trimmingModelV210Bean = new TrimmingModelV210Bean();
        trimmingModelV210Bean.appSystem = 0;
        trimmingModelV210Bean.creatTime = new Date().toString();
        trimmingModelV210Bean.modelMd5 = "8514e68690718e7b999f4afa27e0e1c6";
        trimmingModelV210Bean.modelUrl = "http://download.vendor.example/rdibcustom/28/1681/d1cead46f98a411c8fe3f386493c941f.mnn?Expires=1678247564&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&response-content-disposition=attachment%3Bfilename%3D3_32256064_8514e68690718e7b999f4afa27e0e1c6.mnn%3Bfilename%2A%3Dutf-8%27%273_32256064_8514e68690718e7b999f4afa27e0e1c6.mnn";
        trimmingModelV210Bean.modelSize = 32256064L;
        trimmingModelV210Bean.modelVersion = modelVersion;
        trimmingModelV210Bean.currentUseModel = 1L;


        SoBean soBean = new SoBean();
        soBean.lable = "arm64-v8a";
        soBean.md5 = "26a614fb41ab56c339f04c2518e70f20";
        soBean.size = 268464;
        soBean.url = "http://download.vendor.example/rdibcustom/28/1681/1ea3431fd88b4ec59d79cbf1e722beb4.so?Expires=1678243371&OSSAccessKeyId=YOUR_OSS_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE&response-content-disposition=attachment%3Bfilename%3Dlibnative-lib.so%3Bfilename%2A%3Dutf-8%27%27libnative-lib.so";
        trimmingModelV210Bean.soLibrary = GsonUtils.toJson(new SoBean[]{soBean});
        return trimmingModelV210Bean;
    }

    /**
     * Returns null whenever the call throws, after passing the exception to LogUtils.e, so callers must
     * check for null.
     */
    public SoBean[] getSoBeans() {
        try {
            return GsonUtils.fromJson(soLibrary, SoBean[].class);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    /**
     * Widens the int modelVersion to long.
     */
    public long getVersion() {
        return modelVersion;
    }

    /**
     * Any currentUseModel other than 0 counts as AI, so 1 gives true, and so does any other
     * nonzero value such as 2.
     */
    public boolean isAI() {
        return !isHuawei();
    }

    public boolean isHuawei() {
        return currentUseModel == 0;
    }

    public static class SoBean {
        public String lable;
        public String md5;
        public long size;
        public String url;
    }
}
