/*
 * Describes an image filter by id, display name and filter script, with three built-in presets and
 * a lookup that builds presets from descriptions returned by ImageFilterManager. When no
 * description exists for an id, the lookup falls back to ORIGINAL.
 */
package com.renraren.investmentmanager.enums;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.ImageFilterManager;

public class FilterPreset {

    public static FilterPreset ORIGINAL = new FilterPreset(0, "原图", "");
    public static FilterPreset ENHANCE_AND_SHARPEN = new FilterPreset(2, ResourceUtils.getStringById(R.string.enhance_and_sharpen),"@adjust sharpen 3.88 3.2 @curve RGB(0, 0)(130, 173)(255, 255) @adjust contrast 1.16 @beautify bilateral 100 20 1 @adjust contrast 1.04 @adjust exposure 0.06 ");
    public static FilterPreset BLACK_AND_WHITE = new FilterPreset(4, "黑白滤镜", "@adjust hsv -1 -1 -1 -1 -1 -1 ");

    public final int filterId;
    public final String name;
    public String filterSource;

    public FilterPreset(int filterId, String name,String filterSource) {
        this.filterId = filterId;
        this.name = name;
        this.filterSource = filterSource;
    }

    /**
     * Unknown ids yield the shared ORIGINAL instance, while known ids get a new object on each
     * call, so compare presets by filterId rather than by identity.
     */
    public static FilterPreset matchOpCode(int filterId) {
        LogUtils.e(filterId);
        FilterImageDB filterDesc = ImageFilterManager.getInstance().getFilterDesc(filterId);
        if (filterDesc == null) {
            return ORIGINAL;
        }
        return new FilterPreset(filterId, filterDesc.getFilterName(),filterDesc.getFilterSource());
    }

    /**
     * Appends the id as a suffix, so "a.jpg" with id 2 gives "a.jpg.2".
     */
    public String getFilterCachePath(String path) {
        return path + "." + filterId;
    }
}
