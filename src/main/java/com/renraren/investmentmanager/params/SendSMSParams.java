/*
 * Builds the SMS payload from account, message type and international area code. The two-argument
 * constructor defaults the area code to "+86".
 */
package com.renraren.investmentmanager.params;

public class SendSMSParams extends BaseParams<SendSMSParams.Data> {
    public SendSMSParams(String account, int msgType, String internationalAreaCode) {
        data = new Data(account, msgType, internationalAreaCode);
    }

    /**
     * Mainland numbers (the account is checked as one before sending).
     */
    public SendSMSParams(String account, int msgType) {
        // Delegates with the literal area code. Every two-argument call therefore sends "+86",
        // whatever the account string holds.
        this(account, msgType, "+86");
    }

    /**
     * Non-static inner class, so each Data is tied to an enclosing SendSMSParams.
     */
    public class Data{
        public String account;
        public int msgType;
        public String internationalAreaCode;

        public Data(String account, int msgType, String internationalAreaCode) {
            this.account = account;
            this.msgType = msgType;
            this.internationalAreaCode = internationalAreaCode;
        }
    }
}
