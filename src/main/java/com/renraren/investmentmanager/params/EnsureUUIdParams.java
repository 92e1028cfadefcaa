/*
 * Wraps a unique code string and an int status in a nested Data object stored in the inherited
 * data field.
 */
package com.renraren.investmentmanager.params;

public class EnsureUUIdParams extends BaseParams<EnsureUUIdParams.Data>{
    public EnsureUUIdParams(String uniqueCode, int status) {
        data = new Data(uniqueCode, status);
    }

    public class Data{
        public String uniqueCode;//uuid
        public int status;

        public Data(String uniqueCode, int status) {
            this.uniqueCode = uniqueCode;
            this.status = status;
        }
    }
}
