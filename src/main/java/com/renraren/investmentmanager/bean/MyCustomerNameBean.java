/*
 * A list of customers reduced to id, name and type, held in inner CustomerNameBean entries.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MyCustomerNameBean {

    public List<CustomerNameBean> list;
    public class CustomerNameBean{
        public int customerId;
        public String customerName;
        public int customerType;
    }
}
