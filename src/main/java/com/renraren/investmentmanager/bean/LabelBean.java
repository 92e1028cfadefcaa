/*
 * Holds labelList and atPresentTemplate as lists of the nested DataBean, which has id, label and
 * value but no lableType field.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class LabelBean {

    /**
     * labelList : [{"id":38,"label":"公共标签","value":null},{"id":39,"label":"AAA","value":null}]
     * atPresentTemplate : [{"label":"AAA","value":null,"id":null},{"label":"即时模板","value":null,"id":null}]
     */

    public List<DataBean> labelList;
    public List<DataBean> atPresentTemplate;

    public static class DataBean {
        /**
         * id : 38
         * label : 公共标签
         * value : null
         */

        public Integer id;
        public String label;
        public String value;

        /**
         * Prints only id and label, so value is left out; a null id appears as id=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", label='" + label + '\'' +
                    '}';
        }
    }
}
