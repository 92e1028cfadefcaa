/*
 * Carries a video value, a validation date, an int sign and a public key as the data of this
 * params object.
 */
package com.renraren.investmentmanager.params;

public class RecognitionParams extends BaseParams<RecognitionParams.DataBean> {
    public RecognitionParams(String video, String validateDate, int sign, String publicKey) {
        data = new DataBean(video, validateDate, sign, publicKey);
    }

    public class DataBean {
        public String videoStream;
        public String validateDate;
        public int sign;
        public String publicKey;

        public DataBean(String video, String validateDate, int sign, String publicKey) {
            // The constructor's video argument is stored under the field name videoStream.
            this.videoStream = video;
            this.validateDate = validateDate;
            this.sign = sign;
            this.publicKey = publicKey;
        }
    }
}
