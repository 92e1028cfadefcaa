/*
 * Holds a single link String in a public field.
 */
package com.renraren.investmentmanager.bean;

public class HelpDocumentLinkBean {
    public String helpDocumentLink; // 帮助文档链接
}
