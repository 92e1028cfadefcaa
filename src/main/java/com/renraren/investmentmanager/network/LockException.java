/*
 * Runtime exception with an empty message that carries a FileLockBean lock state for its handler.
 */
package com.renraren.investmentmanager.network;

import com.renraren.investmentmanager.bean.FileLockBean;

public class LockException extends RuntimeException {

    public FileLockBean mLockState;

    public LockException(FileLockBean lockState) {
        super("");
        mLockState = lockState;
    }

}
