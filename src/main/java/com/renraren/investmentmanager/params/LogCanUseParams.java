/*
 * Sends an id together with a fixed template id list.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class LogCanUseParams extends BaseParams<LogCanUseParams.Data> {
    public LogCanUseParams(int id) {
        this.data = new Data(id);
    }

    public class Data {

        public int id;
        public List<Integer> templateIds;

        public Data(int id) {
            this.id = id;
            // Each Data gets its own new list holding 1, 2, 3 and 4, in that order; no constructor
            // argument changes it.
            this.templateIds = new ArrayList<>();
            templateIds.add(1);
            templateIds.add(2);
            templateIds.add(3);
            templateIds.add(4);

        }
    }
}
