/*
 * Pairs a mutex with an optional session subscriber, and compares, hashes and prints by both
 * fields the way a data class would.
 */
package unnamed

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

class MutexDependency(mutex: Mutex) {
    val mutex: Mutex = mutex
    var subscriber : SessionSubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MutexDependency)
            return false

        if (mutex != other.mutex)
            return false
        if (subscriber != other.subscriber)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = mutex.hashCode()
        // The hash reads the mutable subscriber, so assigning it after the object is placed in a
        // hash-based collection changes its hash; a null subscriber adds 0.
        result = 31 * result + (subscriber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dependency(mutex=$mutex, subscriber=$subscriber)"
    }


}
