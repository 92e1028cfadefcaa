/*
 * Holds a list of customer entries under the field name list.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MyCustomerBean {

    public List<MyCustomerListBean> list;

}
