/*
 * Carries the selected file entries as an ArrayList; the constructor keeps the caller's list, so
 * later edits to it remain visible.
 */
package com.renraren.investmentmanager.event;

import com.renraren.investmentmanager.bean.FileBean;

import java.util.ArrayList;

public class SelectedFilesEvent {
    public ArrayList<FileBean.ContentBean> selectedFiles;

    public SelectedFilesEvent(ArrayList<FileBean.ContentBean> mSelectFiles) {
        selectedFiles = mSelectFiles;
    }
}
