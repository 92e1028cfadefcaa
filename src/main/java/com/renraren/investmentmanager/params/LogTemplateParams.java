/*
 * Builds a paged query of 20 per page with an optional title and a fixed template id list.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class LogTemplateParams extends BaseParams<LogTemplateParams.Data> {
    public int pageSize = 20;
    public int pageNo;

    public LogTemplateParams(String title, int pageNo) {
        this.pageNo = pageNo;
        this.data = new Data(title);
    }

    public LogTemplateParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new Data();
    }

    public class Data {
        public String title;
        public List<Integer> templateIds;

        /**
         * Fills templateIds with 1, 2, 3 and 4 in order. The no-argument constructor builds the
         * same list separately, so any change here must be made in both.
         */
        public Data(String title) {
            this.title = title;
            this.templateIds = new ArrayList<>();
            templateIds.add(1);
            templateIds.add(2);
            templateIds.add(3);
            templateIds.add(4);

        }

        public Data() {
            // The no-title form leaves title null.
            title = null;
            this.templateIds = new ArrayList<>();
            templateIds.add(1);
            templateIds.add(2);
            templateIds.add(3);
            templateIds.add(4);
        }
    }
}
