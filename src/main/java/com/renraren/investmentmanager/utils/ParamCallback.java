/*
 * Keeps a value fixed at construction, null with the no-argument constructor, and passes it with
 * each result to the subclass's handle().
 */
package com.renraren.investmentmanager.utils;

/**
 * 回调函数中带入参数
 */
public abstract class ParamCallback<P, T> implements ActionCallback<T> {

  protected final P value;

  public ParamCallback(P value) {
    this.value = value;
  }

  public ParamCallback() {
    this.value = null;
  }

  @Override
  public void call(T result) {
    this.handle(value, result);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }

  protected abstract void handle(P param, T result);

}
