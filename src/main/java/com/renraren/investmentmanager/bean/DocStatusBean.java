/*
 * Holds a linked flag, a content string and a list of id strings.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class DocStatusBean {

    public boolean isLinked;
    public String content;
    public List<String> ids;

}
