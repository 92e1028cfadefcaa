/*
 * Builds a payload that is a plain list of integer ids, with no wrapper object.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class DeleteVouchGroupParams extends BaseParams<List<Integer>>{

    public DeleteVouchGroupParams(List<Integer> ids){
        // Copying into a new ArrayList means later changes to the caller's list don't reach the
        // payload. A null ids argument would make addAll throw NullPointerException.
        data = new ArrayList<>();
        data.addAll(ids);
    }
}
