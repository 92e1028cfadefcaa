/*
 * Packs a target identifier and an int type into the inherited data field, storing both exactly as
 * passed.
 */
package com.renraren.investmentmanager.params;

public class GetSessionParams extends BaseParams<GetSessionParams.Datas> {

    public GetSessionParams(String to, int type) {
        data = new Datas(to, type);
    }

    public class Datas {
        public String to;
        public int type;

        public Datas(String to, int type) {
            this.to = to;
            this.type = type;
        }
    }
}
