/*
 * Builds a display name for a watermark camera record from a template list saved in SPUtils under
 * INTERVIEW_RENAME_SAVE plus crmId. Each template entry adds its own label, except the remark and
 * address labels, which are replaced by that record's remark and location looked up by id.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.params.TemplateParams;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import unnamed.WaterMarkCameraDBManager;

/**
 * Describe:水印模板相机
 */
public class WaterMarkLocalNameUtils {


    public static WaterMarkCameraDB getItemByid(long id) {
        return WaterMarkCameraDBManager.getInstance().getWaterMarkCameraDBbyId(id);
    }

    public static String getLocalName(String crmId, long id) {

        StringBuilder nameSb = new StringBuilder();

        String templateJsonData = SPUtils.getInstance().getString("INTERVIEW_RENAME_SAVE" + crmId);
        if (TextUtils.isEmpty(templateJsonData)) {
            return "";
        }

        List<TemplateParams.Data> mList = GsonUtils.fromJson(templateJsonData, new TypeToken<List<TemplateParams.Data>>() {
        }.getType());
        // Pieces are appended in list order with no separator, so labels Name, the remark label
        // and Date, with remark Site, give NameSiteDate.
        for (int i = 0; i < mList.size(); i++) {
            TemplateParams.Data mData = mList.get(i);

            if (TextUtils.equals(ResourceUtils.getStringById(R.string.remark_content), mData.label)) {
                // The record is fetched again for each remark or address entry.
                nameSb.append(getItemByid(id).remark);
            } else if (TextUtils.equals(ResourceUtils.getStringById(R.string.address_content), mData.label)) {
                nameSb.append(getItemByid(id).location);
            } else {
                nameSb.append(mData.label);
            }
        }
        return nameSb.toString();
    }
}
