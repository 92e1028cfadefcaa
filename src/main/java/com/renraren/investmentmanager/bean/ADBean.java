/*
 * Plain holder of advertisement settings and paths, with public fields and no logic of its own.
 */
package com.renraren.investmentmanager.bean;

public class ADBean {

    public int adDuration;
    public int adType;
    public int adTimeInterval;
    public String adPath;

    public int id;
    public String title;
    public String adJumpPath;

    public String adLocalPath;

    /**
     * Non-static inner class, so each instance needs an enclosing ADBean.
     */
    public class JumpPathBean {

        public String android;

        @Override
        public String toString() {
            return "JumpPathBean{" +
                    "android='" + android + '\'' +
                    '}';
        }

    }
}
