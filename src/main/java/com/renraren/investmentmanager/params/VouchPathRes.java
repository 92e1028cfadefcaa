/*
 * Holds a total count alongside a list of VouchPathList entries.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class VouchPathRes {
    public int total;
    public List<VouchPathList> list;
}
