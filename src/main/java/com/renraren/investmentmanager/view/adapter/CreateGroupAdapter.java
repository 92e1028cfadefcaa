/*
 * Shows the members of a group being created: types 3 and 4 are member tiles with an avatar and a
 * shortened name, and only type 3 shows a delete icon.
 */
package com.renraren.investmentmanager.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class CreateGroupAdapter extends BaseMultiItemQuickAdapter<UserInfoBean, BaseViewHolder> {

    /**
     * Types 0 to 4 share item_create_group and type 5 uses item_create_image; convert fills only
     * types 3 and 4, so the other rows keep the layout as inflated.
     */
    public CreateGroupAdapter(List<UserInfoBean> data) {
        super(data);
        addItemType(3, R.layout.item_create_group);
        addItemType(4, R.layout.item_create_group);
        addItemType(5, R.layout.item_create_image);
        addItemType(2, R.layout.item_create_group);
        addItemType(1, R.layout.item_create_group);
        addItemType(0, R.layout.item_create_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        switch (item.itemType) {
            case 3:
            case 4:
                HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView4);
                headPortraitView.setHeadSize(36);
                headPortraitView.setHead(item.userImg, item.name);
                helper.setText(R.id.tv_user_name, formatName(item.name));
                // setGone shows the view when passed true and hides it otherwise, so the delete
                // icon appears only on type 3.
                helper.setGone(R.id.iv_delete, item.itemType == 3 ? true : false);
                break;
            case 5:
                break;
        }
    }

    /**
     * Keeps at most four characters and adds "..." when the name is longer, so "Alexander" becomes
     * "Alex..." while "Anna" stays as it is.
     */
    public String formatName(String name) {
        if (name.length() > 4) {
            name = name.substring(0, 4) + "...";
        }
        return name;
    }

}
