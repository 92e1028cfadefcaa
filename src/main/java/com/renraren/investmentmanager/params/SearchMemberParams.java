/*
 * Builds a member search by name over one or several organisation ids. Either constructor leaves a
 * list of ids in Datas.orgIds.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberParams extends BaseParams<SearchMemberParams.Datas> {

    /**
     * A single id is turned into a new one-element list. For example, 7 becomes [7].
     */
    public SearchMemberParams(String name, int orgIds) {
        data = new Datas(name, orgIds);
    }

    public SearchMemberParams(String name, List<Integer> orgIds) {
        data = new Datas(name, orgIds);
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing SearchMemberParams.
     */
    public class Datas {
        public List<Integer> orgIds;
        public String name;

        public Datas(String name, int orgIds) {
            this.name = name;
            this.orgIds = new ArrayList<>();
            this.orgIds.add(orgIds);
        }

        public Datas(String name, List<Integer> orgIds) {
            this.name = name;
            // The caller's list is stored by reference, not copied.
            this.orgIds = orgIds;
        }
    }
}
