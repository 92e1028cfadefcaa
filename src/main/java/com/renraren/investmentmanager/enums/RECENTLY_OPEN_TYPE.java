/*
 * Kinds of recent file operations, each with a numeric index, an operation name, a past-tense
 * title and a coarser filter group in operate. getOperateType gathers the indexes of one filter
 * group, and getTypeName maps a stored index back to a constant.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum RECENTLY_OPEN_TYPE {
    ALL(0,"全部","全部","全部"),
    PREVIEW(1,"预览","浏览于","浏览"),
    READ_ONLY_OPEN(2,"只读打开","浏览于","浏览"),
    LOCAL_EDIT(3,"本地编辑","编辑于","编辑"),
    ONLINE_EDIT(4,"多人在线编辑","编辑于","编辑"),
    LOCAL_FILE_UPLOAD(5,"本地文件上传","上传于","上传"),
    LOCAL_FOLDER_UPLOAD(6,"本地文件夹上传","上传于","上传"),
    DRAG_UPLOAD(7,"拖拽上传","上传于","上传"),
    UPLOAD_NEW_VERSION(8,"上传新版本","上传于","上传"),
    REDUCTION(9,"还原","还原于","还原"),
    CREATE_FILE_OR_FOLDER(10,"新建文件、文件夹","新建于","新建"),
    SET_COMMONLY(11,"设为常用","设为快速访问于","设为快速访问");

    public int index;
    public String desc;        //展示标题   "浏览于" 等
    public String hint;      //操作方式名称
    public String operate;   //筛选查询条件

    /**
     * Arguments arrive as index, hint, desc, operate, so the second literal fills hint and the
     * third desc, not the field order.
     */
    RECENTLY_OPEN_TYPE(int index, String hint,String desc, String operate) {
        this.index = index;
        this.desc = desc;
        this.hint = hint;
        this.operate = operate;
    }

    public static List<String> getOperateType(final String operate){
        List<String> types = new ArrayList<>();
        for (RECENTLY_OPEN_TYPE type : values()) {
            if (TextUtils.equals(operate,type.operate)){
                // Indexes are added as strings in declaration order: getOperateType("上传") returns
                // 5, 6, 7 and 8, and an unmatched or null filter returns an empty list.
                types.add(type.index+"");
            }
        }
        return types;
    }


    public static RECENTLY_OPEN_TYPE getTypeName(final int index){
        for (RECENTLY_OPEN_TYPE type : values()) {
            if (index == type.index){
                return type;
            }
        }
        // Unknown indexes return PREVIEW, not ALL, so getTypeName(12) labels the entry as
        // browsing.
        return PREVIEW;
    }
}
