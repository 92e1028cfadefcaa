/*
 * Adds no members; it is a raw, untyped BaseParams subclass.
 */
package com.renraren.investmentmanager.params;

public class SystemLoginParams extends BaseParams {
}
