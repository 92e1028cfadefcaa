/*
 * Holds a face-comparison result: a boolean outcome and the similarity score as a double.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:人脸相似度对比返回数据
 */
public class RecognitionBean {
    public boolean result;
    public double sim;
}
