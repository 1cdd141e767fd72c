/*
 * Talks to the system's OpenID service through a raw binder. The connection stores the binder and
 * wakes any thread waiting on lock. getId then sends one transaction asking for an id of the given
 * type.
 */
package oaid

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel

/** Client of HeyTap's OpenID service: binds to it and asks it for an id over the binder. */
class OaidHelper private constructor() {
    /**
     * Volatile, so a waiting thread sees the binder set on connect.
     */
    @Volatile
    var service: IBinder? = null
    val lock = Object()

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = binder
            synchronized(lock) { lock.notifyAll() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /**
     * Needs a connected service, because a null service makes the !! throw.
     */
    fun getId(context: Context, type: String): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID")
            data.writeString(context.packageName)
            data.writeString(type)
            service!!.transact(1, data, reply, 0)
            // Rethrows any exception the service wrote into the reply.
            reply.readException()
            return reply.readString()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Holds the only instance, since the constructor is private.
     */
    object Holder {
        val instance = OaidHelper()
    }
}
