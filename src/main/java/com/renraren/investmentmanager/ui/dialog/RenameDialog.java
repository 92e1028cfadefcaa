/*
 * Shows a rename dialog whose input starts with the file name minus its extension, with the cursor
 * at the end. The caller wires both buttons through initClick and reads the trimmed text with
 * getInputName.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.utils.FileUtils;

/**
 * 文件重命名：输入框预填不含扩展名的文件名，长度上限 250（原名更长时为原名长度）。
 * 取消（tv_no）、确定（tv_yes）的点击由 initClick 交给调用方。
 */
public class RenameDialog extends ActivityDiaLog {

    private final ClearEditText editText;

    public RenameDialog(Context context, FileBean.ContentBean file) {
        super(context, R.layout.dialog_rename);
        editText = findViewById(R.id.et_rename);
        String name = FileUtils.getFileNameNoExtension(file.docName);
        editText.setText(name);
        editText.setSelection(name.length());
        // The cap is never below the prefilled length. A 300-character name gives a limit of 300,
        // so the name is not cut when it loads.
        editText.setUserFilters(Math.max(250, name.length()));
    }

    public void initClick(View.OnClickListener listener) {
        findViewById(R.id.tv_no).setOnClickListener(listener);
        findViewById(R.id.tv_yes).setOnClickListener(listener);
    }

    /**
     * 去掉首尾空白后的输入
     */
    public String getInputName() {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
