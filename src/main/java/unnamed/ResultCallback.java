/*
 * Binder interface that carries either a success result as a byte array or a failure message from
 * one process to another. Stub is the receiving side: a Binder subclass that decodes incoming
 * transactions and calls the implementer's onSuccess or onFailure. Proxy is the sending side, used
 * when asInterface gets a remote binder; it packs arguments into a Parcel and sends them one-way.
 * Both sides must agree on DESCRIPTOR and the transaction codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ResultCallback extends IInterface {
    void onSuccess(byte[] bytes) throws RemoteException;

    void onFailure(String msg) throws RemoteException;


    abstract class Stub extends Binder implements ResultCallback {
        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process,
         * and otherwise a Proxy that forwards calls through transact.
         */
        public static ResultCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ResultCallback))) {
                return (ResultCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    // Rejects data whose interface token, written first by Proxy, does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] array = data.createByteArray();
                    this.onSuccess(array);
                    return true;
                }
                case TRANSACTION_onFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    String msg = data.readString();
                    this.onFailure(msg);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }


        private static final String DESCRIPTOR = "rg";
        static final int TRANSACTION_onSuccess = 1;

        static final int TRANSACTION_onFailure = 2;


        private static class Proxy implements ResultCallback {
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSuccess(byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(bytes);
                    // FLAG_ONEWAY makes the call return without waiting for the receiver, so no
                    // reply Parcel is used. A false result falls back to the default
                    // implementation when one is set.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSuccess, _data, null, FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSuccess(bytes);
                        return;
                    }
                } finally {
                    // Returns the pooled Parcel whether or not the transaction throws.
                    _data.recycle();
                }
            }

            @Override
            public void onFailure(String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFailure, _data, null, FLAG_ONEWAY);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFailure(msg);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }

            /**
             * Process-wide fallback, stored through Stub.setDefaultImpl.
             */
            public static ResultCallback defaultImpl;
        }

        /**
         * Succeeds at most once: a second call after a value is stored throws, and a null argument
         * stores nothing and returns false.
         */
        public static boolean setDefaultImpl(ResultCallback impl) {
            if ((Proxy.defaultImpl != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ResultCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }

    /**
     * Ignores both results and has no binder; asBinder returns null.
     */
    class EmptyResultCallback implements ResultCallback {
        @Override
        public void onSuccess(byte[] bytes) throws RemoteException {

        }

        @Override
        public void onFailure(String msg) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
