package com.renraren.investmentmanager.params;

public class LoginParams {
}
