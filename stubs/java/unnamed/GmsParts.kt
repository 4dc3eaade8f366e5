package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

// Stand-ins for Play services pieces that PayloadHolder's roles use.

/** Stand-in for a provider (javax.inject.Provider): the value it holds. */
interface ValueSource {
    fun get(): Any?
}

/** Stand-in for Play services' RemoteCall: runs a call on a client and completes a task source. */
interface RemoteCallback {
    fun accept(client: Any?, completion: Any?)
}

/** Stand-in for Play services' Preconditions. */
object GmsPreconditions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> checkNotNull(value: T?): T = Checks.checkNotNull(value) as T

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
        for (i in 0 until count) {
            if (elements[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }
}

/** Stand-in for Play services' GoogleApiAvailabilityLight: whether Play services is installed and new enough. */
class PlayServicesAvailability {
    /** 0 when installed at minVersion or newer, 1 when missing, 2 when older. */
    @Suppress("DEPRECATION")
    fun checkAvailability(context: Context, minVersion: Int): Int {
        // A disabled install counts as 0 here; Play services reports disabled (3) and invalid (9)
        // installs.
        val info = try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return 1
        }
        return if (info.versionCode < minVersion) 2 else 0
    }

    companion object {
        /** The Play services version the client library asks for (GOOGLE_PLAY_SERVICES_VERSION_CODE). */
        @JvmField
        val versionCode: Int = 12451000

        @JvmField
        val instance = PlayServicesAvailability()
    }
}

/** Stand-in for Firebase Auth's Play services client (a BaseGmsClient). */
open class AuthClient : com.google.android.gms.common.internal.a()

/** Stand-in for Play services' binder proxy base: parcels written with the interface token, sent to the remote binder. */
open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    @Throws(android.os.RemoteException::class)
    open fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** Stand-in for Firebase Auth's service proxy. */
class AuthServiceProxy(remote: IBinder) : BinderProxy(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService")

/** Stand-in for a Firebase Auth service request, a safe parcelable. */
abstract class ServiceRequest : Parcelable

/** Stand-in for Play services' GoogleCertificates state: the application context it was set up with. */
object CertificateStore {
    @JvmField
    val guard: Any = Any()

    @JvmField
    var appContext: Context? = null
}

/** Stand-in for a certificate's bytes, compared by content. */
open class CertificateData(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is CertificateData && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

/** Stand-in for Play services' certificate built from a signature's bytes. */
class ByteCertificate(bytes: ByteArray) : CertificateData(bytes)

/**
 * Stand-in for Play services' Google certificate sets. No Google signing certificate ships with
 * this stand-in: the sets hold what the embedding code adds (trust).
 */
object GoogleCertificateSets {
    @JvmField
    val allCertificates: MutableList<Any?> = ArrayList()

    @JvmField
    val releaseCertificates: MutableList<Any?> = ArrayList()

    @JvmField
    var legacyCertificates: Array<CertificateData> = emptyArray()

    @JvmStatic
    fun trust(certificate: ByteArray, release: Boolean) {
        allCertificates.add(certificate)
        if (release) {
            releaseCertificates.add(certificate)
        }
        legacyCertificates += ByteCertificate(certificate)
    }
}

/** Stand-in for Play services' ImmutableList. */
abstract class FixedList : AbstractList<Any?>() {
    fun asList(): List<Any?> = this

    companion object {
        @JvmField
        val emptyIterator: Iterator<Any?> = emptyList<Any?>().iterator()
    }
}

/** Stand-in for Play services' RegularImmutableList: the first count elements of an array. */
class ArrayFixedList(private val count: Int, private val elements: Array<Any?>) : FixedList() {
    override val size: Int
        get() = count

    override fun get(index: Int): Any? {
        if (index < 0 || index >= count) {
            throw IndexOutOfBoundsException("index $index, size $count")
        }
        return elements[index]
    }

    companion object {
        @JvmField
        val empty = ArrayFixedList(0, arrayOfNulls(0))
    }
}

/**
 * Stand-in for Play services' IStatusCallback stub: the binder a service answers a call through
 * (transaction 1, a status code), completing the call's task source.
 */
class StatusCallbackBinder(source: com.google.android.gms.tasks.TaskCompletionSource<*>) : android.os.Binder() {
    @Suppress("UNCHECKED_CAST")
    private val source = source as com.google.android.gms.tasks.TaskCompletionSource<Any?>

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags)
        }
        val statusCode = data.readInt()
        if (statusCode == 0) {
            source.trySetResult(null)
        } else {
            source.setException(Exception("Status code $statusCode"))
        }
        return true
    }
}
