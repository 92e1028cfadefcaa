/*
 * Holds two lists from one label response, labelList and atPresentTemplate, both made of the
 * nested DataBean type with id, label, value and lableType.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class InterviewLabelBean {

    /**
     * labelList : [{"id":38,"label":"公共标签","lableType":"1"}]
     * atPresentTemplate : [{"label":"即时模板","value":null,"id":null}]
     */

    public List<DataBean> labelList;
    public List<DataBean> atPresentTemplate;

    public static class DataBean {
        /**
         * id : 38
         * label : 公共标签
         * lableType : 1
         */

        public Integer id;
        public String label;
        public String value;
        public String lableType;

        /**
         * Prints only id and label; a null Integer id shows as id=null.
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
