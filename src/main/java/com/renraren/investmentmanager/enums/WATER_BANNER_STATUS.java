/*
 * Numbered banner states, each carrying a Chinese description, with matchOpCode mapping an id back
 * to its constant.
 */
package com.renraren.investmentmanager.enums;

public enum WATER_BANNER_STATUS {
    PATH_SET_SUCESS(0,"路径设置成功"),
    FILE_UPLOAD_ING(1,"文件上传中"),
    NET_ERROR(2,"网络异常");

    public int id;
    public String desc;

    WATER_BANNER_STATUS(int id,String desc){
        this.id=id;
        this.desc=desc;
    }

    /**
     * Uses a linear scan and returns null for an unmatched id, so callers must check the result.
     */
    public static WATER_BANNER_STATUS matchOpCode(int state){
        for (WATER_BANNER_STATUS s : values()) {
            if(s.id==state){
                return s;
            }
        }
        return null;
    }
}
