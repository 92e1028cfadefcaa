/*
 * Builds the four sort options from string resources into one shared static list, with only the
 * first option flagged true.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

public class SortDataProvider {
    private static List<SortBean> sortList = new ArrayList<>();
    public static List<SortBean> initSortData(){
        // Every call clears and refills the same list instance and returns it, so lists returned
        // earlier change too and any flag changes made to them are lost.
        sortList.clear();
        sortList.add(new SortBean(ResourceUtils.getStringById(R.string._按创建时间倒叙), true));
        sortList.add(new SortBean(ResourceUtils.getStringById(R.string._按创建时间正序), false));
        sortList.add(new SortBean(ResourceUtils.getStringById(R.string._按项目名称A), false));
        sortList.add(new SortBean(ResourceUtils.getStringById(R.string._按项目名称Z), false));
        return sortList;
    }
}
