/*
 * Pairs a template id with a name, and prints both in toString.
 */
package com.renraren.investmentmanager.bean;

/**
 * 描述：智能识别项目名称
 */
public class AIRecognitionNameBean {

    public int templateId;
    public String name;

    @Override
    public String toString() {
        // The name is wrapped in quotes, so a null name prints as name='null'.
        return "AIRecognitionNameBean{" +
                "templateId=" + templateId +
                ", name='" + name + '\'' +
                '}';
    }
}
