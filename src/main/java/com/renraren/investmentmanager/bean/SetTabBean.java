/*
 * Holds one navigation tab's index, label and add-tab flag. update() looks the label up among
 * fixed Chinese (simplified and traditional) and English tab names and, on a match, replaces it
 * with the string resource for that tab. The index and add-tab flag are never changed by update().
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

public class SetTabBean {

    public int index;
    public String desc;
    public boolean isAddTab;



    public SetTabBean(int index, String desc, boolean isAddTab) {
        this.index = index;
        this.desc = desc;
        this.isAddTab = isAddTab;
    }

    @Override
    public String toString() {
        return "SetTabBean{" +
                "index=" + index +
                ", desc='" + desc + '\'' +
                ", isAddTab=" + isAddTab +
                '}';
    }


    /**
     * Checks the label against each known spelling in order and stops at the first branch that
     * matches; a null or unrecognised label is left as it is, since TextUtils.equals(null,
     * literal) is false. Example: desc "Docs" fails the first branch, matches the second and
     * becomes the navi_documentation string. A label that is already a resource string is
     * rewritten again only if it equals one of these literals.
     */
    public void update(){

       if(TextUtils.equals(desc,"消息") || TextUtils.equals(desc,"Message")){
            desc = ResourceUtils.getStringById(R.string.navi_message);

        }else if(TextUtils.equals(desc,"文档") || TextUtils.equals(desc,"文檔") || TextUtils.equals(desc,"Documentation") || TextUtils.equals(desc,"Docs")){
            desc = ResourceUtils.getStringById(R.string.navi_documentation);

        }else if(TextUtils.equals(desc,"应用") || TextUtils.equals(desc,"應用") || TextUtils.equals(desc,"Application")){
            desc = ResourceUtils.getStringById(R.string.navi_application);

        }else if(TextUtils.equals(desc,"我的") || TextUtils.equals(desc,"Me") || TextUtils.equals(desc,"Mine")){
            desc = ResourceUtils.getStringById(R.string.navi_mine);

        }else if(TextUtils.equals(desc,"更多") || TextUtils.equals(desc,"More")){
            desc = ResourceUtils.getStringById(R.string.navi_more);

        }else if(TextUtils.equals(desc,"项目") || TextUtils.equals(desc,"項目") || TextUtils.equals(desc,"Project")){
            desc = ResourceUtils.getStringById(R.string.navi_project);

        }else if(TextUtils.equals(desc,"待办") || TextUtils.equals(desc,"待辦") || TextUtils.equals(desc,"Upcoming")){
            desc = ResourceUtils.getStringById(R.string.navi_upcoming);

        }else if(TextUtils.equals(desc,"工作") || TextUtils.equals(desc,"Work") || TextUtils.equals(desc,"Workplace")){
            desc = ResourceUtils.getStringById(R.string.navi_work);

        }else if(TextUtils.equals(desc,"") || TextUtils.equals(desc,"")){

        }else if(TextUtils.equals(desc,"")){

        }



    }
}
