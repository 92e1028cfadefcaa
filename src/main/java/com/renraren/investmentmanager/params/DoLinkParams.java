/*
 * Wraps a map of string keys to integer values in a static DataBean stored in the inherited data
 * field.
 */
package com.renraren.investmentmanager.params;

import java.util.Map;

public class DoLinkParams extends BaseParams<DoLinkParams.DataBean> {
    public DoLinkParams(Map<String,Integer> docLink) {
        super();
        data = new DataBean(docLink);
    }

    public static class DataBean {

        private Map<String, Integer> docLink;

        public DataBean(Map<String, Integer> docLink) {
            // The map is kept by reference, not copied.
            this.docLink = docLink;
        }

    }

}
