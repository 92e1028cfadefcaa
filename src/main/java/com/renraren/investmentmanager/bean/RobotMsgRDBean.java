/*
 * Builds a robot message request by storing a Datas record in the data field inherited from
 * BaseParams; the record holds the content with msgType 0 and isAtAll false.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.params.BaseParams;

public class RobotMsgRDBean extends BaseParams<RobotMsgRDBean.Datas> {

    public RobotMsgRDBean (String content){
        data = new Datas(content);
    }
    /**
     * Datas is an inner, non-static class, so each instance is tied to the bean that created it.
     */
    public class Datas {
        public int msgType = 0;
        public String content;
        public boolean isAtAll = false;

        public Datas(String content) {
            this.content = content;
        }
    }

}
