/*
 * Stores the given LeadAddressBean list in data as userAddressBookList by reference, so later
 * changes the caller makes to that list show through the params object.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.LeadAddressBean;

import java.util.List;

/**
 * 导入通讯录
 */
public class ImportAddressParams extends BaseParams<ImportAddressParams.DataBean> {

    public ImportAddressParams(List<LeadAddressBean> addressList) {
        this.data = new DataBean(addressList);
    }

    public static class DataBean {
        public List<LeadAddressBean> userAddressBookList;

        public DataBean(List<LeadAddressBean> userAddressBookList) {
            this.userAddressBookList = userAddressBookList;
        }
    }
}
