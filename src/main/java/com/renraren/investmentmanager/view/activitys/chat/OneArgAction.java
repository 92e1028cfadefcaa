/*
 * Declares a package-private single-method action taking one argument of type T.
 */
package com.renraren.investmentmanager.view.activitys.chat;

interface OneArgAction<T> {
    void invoke(T arg);
}
