/*
 * Holds at most one pending element in value, where uq.b means nothing is stored, and every read
 * or write of value happens under lock. While nothing is stored, p() first tries to hand the
 * element to an entry from s(). Otherwise it overwrites the stored element, and when a is non-null
 * the replaced element goes to yv0.M. A() and B() take the stored element and reset value to uq.b.
 * y() clears value, calls super.y, and then throws any failure from yv0.M.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Channel that keeps only the most recently sent element, guarded by a lock. */
internal class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : l<E>(onUndeliveredElement) {
  override fun i(): Boolean = false

  override fun j(): Boolean = false

  private val lock = ReentrantLock()
  private var value: Any? = uq.b

  override fun w(): Boolean {
    lock.withLock {
      return value === uq.b
    }
  }

  override fun p(element: E): Any? {
    var receive: cb2<E>? = null
    lock.withLock {
      val closed = f()
      if (closed != null) return closed
      // Hand the element straight to a waiting receiver, if there is one
      if (value === uq.b) {
        // Loops until one of three things happens: s() yields null, s() yields an hp instance
        // (which is returned as is), or an entry's a(element) is non-null. Entries whose
        // a(element) is null are passed over.
        while (true) {
          val next = s() ?: break
          if (next is hp) return next
          if (next.a(element) != null) {
            receive = next
            break
          }
        }
      }
      if (receive == null) {
        val previous = value
        var undelivered: h23? = null
        if (previous !== uq.b) {
          val onUndelivered = a
          if (onUndelivered != null) {
            undelivered = yv0.M(onUndelivered, previous, null)
          }
        }
        // The new element is stored before any failure from yv0.M is thrown, so the overwrite
        // happens even when that failure propagates.
        value = element
        if (undelivered != null) throw undelivered
        return uq.c
      }
    }
    // e() and b() run on the chosen entry only after the lock has been released.
    receive!!.e(element)
    return receive!!.b()
  }

  override fun u(receive: ab2<E>): Boolean {
    lock.withLock {
      return super.u(receive)
    }
  }

  override fun A(): Any? {
    lock.withLock {
      val current = value
      if (current === uq.b) return f() ?: uq.e
      value = uq.b
      return current
    }
  }

  override fun v(): Boolean = false

  override fun B(select: sj2<*>): Any? {
    lock.withLock {
      if (value === uq.b) return f() ?: uq.e
      // When select.x() is false, vj2.b is returned and the stored element stays in place.
      if (!select.x()) return vj2.b
      val result = value
      value = uq.b
      return result
    }
  }

  override fun d(): String {
    lock.withLock {
      return "(value=" + value + ")"
    }
  }

  override fun y(wasClosed: Boolean) {
    var undelivered: h23? = null
    lock.withLock {
      val previous = value
      if (previous !== uq.b) {
        val onUndelivered = a
        if (onUndelivered != null) {
          undelivered = yv0.M(onUndelivered, previous, null)
        }
      }
      value = uq.b
    }
    // value is reset under the lock before super.y runs, and the failure from yv0.M is thrown only
    // after super.y returns.
    super.y(wasClosed)
    undelivered?.let { throw it }
  }
}
