/*
 * Holds temporary storage credentials with their region, bucket and preview path, plus
 * expirationTimeStamp, a numeric form of the expiration that nothing here keeps in step with the
 * String.
 */
package com.renraren.investmentmanager.bean;

public class STSBean {

    public String requestId;
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String securityToken;
    public String previewPath;
    public String region;
    public String bucketName;
    /**
     * 格式化后的瞬间
     */
    public long expirationTimeStamp;

    /**
     * Prints the request id, key fields, expiration and token; region, bucket, preview path and
     * expirationTimeStamp are left out.
     */
    @Override
    public String toString() {
        return "STSBean{" +
                "requestId='" + requestId + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", expiration='" + expiration + '\'' +
                ", securityToken='" + securityToken + '\'' +
                '}';
    }
}
