package com.renraren.investmentmanager.bean;

public class VisitBean {
}
