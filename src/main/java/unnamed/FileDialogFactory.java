/*
 * Chooses the file-menu operations object for a location type. Every type, PRE_DISK or otherwise,
 * gets a FileOperations built from the same four arguments.
 */
package unnamed;

import android.app.Activity;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FILE_FACTORY_TYPE;

/**
 * 按文件所在位置创建文件菜单
 */
public class FileDialogFactory {

    public static BaseFileOperations createDialog(FILE_FACTORY_TYPE type, Activity activity, XBaseViewModel viewModel,
                                                  FileBean.ContentBean content, FileActionCallback callback) {
        // A null type throws NullPointerException here, before the default branch can apply.
        switch (type) {
            case PRE_DISK:
            default:
                return new FileOperations(activity, viewModel, content, callback);
        }
    }
}
