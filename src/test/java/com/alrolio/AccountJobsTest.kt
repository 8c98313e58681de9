package com.alrolio

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import backend.parse
import backend.obj
import backend.int
import backend.str
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.alrolio.mainapp.main.login.LoginFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account jobs (J09-J16) and the legal pages, from the app's start: the Menu tab's profile,
 * log in and register, sign out, forgot and change password, edit profile and account deletion.
 */
@RunWith(AppRunner::class)
class AccountJobsTest {
    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun j09_profileShowsSignInRowsThenAccountRowsWithVersion() {
        val a = openProfile()
        assertTrue(shown(a, "btn_sign_in") && shown(a, "img_sign_in_icon"))
        assertFalse(shown(a, "btn_premium") || shown(a, "img_premium_icon"))
        assertTrue("Version 2.9" in AppHost.visibleTexts(a))
        val (name, id) = newAccount()
        logIn(a, name, "pw-$name")
        assertEquals(ProfileFragment::class.java, AppHost.currentFragment(a)!!.javaClass)
        assertTrue(shown(a, "btn_premium") && shown(a, "img_premium_icon"))
        assertFalse(shown(a, "btn_sign_in") || shown(a, "img_sign_in_icon"))
        assertEquals(id, prefs(a).getInt("user_id_key", -1))
    }

    @Test
    fun j10_registerNeedsEveryFieldAndAMatchingConfirmation() {
        val a = openProfile()
        AppHost.tap(a, "img_sign_in_icon")
        assertTrue(AppHost.currentFragment(a) is LoginFragment)
        assertTrue("Register" in AppHost.visibleTexts(a))
        val name = unique("reg")
        // Blank fields: nothing happens.
        val before = ShadowDialog.getLatestDialog()
        AppHost.type(a, "account_name_input", name)
        AppHost.type(a, "password_input", "secret1")
        AppHost.tap(a, "register_button")
        assertSame(before, ShadowDialog.getLatestDialog())
        // A confirmation that differs: the error shows, nothing is sent.
        AppHost.type(a, "email_input", "$name@mail.example")
        AppHost.type(a, "confirm_password_input", "secret2")
        AppHost.tap(a, "register_button")
        assertTrue(a.getString(R.string.error_password_not_same) in dialogTexts())
        tapDialog("positive_button")
        assertEquals(401, status("user/login", """{"account_name":"$name","password":"secret1"}"""))
        // All filled and matching: registered and logged in.
        AppHost.type(a, "confirm_password_input", "secret1")
        AppHost.tap(a, "register_button")
        AppHost.waitFor { prefs(a).getBoolean("is_login", false) }
        val id = backend("user/login", """{"account_name":"$name","password":"secret1"}""").int("user_id")
        assertEquals(id, prefs(a).getInt("user_id_key", -1))
        assertTrue(AppHost.waitFor { AppHost.currentFragment(a) is ProfileFragment })
    }

    @Test
    fun j11_logInIgnoresEmptyFieldsShowsTheBackendsErrorAndKeepsTheUser() {
        val (name, id) = newAccount()
        val a = openProfile()
        AppHost.tap(a, "btn_sign_in")
        assertTrue(AppHost.currentFragment(a) is LoginFragment)
        // Empty user name (blank after trimming) or empty password: nothing is sent or shown.
        val before = ShadowDialog.getLatestDialog()
        AppHost.type(a, "username_input", "   ")
        AppHost.type(a, "password_input", "pw-$name")
        AppHost.tap(a, "login_button")
        AppHost.type(a, "username_input", name)
        AppHost.type(a, "password_input", "")
        AppHost.tap(a, "login_button")
        assertSame(before, ShadowDialog.getLatestDialog())
        // A wrong password: the backend's message shows and the user stays logged out.
        AppHost.type(a, "password_input", "wrong")
        AppHost.tap(a, "login_button")
        assertTrue("Wrong account name or password." in dialogTexts())
        assertFalse(prefs(a).getBoolean("is_login", false))
        tapDialog("positive_button")
        AppHost.type(a, "password_input", "pw-$name")
        AppHost.tap(a, "login_button")
        assertTrue(AppHost.waitFor { prefs(a).getBoolean("is_login", false) })
        assertEquals(id, prefs(a).getInt("user_id_key", -1))
        assertTrue(AppHost.waitFor { AppHost.currentFragment(a) is ProfileFragment })
    }

    // ---- helpers ----

    private var counter = 0
    private fun unique(prefix: String) = "$prefix${System.nanoTime() % 1_000_000_000}${counter++}"

    private fun openProfile(): MainActivity {
        val a = AppHost.launch().get()
        AppHost.tap(a, "Menu")
        assertTrue(AppHost.currentFragment(a) is ProfileFragment)
        return a
    }

    private fun shown(a: MainActivity, id: String) = AppHost.find(a.window.decorView, id) != null

    private fun prefs(a: MainActivity) = (AppHost.currentFragment(a) as? ProfileFragment)?.viewModel?.appPreferences?.sharedPreferences
        ?: a.homeViewModel.appPreferences.sharedPreferences

    /** Registers an account on the backend; returns its name (password "pw-<name>") and id. */
    private fun newAccount(email: String? = null): Pair<String, Int> {
        val name = unique("acc")
        val mail = email?.let { ",\"email\":\"$it\"" } ?: ""
        return name to backend("user/register", """{"account_name":"$name","password":"pw-$name"$mail}""").int("user_id")!!
    }

    /** Logs in from the profile through the login screen, as a user does. */
    private fun logIn(a: MainActivity, name: String, password: String) {
        AppHost.tap(a, "btn_sign_in")
        AppHost.type(a, "username_input", name)
        AppHost.type(a, "password_input", password)
        AppHost.tap(a, "login_button")
        assertTrue(AppHost.waitFor { prefs(a).getBoolean("is_login", false) && AppHost.currentFragment(a) is ProfileFragment })
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog() ?: error("No dialog shown")

    private fun dialogTexts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.text.isNotBlank() && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        dialog().takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return out
    }

    private fun tapDialog(id: String) {
        (AppHost.find(dialog().window!!.decorView, id) ?: error("No '$id' in the dialog")).performClick()
        AppHost.settle()
    }

    /** Calls the backend replacement (the app's base_url) and returns the status. */
    private fun status(path: String, body: String? = null, userId: Int? = null): Int = call(path, body, userId).first

    private fun backend(path: String, body: String? = null, userId: Int? = null): Map<String, Any?> {
        val (code, text) = call(path, body, userId)
        assertEquals("$path: $text", 200, code)
        return parse(text).obj() ?: mapOf("list" to parse(text))
    }

    private fun call(path: String, body: String?, userId: Int?): Pair<Int, String> {
        val base = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.base_url)
        val c = URL(base + path).openConnection() as HttpURLConnection
        userId?.let { c.setRequestProperty("User-id", "user-$it") }
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } ?: ""
        return code to text
    }
}
