/*
 * Partial OperateCheckCallback whose checkIntercept always returns false, never intercepting
 * operations.
 */
package com.renraren.investmentmanager.utils.task;

public abstract class NoInterceptChecker implements OperateCheckCallback{

    @Override
    public boolean checkIntercept(TaskOperate operate) {
        return false;
    }
}
