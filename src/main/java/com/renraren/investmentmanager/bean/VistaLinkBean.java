package com.renraren.investmentmanager.bean;

/**
 * Answer of the org link endpoints; nothing reads its fields.
 */
public class VistaLinkBean {
}
