/*
 * One-argument call passes the received list, with owner and items, to
 * CollectionUtils.addConvertedValues; the two-argument call goes through
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.utils;

import java.util.List;

public final class MergeCallback implements ActionCallback {

  public final Converter owner;
  public final List items;

  public MergeCallback(Converter owner, List items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public final void call(Object object) {
    CollectionUtils.addConvertedValues(this.owner, this.items, (List) object);
  }

  @Override
  public void call(Object param, Throwable error) {
    CallbackUtil.invokeCallback(this, param, error);
  }

}
