package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 自定义数据模型转换器
 */
public class JsonUserConverter implements PropertyConverter<List<TemplateListBean.TemplateBean.ProjectUserBean>, String> {

    /**
     * 把要转换的对象转成数据库数据
     *
     * @param list 对象本身
     * @return 返回数据库数据
     */
    @Override
    public String convertToDatabaseValue(List<TemplateListBean.TemplateBean.ProjectUserBean> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // An empty list is stored as "" and reads back as an empty list; null stays null.
        if (list.isEmpty()) {
            return sb.toString();
        }
        for (TemplateListBean.TemplateBean.ProjectUserBean bean : list) {
            // Each element is written as its GsonUtils.toJson string plus "* * *", giving "{a}* * *{b}* *
            // *" for two elements.
            sb.append(GsonUtils.toJson(bean)).append("* * *");
        }
        return sb.toString();
    }

    /**
     * 把数据库数据转换成对象
     *
     * @param s 数据库数据
     * @return 返回对象本身
     */
    @Override
    public List<TemplateListBean.TemplateBean.ProjectUserBean> convertToEntityProperty(String s) {
        if (s == null) {
            return null;
        }

        // Splitting at each asterisk and its following spaces gives "{a}", "", "", "{b}"; element
        // text must hold no asterisk.
        List<String> list = Arrays.asList(s.split("\\* * *"));
        List<TemplateListBean.TemplateBean.ProjectUserBean> retList = new ArrayList<>();
        for (String bean : list) {
            // Skips the blank pieces that fall between the three asterisks of each separator.
            if (!TextUtils.isEmpty(bean)) {
                // Any exception from GsonUtils.fromJson propagates and no list is returned.
                retList.add(GsonUtils.fromJson(bean, TemplateListBean.TemplateBean.ProjectUserBean.class));
            }
        }
        return retList;
    }
}
