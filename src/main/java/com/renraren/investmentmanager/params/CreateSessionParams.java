/*
 * Wraps two recipient lists, singleTo and groupTo, into a session-creation payload. Both lists are
 * stored by reference, exactly as given.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class CreateSessionParams extends BaseParams<CreateSessionParams.Data>{
    public class Data{
        public List<String> singleTo;
        public List<String> groupTo;

        public Data(List<String> singleTo, List<String> groupTo) {
            this.singleTo = singleTo;
            this.groupTo = groupTo;
        }
    }

    public CreateSessionParams(List<String> singleTo, List<String> groupTo){
        data = new Data(singleTo,groupTo);
    }
}
