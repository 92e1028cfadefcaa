// Stand-in for Tencent COS (com.tencent.cos.xml): the result of a COS request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** Where the object can be read. */
    public String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
