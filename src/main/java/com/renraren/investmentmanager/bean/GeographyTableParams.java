/*
 * A BaseParams typed with Void, so it carries no data payload of its own.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.params.BaseParams;

public class GeographyTableParams extends BaseParams<Void> {
}
