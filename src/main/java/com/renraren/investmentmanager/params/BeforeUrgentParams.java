/*
 * Builds a request whose data carries a list of receiver strings, stored by reference and not
 * copied.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class BeforeUrgentParams extends BaseParams<BeforeUrgentParams.Data> {
    public BeforeUrgentParams(List<String> receivers) {
        this.data = new Data(receivers);
    }

    public class Data {
        public List<String> receivers;

        public Data(List<String> receivers) {
            this.receivers = receivers;
        }
    }
}
