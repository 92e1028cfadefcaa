package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * One time variable a task date can follow.
 */
public class VarTimeListBean implements Serializable {
    public int id;
    public String name;
    public boolean isSelect;
}
