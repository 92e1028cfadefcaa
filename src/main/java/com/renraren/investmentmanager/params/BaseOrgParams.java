/*
 * Adds an optional defOrgId to BaseParams; it stays null unless a subclass constructor assigns it.
 */
package com.renraren.investmentmanager.params;

public class BaseOrgParams<T> extends BaseParams<T> {
    protected Integer defOrgId = null;
}
