/*
 * Holds a label string, a label flag and an int index, with no logic.
 */
package com.renraren.investmentmanager.bean;

public class EditLabelBean {
    public boolean isLabel;
    public String label;
    public int index;
}
