package com.renraren.investmentmanager.bean;

public class CounselingFilingBean {

    /**
     * url :
     * isSwitch : true  开启还是关闭省心办 false
     */

    public String url;//路径
    /**
     * Reads false when absent, so the feature counts as off.
     */
    public boolean isSwitch;//是否开启省心办


}
