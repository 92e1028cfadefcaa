/*
 * Carries failure, name, mobile and company as Strings, and is Serializable so it can pass through
 * Java serialization.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class JoinProjectByLinkBean implements Serializable {

    /**
     * failure : 0
     * name :
     */

    public String failure;
    public String name;
    public String mobile;
    public String company;
}
