/*
 * Collects TplTaskBean entries in an ArrayList held directly as data. Each addRenameTask call
 * appends in call order and keeps duplicates.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.TplTaskBean;

import java.util.ArrayList;

public class ImportTaskRenameParams extends BaseParams<ArrayList<TplTaskBean>> {

    public ImportTaskRenameParams(){
        this.data = new ArrayList<>();
    }

    public void addRenameTask(TplTaskBean renameTask) {
        this.data.add(renameTask);
    }
}
