/*
 * Serializable pair of a block's order and its stored value; UploadFileView fills it with
 * businessId and the block's JSON.
 */
package com.renraren.module_ui.bean;

import java.io.Serializable;

public class ProjectLogContentBean implements Serializable {
    public int blockOrder;
    public String blockValue;

    @Override
    public String toString() {
        return "ProjectLogContentBean{" +
                "blockOrder=" + blockOrder +
                ", blockValue='" + blockValue + '\'' +
                '}';
    }
}
