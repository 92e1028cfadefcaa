/*
 * Holds a list of contact entries under the field name list.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MyContactBean {

    public List<MyContactListBean> list;

}
