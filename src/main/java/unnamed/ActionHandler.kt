/*
 * Bundles several small callbacks into one class and picks the behaviour from the integer key
 * given at construction. target and extra are cast to the types each key expects, so the key must
 * match the arguments passed in. As a dialog click listener it dismisses the dialog that was
 * showing. It then either opens a link from the main activity or pops one entry off a fragment's
 * back stack. As an RxJava Function it timestamps items, combines an inner value with a captured
 * outer value, or runs a selector and moves the result onto a scheduler. Key 2 of apply builds a
 * new key 1 instance for each item, so those two cases work as a pair.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alrolio.base.api.model.CountryRestrictionData
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.alrolio.mainapp.main.newspost.createnewspost.CreateNewsPostFragment
import com.safedk.android.utils.Logger
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

// key selects which of the bundled actions this instance performs
class ActionHandler(val key: Int, val target: Any?, val extra: Any?) : DialogClickListener, Function<Any?, Any?> {
    /**
     * A key paired with the wrong target or extra fails with a ClassCastException only when the
     * view is clicked. Every key from 2 upward pops the back stack, and any key above 4 treats
     * extra as a CreateNewsPostFragment.
     */
    override fun onClick(v: View) {
        when (this.key) {
            0 -> {
                val activity = this.target as MainActivity
                if (activity.countryRestrictionDialog != null) activity.countryRestrictionDialog?.dismiss()
                val header = this.extra as CountryRestrictionData?
                if (header != null) {
                    val buyUrl = header.buyUrl
                    if (buyUrl != null) {
                        try {
                            // The view intent carries FLAG_ACTIVITY_NEW_TASK. On success the
                            // method returns at once. If no app can handle the link, the exception
                            // is only printed.
                            startActivitySafely(activity, Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                            return
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                val activity2 = this.target as MainActivity
                val errorDialog = activity2.errorDialog
                if (errorDialog != null) errorDialog.dismiss()
                try {
                    // extra must be the URL string. If no activity handles it, the store page for
                    // this app's own package name is opened instead.
                    startActivitySafely(this.target as MainActivity, Intent(Intent.ACTION_VIEW, Uri.parse(this.extra as String)))
                } catch (e2: ActivityNotFoundException) {
                    startActivitySafely(activity2, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity2.packageName)))
                }
                // The activity is closed once either link has been started.
                activity2.finish()
            }
            2 -> {
                (this.target as UserNameDialog).dismiss()
                val activity3 = (this.extra as ChangePasswordFragment).mainActivity
                // Without an attached activity only the dialog is dismissed. Otherwise one back
                // stack entry is popped.
                if (activity3 != null) {
                    val supportFragmentManager = activity3.supportFragmentManager
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
            3 -> {
                (this.target as UserNameDialog).dismiss()
                val activity4 = (this.extra as EditProfileFragment).mainActivity
                if (activity4 != null) {
                    val supportFragmentManager2 = activity4.supportFragmentManager
                    if (supportFragmentManager2 != null) {
                        supportFragmentManager2.popBackStack()
                    }
                }
            }
            4 -> {
                (this.target as UserNameDialog).dismiss()
                val activity5 = (this.extra as ForgotPasswordFragment).mainActivity
                if (activity5 != null) {
                    val supportFragmentManager3 = activity5.supportFragmentManager
                    if (supportFragmentManager3 != null) {
                        supportFragmentManager3.popBackStack()
                    }
                }
            }
            else -> {
                (this.target as UserNameDialog).dismiss()
                val activity6 = (this.extra as CreateNewsPostFragment).mainActivity
                if (activity6 != null) {
                    val supportFragmentManager4 = activity6.supportFragmentManager
                    if (supportFragmentManager4 != null) {
                        supportFragmentManager4.popBackStack()
                    }
                }
            }
        }
    }

    override fun apply(obj: Any?): Any? {
        when (this.key) {
            0 -> {
                val unit = this.target as TimeUnit
                // Pairs the item with the trampoline scheduler's current time in target's unit.
                // For example, TimeUnit.MILLISECONDS yields a millisecond timestamp.
                return Timed(obj, Schedulers.trampoline().now(unit), unit)
            }
            // When built by key 2, extra is the captured outer value, so the combiner receives
            // (outer, inner) in that order.
            1 -> return (this.target as BiFunction<Any?, Any?, Any?>).apply(this.extra, obj)
            2 -> {
                val latest = (this.extra as Function<Any?, Any?>).apply(obj)
                ObjectHelper.requireNonNull(latest, "The mapper returned a null ObservableSource")
                // Every inner value of the returned source goes through a fresh key 1 handler that
                // remembers obj, so each inner item is paired with the same outer item.
                return ObservableMap(latest as ObservableSource<Any?>, ActionHandler(1, this.target as BiFunction<Any?, Any?, Any?>, obj))
            }
            else -> {
                val theResult = obj as ResultWrapper<*>?
                val subscribable = (this.target as Function<Any?, Any?>).apply(theResult)
                // A null selector result throws a NullPointerException with this message instead
                // of passing null downstream.
                ObjectHelper.requireNonNull(subscribable, "The selector returned a null ObservableSource")
                // Emissions of the wrapped source are delivered on the Scheduler held in extra.
                return ResultWrapper.wrap(subscribable as ObservableSource<Any?>).observeOn(this.extra as Scheduler)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The call is logged first. A null intent then returns without starting anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
