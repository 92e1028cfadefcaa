/*
 * One row of a contact list that also acts as a multi-type adapter entry. item_type, returned by
 * getItemType, picks a search row (0) or a user row (1), and getSection groups rows by the first
 * character of source_label. Highlighted name and phone fields sit beside the raw ones, and
 * join_status holds the state returned by a request.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.regex.Pattern;

public class ContactsResultBean implements MultiItemEntity, Serializable {

    /**
     * Search(搜索)    0
     * group           1
     */

    public static final int USER = 1;
    public static final int SEARCH = 0;

    public int item_type;
    public String source_label;  //搜索支持的
    public String source_phone;
    public String highlight_source_phone;
    public String source_name;
    public String highlight_source_name;
    public String highLightName;
    public String userImg;
    public String sex;
    public String crmId;
    public int userId;
    public String name;
    public String join_status;//调用接口后返回的状态0.未添加 1：已添加 2：待通过3：邀请

    /**
     * Sets only the row type; the other fields stay null or 0.
     */
    public ContactsResultBean(int item_type) {
        this.item_type = item_type;
    }

    /**
     * Always makes a USER row from the label, phone and name.
     */
    public ContactsResultBean(String sourceLabel, String sourcePhone, String sourceName) {
        this.source_label = sourceLabel;
        this.source_phone = sourcePhone;
        this.source_name = sourceName;
        this.item_type = USER;
    }

    @Override
    public int getItemType() {
        return item_type;
    }

    /**
     * Returns the upper-cased first character when source_label starts with an ASCII letter, and
     * "#" otherwise, including for a null or empty label. For example, "apple" gives "A", while a
     * label starting with a digit or a Chinese character gives "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(source_label)) {
            return "#";
        } else {
            String firstWord = source_label.substring(0, 1);
            // Compiled on each call. matches() needs the whole one-character string to be a single
            // ASCII letter.
            Pattern pattern = Pattern.compile("[a-zA-Z]");
            if (pattern.matcher(firstWord).matches()) {
                return firstWord.toUpperCase();
            } else {
                return "#";
            }
        }
    }

    @Override
    public String toString() {
        // Prints source_name under the key name and leaves out every other field.
        return "ContactsResultBean{" +
                "source_label='" + source_label + '\'' +
                ", source_phone='" + source_phone + '\'' +
                ", name='" + source_name + '\'' +
                '}';
    }
}
