/*
 * Supplies a base for activities that return a picked result, plus static helpers that write and
 * read the request code, result code and pick type in a Bundle under fixed keys. initParam reads
 * the same keys from the launching intent, so callers should fill the extras with addCode and
 * addType. setResult then wraps a Bundle in a fresh Intent so that it can be returned to the
 * caller.
 */
package com.renraren.investmentmanager.view.activitys.pick;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ValuePair;

public abstract class XResultActivity<V extends ViewDataBinding, VM extends XBaseViewModel>  extends XBaseActivity<V, VM> {

    protected int mRequestCode;
    protected int mResultCode;

    protected int mPickPath;

    public static void addCode(Bundle bundle, int requestCode, int resultCode){
        bundle.putInt("request_code", requestCode);
        bundle.putInt("result_code", resultCode);
    }

    public static void addCode(Bundle bundle, ValuePair<Integer, Integer> requestCodeAndResultCode){
        bundle.putInt("request_code", requestCodeAndResultCode.firstValue);
        bundle.putInt("result_code", requestCodeAndResultCode.secondValue);
    }

    /**
     * Both codes fall back to -1 when they are absent from the bundle.
     */
    public static ValuePair<Integer, Integer> getCode(Bundle bundle){
        return getCode(bundle, -1,-1);
    }

    public static ValuePair<Integer, Integer> getCode(Bundle bundle, int requestCodeDefault, int resultCodeDefault){
        int requestCode = bundle.getInt("request_code", requestCodeDefault);
        int resultCode = bundle.getInt("result_code",  resultCodeDefault);
        return new ValuePair<>(requestCode, resultCode);
    }

    public static void addType(Bundle bundle, int pickType){
        bundle.putInt("PICK_TYPE", pickType);
    }

    public static int getType(Bundle bundle){
        // If no type was written, this returns 2, while initParam falls back to 0 for the same
        // key.
        return bundle.getInt("PICK_TYPE", 2);
    }

    @Override
    public void initParam() {
        super.initParam();
        mRequestCode = getIntent().getIntExtra("request_code", -1);
        // When absent, the request code becomes -1, the result code 1 and the pick path 0.
        mResultCode = getIntent().getIntExtra("result_code", 1);
        mPickPath = getIntent().getIntExtra("PICK_TYPE", 0);
    }

    public void setResult(int resultCode, Bundle bundle){
        Intent intent = new Intent();
        intent.putExtras(bundle);
        this.setResult(resultCode, intent);
    }

}
