/*
 * Lists click events in the app, each pairing a numeric index with a Chinese description of what
 * was clicked.
 */
package com.renraren.investmentmanager.enums;

/**
 * @Description $点击应用的行为
 **/
public enum ClickApplicationBehavior {
    CLICK_HOME_PAGE_APPLICATION(1,"点击-首页-应用"),
    CLICK_app_vouch(2,"点击——应用——拍凭相机相机"),
    CLICK_app_Interview(3,"点击——应用——走访相机"),
    CLICK_app_test(4,"点击——应用——辅导模拟考试"),
    CLICK_APP_NET_FIND(5,"点击应用中心-网查"),
    CLICK_APP_ELECTRONIC_SIGNATURE(6,"点击应用中心-电签"),
    ;

    /**
     * For each constant the index equals its ordinal plus one, e.g. CLICK_app_test has ordinal 3
     * and index 4.
     */
    public int index;
    public String msg;

    private ClickApplicationBehavior(int index,String msg){
        this.index=index;
        this.msg=msg;
    }
}
