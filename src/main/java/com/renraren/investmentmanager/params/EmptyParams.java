/*
 * Carries no data: with Void as the type argument, data can only be null.
 */
package com.renraren.investmentmanager.params;

public class EmptyParams extends BaseParams<Void>{
}
