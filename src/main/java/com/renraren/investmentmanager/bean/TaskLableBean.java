/*
 * Serializable task label with a color, a name and an isSelect flag for selection.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class TaskLableBean implements Serializable {
    public int id;
    public String tagColor;
    public String tagName;
    public boolean isSelect;
}
