/*
 * Maps an integer block-type code to a new form view through the ViewType enum, and returns null
 * for codes that have no matching view.
 */
package com.renraren.module_ui;

import android.content.Context;
import android.view.View;

import com.renraren.module_ui.file.UploadFileView;
import com.renraren.module_ui.input.TextInputLayout;
import com.renraren.module_ui.select.CheckView;
import com.renraren.module_ui.select.SelectView;

public class ViewFactory {
    public static View createView(Context context, int viewType) {
        // For example, 3 resolves to CHECK and yields a CheckView, while an unknown code such as 7
        // resolves to NULL, which no case handles, so the method returns null.
        switch (ViewType.matchOpCode(viewType)) {
            case TEXT:
                return new TextInputLayout(context);
            case SELECT:
                return new SelectView(context);
            case CHECK:
                return new CheckView(context);
            case FILE:
                return new UploadFileView(context);
        }
        return null;
    }

    public enum ViewType {
        NULL(-1, "异常"),
        TEXT(1, "文本输入框"),
        FILE(2, "附件选择框"),
        CHECK(3, "选择框"),
        SELECT(4, "下拉框");

        public int viewType;
        public String desc;

        ViewType(int viewType, String desc) {
            this.viewType = viewType;
            this.desc = desc;
        }

        /**
         * A linear scan over all constants in which the first equal code wins; a miss returns
         * NULL, whose own code is -1.
         */
        public static ViewType matchOpCode(int viewType) {
            for (ViewType opCode : values()) {
                if (opCode.viewType == viewType) {
                    return opCode;
                }
            }
            return NULL;
        }
    }
}
