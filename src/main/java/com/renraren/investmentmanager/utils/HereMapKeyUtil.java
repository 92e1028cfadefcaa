/*
 * Gets a usable map key from MapKeyManager. When the caller reports a key, its state is updated
 * and a replacement key is looked up. If no key remains, a robot alert with code 7 is sent along
 * with the CRM id.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.RobotNotifier;

import unnamed.MapKeyManager;

public class HereMapKeyUtil {

    public static String getHereMapKey(){
        return MapKeyManager.getInstance().getCanUseKey();
    }

    public static String setHereMapKeyStopUse(String key){
        MapKeyManager.getInstance().setKeyState(key);
        String keyTmp = getHereMapKey();
        if(TextUtils.isEmpty(keyTmp)){
            RobotNotifier.getInstance().sendRobotMsg(7, "境外地图SDK报警", RepositoryProvider.provideRenrarenRepository().getCrmId(), new Exception("境外地图SDK key授权超限,无可用key"));
            // The method returns null rather than an empty string when no key remains, so callers
            // should test for null.
            keyTmp = null;
        }
        return keyTmp;

    }


}
