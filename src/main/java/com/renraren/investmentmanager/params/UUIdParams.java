/*
 * Uses the given UUID string directly as data, unchanged.
 */
package com.renraren.investmentmanager.params;

public class UUIdParams extends BaseParams<String> {
    public UUIdParams(String uuid) {
        data = uuid;
    }
}
