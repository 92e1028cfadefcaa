/*
 * Callback whose default two-argument call drops the error and forwards only the value.
 */
package com.renraren.investmentmanager.utils;

public interface ActionCallback<T> extends ResultCallback<T> {

  public void call(T result);

  @Override
  default void call(T param, Throwable error) {
    call(param);
  }

}
