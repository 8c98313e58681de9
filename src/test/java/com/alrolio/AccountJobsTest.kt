/*
 * Robolectric tests that drive MainActivity through AppHost, tapping and typing by view id or
 * visible text, for the account screens, favourites, play lists and legal pages. Each test starts
 * from a fresh launch through Account.openProfile. Accounts, favourites and play lists are created
 * directly on the backend under unique names, so tests never share a user. Results are checked on
 * the screen, in the shared preferences and with a second backend call. Cases that must stay
 * silent capture ShadowDialog.getLatestDialog before acting and assertSame it afterwards, so no
 * new dialog may have been shown.
 */
package com.alrolio

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.parse
import backend.obj
import backend.int
import backend.str
import backend.list
import com.alrolio.Account.unique
import com.alrolio.Account.openProfile
import com.alrolio.Account.shown
import com.alrolio.Account.prefs
import com.alrolio.Account.newAccount
import com.alrolio.Account.logIn
import com.alrolio.Account.dialogTexts
import com.alrolio.Account.tapDialog
import com.alrolio.Account.status
import com.alrolio.Account.backend
import com.alrolio.Account.loadedUrl
import com.alrolio.Account.dialog
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.changepassword.ChangePasswordFragment
import com.alrolio.mainapp.main.dmca.DMCAFragment
import com.alrolio.mainapp.main.editprofile.EditProfileFragment
import com.alrolio.mainapp.main.favorites.FavoritesFragment
import com.alrolio.mainapp.main.forgotpassword.ForgotPasswordFragment
import com.alrolio.mainapp.main.login.LoginFragment
import com.alrolio.mainapp.main.privacypolicy.PrivacyPolicyFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs (J09-J16) and the legal pages, from the app's start: the Menu tab's profile,
 * log in and register, sign out, forgot and change password, edit profile and account deletion.
 */
@RunWith(AppRunner::class)
class AccountJobsTest {
    /**
     * Runs after every test, whether it passed or failed, before the next test launches the app
     * again.
     */
    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun j09_profileShowsSignInRowsThenAccountRowsWithVersion() {
        val a = openProfile()
        assertTrue(shown(a, "btn_sign_in") && shown(a, "img_sign_in_icon"))
        // As a guest the profile shows only the sign-in rows; after the login below the two row
        // pairs swap.
        assertFalse(shown(a, "btn_premium") || shown(a, "img_premium_icon"))
        assertTrue("Version 2.9" in AppHost.visibleTexts(a))
        val (name, id) = newAccount()
        logIn(a, name, "pw-$name")
        assertEquals(ProfileFragment::class.java, AppHost.currentFragment(a)!!.javaClass)
        assertTrue(shown(a, "btn_premium") && shown(a, "img_premium_icon"))
        assertFalse(shown(a, "btn_sign_in") || shown(a, "img_sign_in_icon"))
        // The id stored under user_id_key must be the one the backend returned when the account
        // was registered.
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
        // The email and confirmation fields are still blank, so the form must stop before any
        // dialog or request.
        assertSame(before, ShadowDialog.getLatestDialog())
        // A confirmation that differs: the error shows, nothing is sent.
        AppHost.type(a, "email_input", "$name@mail.example")
        AppHost.type(a, "confirm_password_input", "secret2")
        AppHost.tap(a, "register_button")
        assertTrue(a.getString(R.string.error_password_not_same) in dialogTexts())
        tapDialog("positive_button")
        // A 401 for these credentials shows that the mismatched attempt did not register the
        // account.
        assertEquals(401, status("user/login", """{"account_name":"$name","password":"secret1"}"""))
        // All filled and matching: registered and logged in.
        AppHost.type(a, "confirm_password_input", "secret1")
        AppHost.tap(a, "register_button")
        // The flag is polled with waitFor rather than read once, because the register flow
        // completes after the tap returns.
        AppHost.waitFor { prefs(a).getBoolean("is_login", false) }
        // Logging in on the backend with the typed password proves the account exists with exactly
        // that password.
        val id = backend("user/login", """{"account_name":"$name","password":"secret1"}""").int("user_id")
        assertEquals(id, prefs(a).getInt("user_id_key", -1))
        assertTrue(AppHost.waitFor { AppHost.currentFragment(a) is ProfileFragment })
    }

    @Test
    fun j11_logInIgnoresEmptyFieldsShowsTheBackendsErrorAndKeepsTheUser() {
        val (name, id) = newAccount()
        val a = openProfile()
        // The login form's Register button opens the register form; back twice leads to the profile.
        AppHost.tap(a, "btn_sign_in")
        assertTrue(shown(a, "register_button"))
        AppHost.tap(a, "register_button")
        assertEquals("type_register", AppHost.currentFragment(a)!!.arguments?.getString("login_type"))
        // The register form is told apart by its login_type argument and by showing
        // register_description without username_input.
        assertTrue(shown(a, "register_description") && !shown(a, "username_input"))
        AppHost.tap(a, "back_button")
        AppHost.tap(a, "back_button")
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
        // One assertSame covers both attempts, the blank name and the blank password.
        assertSame(before, ShadowDialog.getLatestDialog())
        // A wrong password: the backend's message shows and the user stays logged out.
        AppHost.type(a, "password_input", "wrong")
        AppHost.tap(a, "login_button")
        // This text comes from the backend's answer, not from the app's string resources.
        assertTrue("Wrong account name or password." in dialogTexts())
        assertFalse(prefs(a).getBoolean("is_login", false))
        tapDialog("positive_button")
        AppHost.type(a, "password_input", "pw-$name")
        AppHost.tap(a, "login_button")
        assertTrue(AppHost.waitFor { prefs(a).getBoolean("is_login", false) })
        assertEquals(id, prefs(a).getInt("user_id_key", -1))
        assertTrue(AppHost.waitFor { AppHost.currentFragment(a) is ProfileFragment })
    }

    @Test
    fun j12_signOutAsksFirstThenResetsTheUser() {
        val (name, id) = newAccount()
        val a = openProfile()
        logIn(a, name, "pw-$name")
        AppHost.tap(a, "btn_sign_out")
        assertTrue(a.getString(R.string.logout_description) in dialogTexts())
        // Cancel keeps the user.
        tapDialog("btn_negative")
        assertTrue(prefs(a).getBoolean("is_login", false))
        AppHost.tap(a, "btn_sign_out")
        tapDialog("btn_positive")
        assertTrue(AppHost.waitFor { shown(a, "btn_sign_in") })
        assertFalse(prefs(a).getBoolean("is_login", false))
        // The name is reset ("") and then user-info, answered for the device, gives the guest's.
        assertTrue(prefs(a).getString("user_name_key", null) != name)
        val guest = prefs(a).getInt("user_id_key", -1)
        // A positive id that differs from the signed-out account's id shows that a guest user has
        // taken its place.
        assertTrue(guest > 0 && guest != id)
        assertFalse(shown(a, "btn_premium"))
    }

    @Test
    fun j13_forgotPasswordSendsTheEmailAndShowsTheAnswer() {
        val mail = "${unique("fp")}@mail.example"
        newAccount(mail)
        val a = openProfile()
        // Signed out: the login form's link opens the screen.
        AppHost.tap(a, "btn_sign_in")
        // Tapped by its visible text, taken from the string resource.
        AppHost.tap(a, a.getString(R.string.account_forgot_password))
        assertTrue(AppHost.currentFragment(a) is ForgotPasswordFragment)
        AppHost.type(a, "email_input", "nobody-${unique("x")}@mail.example")
        AppHost.tap(a, "submit_button")
        // An email with no account gets the backend's message in the dialog.
        assertTrue("No account has this email." in dialogTexts())
        tapDialog("positive_button")
        AppHost.type(a, "email_input", mail)
        AppHost.tap(a, "submit_button")
        assertTrue(a.getString(R.string.reset_password_success_desc) in dialogTexts())
    }

    @Test
    fun j14_changePasswordChecksBlanksAndConfirmationThenChangesIt() {
        val (name, _) = newAccount()
        val a = openProfile()
        logIn(a, name, "pw-$name")
        // For a logged-in user the btn_premium row opens ChangePasswordFragment.
        AppHost.tap(a, "btn_premium")
        assertTrue(AppHost.currentFragment(a) is ChangePasswordFragment)
        val before = ShadowDialog.getLatestDialog()
        // Any blank field: silent.
        AppHost.type(a, "current_password_input", "pw-$name")
        AppHost.type(a, "new_password_input", "new-$name")
        AppHost.tap(a, "change_pw_btn_confirm_current_password")
        // confirm_password_input is still blank at this point.
        assertSame(before, ShadowDialog.getLatestDialog())
        // New and confirmation differ.
        AppHost.type(a, "confirm_password_input", "other-$name")
        AppHost.tap(a, "change_pw_btn_confirm_current_password")
        assertTrue(a.getString(R.string.error_new_password_not_same) in dialogTexts())
        tapDialog("positive_button")
        // A wrong current password: the backend's error.
        AppHost.type(a, "current_password_input", "wrong")
        // Now the new password and the confirmation match, so only the wrong current password can
        // fail.
        AppHost.type(a, "confirm_password_input", "new-$name")
        AppHost.tap(a, "change_pw_btn_confirm_current_password")
        assertTrue("The current password is wrong." in dialogTexts())
        tapDialog("positive_button")
        // The rejected change must leave the old password working.
        assertEquals(200, status("user/login", """{"account_name":"$name","password":"pw-$name"}"""))
        AppHost.type(a, "current_password_input", "pw-$name")
        AppHost.tap(a, "change_pw_btn_confirm_current_password")
        assertTrue(a.getString(R.string.change_password_success) in dialogTexts())
        assertEquals(200, status("user/login", """{"account_name":"$name","password":"new-$name"}"""))
    }

    @Test
    fun j15_editProfileCopiesTheIdAndUpdatesTheNameWithThePassword() {
        val (name, id) = newAccount()
        val a = openProfile()
        logIn(a, name, "pw-$name")
        // The btn_view_all_downloaded row opens EditProfileFragment.
        AppHost.tap(a, "btn_view_all_downloaded")
        assertTrue(AppHost.currentFragment(a) is EditProfileFragment)
        assertFalse(shown(a, "guest_layout"))
        assertTrue(AppHost.waitFor { "$id" in AppHost.visibleTexts(a) })
        // On this screen login_button copies the user id to the clipboard.
        AppHost.tap(a, "login_button")
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("$id", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("ID Copied to Clipboard!", ShadowToast.getTextOfLatestToast())
        // A logged-in user updates through user/update: name and password must be non-blank.
        val before = ShadowDialog.getLatestDialog()
        AppHost.type(a, "edt_username", "New $name")
        AppHost.tap(a, "update_button")
        AppHost.type(a, "edt_username", " ")
        AppHost.type(a, "edt_password", "pw-$name")
        AppHost.tap(a, "update_button")
        // Neither attempt, first with the password blank and then with the name blank, may show a
        // dialog.
        assertSame(before, ShadowDialog.getLatestDialog())
        AppHost.type(a, "edt_username", "New $name")
        AppHost.type(a, "edt_password", "wrong")
        AppHost.tap(a, "update_button")
        assertTrue("The password is wrong." in dialogTexts())
        tapDialog("positive_button")
        AppHost.type(a, "edt_password", "pw-$name")
        AppHost.tap(a, "update_button")
        assertTrue(a.getString(R.string.update_profile_success) in dialogTexts())
        // The new name is read back from user-info, not from the screen.
        assertEquals("New $name", backend("user-info?user_id=$id").str("user_name"))
    }

    @Test
    fun j15_guestChangesOnlyTheNameAndOnlyWhenItChanged() {
        // Without a login the app runs as a guest, and the edit screen shows guest_layout.
        val a = openProfile()
        AppHost.tap(a, "btn_view_all_downloaded")
        assertTrue(AppHost.currentFragment(a) is EditProfileFragment)
        assertTrue(shown(a, "guest_layout"))
        val guest = prefs(a).getInt("user_id_key", -1)
        val name = unique("Guest ")
        AppHost.type(a, "edt_username", name)
        AppHost.tap(a, "update_button")
        assertTrue(a.getString(R.string.update_profile_success) in dialogTexts())
        assertEquals(name, backend("user-info?user_id=$guest").str("user_name"))
        tapDialog("positive_button")
        assertTrue(AppHost.currentFragment(a) is ProfileFragment)
        // Opened again it shows the name; the same name again, or a blank one: nothing is sent.
        AppHost.tap(a, "btn_view_all_downloaded")
        assertTrue(name in AppHost.visibleTexts(a))
        val before = ShadowDialog.getLatestDialog()
        // The field still holds the saved name, so this tap is the unchanged-name case.
        AppHost.tap(a, "update_button")
        AppHost.type(a, "edt_username", "  ")
        AppHost.tap(a, "update_button")
        assertSame(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun j16_accountDeletionIsRequestedOnlyAfterTheConfirm() {
        val (name, _) = newAccount()
        val a = openProfile()
        logIn(a, name, "pw-$name")
        AppHost.tap(a, "btn_view_all_downloaded")
        AppHost.tap(a, "delete_button")
        assertTrue(a.getString(R.string.delete_account_confirm_desc) in dialogTexts())
        tapDialog("btn_negative")
        // Cancelling must leave the account able to log in.
        assertEquals(200, status("user/login", """{"account_name":"$name","password":"pw-$name"}"""))
        AppHost.tap(a, "delete_button")
        tapDialog("btn_positive")
        assertTrue(a.getString(R.string.delete_account_submitted_desc) in dialogTexts())
        // After the confirmed request the backend refuses the login with 403.
        assertEquals(403, status("user/login", """{"account_name":"$name","password":"pw-$name"}"""))
    }

    @Test
    fun j36_favouritesListTheUsersTitlesPagedAndByPlayList() {
        val (name, id) = newAccount()
        // The play list is created on the backend and its id is taken from the last entry of the
        // returned list.
        val list = (backend("user/play-list", """{"play_list_name":"Later"}""", id)["list"] as List<*>).last().obj()!!.int("id")!!
        for (movie in 1..21) backend("movie/$movie/favorite", """{"is_favorite":true}""", id)
        // Movies 1 to 21 are plain favourites and 22 is in the play list, which makes 22 titles
        // and one more than a page of 20.
        backend("movie/22/favorite", """{"is_favorite":true,"play_list_id":$list}""", id)
        val a = openProfile()
        logIn(a, name, "pw-$name")
        // The profile hides the bottom bar; its back row leads out to the tabs.
        AppHost.tap(a, "btn_liked_anime")
        AppHost.tap(a, "Favorites")
        val favorites = AppHost.currentFragment(a) as FavoritesFragment
        // The first page holds page_size (20) titles, newest first; the end of the grid loads page 2.
        assertTrue(AppHost.waitFor { favorites.adapter!!.items.size == 20 })
        assertTrue("22 titles" in AppHost.visibleTexts(a))
        // Movie 22 was favourited last, so it comes first.
        assertEquals(22, favorites.adapter!!.items.first().id)
        val grid = AppHost.find(a.window.decorView, "recycler_view") as RecyclerView
        // Scrolling to index 19, the last item of the first page, must make the grid load page 2.
        grid.smoothScrollToPosition(19)
        assertTrue(AppHost.waitFor { favorites.adapter!!.items.size == 22 })
        // Both pages together hold all 22 ids, newest first.
        assertEquals((22 downTo 1).toList(), favorites.adapter!!.items.map { it.id })
        // One play list's favourites (play_list_id), chosen in the play-list sheet; "ALL" shows them all again.
        AppHost.tap(a, "playlist_button")
        // The rows are looked up on each call, after the sheet has been reopened.
        fun rows() = AppHost.find(favorites.playListSheet!!.dialog!!.window!!.decorView, "bottom_sheet_rv") as RecyclerView
        // Row 0 is "ALL" and row 1 is this user's only play list, "Later".
        rows().getChildAt(1).performClick()
        assertTrue(AppHost.waitFor { favorites.adapter!!.items.map { it.id } == listOf(22) })
        assertTrue("1 titles" in AppHost.visibleTexts(a) && "Later" in AppHost.visibleTexts(a))
        AppHost.tap(a, "playlist_button")
        rows().getChildAt(0).performClick()
        // Choosing "ALL" goes back to the unfiltered first page of 20.
        assertTrue(AppHost.waitFor { favorites.adapter!!.items.size == 20 })
    }

    @Test
    fun j36_playListsAreCreatedAndDeletedFromTheSheetAndABlankNameIsRefused() {
        val (name, id) = newAccount()
        backend("user/play-list", """{"play_list_name":"Old"}""", id)
        val a = openProfile()
        logIn(a, name, "pw-$name")
        AppHost.tap(a, "btn_liked_anime")
        AppHost.tap(a, "Favorites")
        AppHost.tap(a, "playlist_button")
        val sheet = (AppHost.currentFragment(a) as FavoritesFragment).playListSheet!!
        val rows = AppHost.find(sheet.dialog!!.window!!.decorView, "bottom_sheet_rv") as RecyclerView
        fun listed() = (0 until rows.childCount).map { (AppHost.find(rows.getChildAt(it), "play_list_name") as TextView).text.toString() }
        fun onBackend() = backend("user/play-list", userId = id).list("list").map { it.obj()!!.str("play_list_name") }
        // "ALL" exists only in the sheet; the backend lists just the real play list.
        assertEquals(listOf("ALL", "Old"), listed())
        // A blank name sends nothing and leaves the dialog open.
        tapDialog("bottom_sheet_add")
        val create = dialog()
        tapDialog("btn_create")
        // With a blank name the create dialog stays open and the backend list is unchanged.
        assertTrue(create.isShowing)
        assertEquals(listOf("Old"), onBackend())
        (AppHost.find(create.window!!.decorView, "edt_play_list") as TextView).text = "Later"
        tapDialog("btn_create")
        assertFalse(create.isShowing)
        assertTrue(AppHost.waitFor { listed() == listOf("ALL", "Old", "Later") })
        assertEquals(listOf("Old", "Later"), onBackend())
        // A row's delete button deletes that list; the "ALL" row has no id and sends nothing.
        AppHost.find(rows.getChildAt(0), "btn_delete")!!.performClick()
        // Row 0 is "ALL" and must send nothing; row 1, "Old", is the one deleted.
        AppHost.find(rows.getChildAt(1), "btn_delete")!!.performClick()
        assertTrue(AppHost.waitFor { listed() == listOf("ALL", "Later") })
        assertEquals(listOf("Later"), onBackend())
    }

    @Test
    fun j36_aFavouriteIsRemovedFromItsPreviewSheet() {
        val (name, id) = newAccount()
        for (movie in listOf(3, 4)) backend("movie/$movie/favorite", """{"is_favorite":true}""", id)
        val a = openProfile()
        logIn(a, name, "pw-$name")
        AppHost.tap(a, "btn_liked_anime")
        AppHost.tap(a, "Favorites")
        val favorites = AppHost.currentFragment(a) as FavoritesFragment
        fun shownIds() = favorites.adapter!!.items.map { it.id }
        // The later favourite, 4, is listed first.
        assertTrue(AppHost.waitFor { shownIds() == listOf(4, 3) })
        // A tap on a title opens its preview sheet; its save button takes the title out of the favourites.
        (AppHost.find(a.window.decorView, "recycler_view") as RecyclerView).getChildAt(0).performClick()
        // Lets the preview sheet open before its dialog is read.
        AppHost.settle()
        val preview = favorites.movieDetailBottomSheet!!.dialog!!
        AppHost.find(preview.window!!.decorView, "button_add_watchlist")!!.performClick()
        // The backend's favourite list must now hold only movie 3.
        assertTrue(AppHost.waitFor { backend("user/favorite-movies", userId = id).list("list") == listOf(3L) })
        // The screen lists it no more once shown again.
        preview.dismiss()
        // Going back to the menu and reopening Favorites makes the screen load its list again.
        AppHost.tap(a, "menu_button")
        AppHost.tap(a, "btn_liked_anime")
        AppHost.tap(a, "Favorites")
        assertTrue(AppHost.waitFor { shownIds() == listOf(3) })
    }

    @Test
    fun legalPagesOpenFromTheProfileAndGoBack() {
        val a = openProfile()
        AppHost.tap(a, "vg_about_app")
        assertTrue(AppHost.currentFragment(a) is PrivacyPolicyFragment)
        assertTrue(a.getString(R.string.privacy_policy_title) in AppHost.visibleTexts(a))
        // The page is checked by the URL its WebView loaded, not by its contents.
        assertEquals("https://policies.example/privacy-policy.html", loadedUrl(a))
        AppHost.tap(a, "back_button")
        assertTrue(AppHost.currentFragment(a) is ProfileFragment)
        AppHost.tap(a, "vg_delete_user_data")
        // The vg_delete_user_data row opens the DMCA page.
        assertTrue(AppHost.currentFragment(a) is DMCAFragment)
        assertTrue(a.getString(R.string.dmca_title) in AppHost.visibleTexts(a))
        assertEquals("https://app-site.example/policy/digital-millennium-copyright.html", loadedUrl(a))
        AppHost.tap(a, "back_button")
        assertTrue(AppHost.currentFragment(a) is ProfileFragment)
    }
}

/** Steps the account and store tests share: open the profile, make accounts, log in, read dialogs, call the backend. */
internal object Account {

    /**
     * Reads Robolectric's record of the last URL loaded into the web_view WebView.
     */
    fun loadedUrl(a: MainActivity) = shadowOf(AppHost.find(a.window.decorView, "web_view") as WebView).lastLoadedUrl

    private var counter = 0
    /**
     * nanoTime modulo one billion, followed by a counter that grows on every call, so names stay
     * distinct within a run; for example a nanoTime of 12345678901234 gives 678901234, and with
     * the counter at 0, unique("acc") returns "acc6789012340".
     */
    fun unique(prefix: String) = "$prefix${System.nanoTime() % 1_000_000_000}${counter++}"

    fun openProfile(): MainActivity {
        // A fresh activity on every call, then the Menu tab, which must show ProfileFragment.
        val a = AppHost.launch().get()
        AppHost.tap(a, "Menu")
        assertTrue(AppHost.currentFragment(a) is ProfileFragment)
        return a
    }

    /**
     * True when a view with this id is found in the window's view tree.
     */
    fun shown(a: MainActivity, id: String) = AppHost.find(a.window.decorView, id) != null

    /**
     * Uses the ProfileFragment's preferences while that screen is current, otherwise the home view
     * model's.
     */
    fun prefs(a: MainActivity) = (AppHost.currentFragment(a) as? ProfileFragment)?.viewModel?.appPreferences?.sharedPreferences
        ?: a.homeViewModel.appPreferences.sharedPreferences

    /** Registers an account on the backend; returns its name (password "pw-<name>") and id. */
    fun newAccount(email: String? = null): Pair<String, Int> {
        val name = unique("acc")
        val mail = email?.let { ",\"email\":\"$it\"" } ?: ""
        // The !! fails the test if the register answer has no user_id.
        return name to backend("user/register", """{"account_name":"$name","password":"pw-$name"$mail}""").int("user_id")!!
    }

    /** Logs in from the profile through the login screen, as a user does. */
    fun logIn(a: MainActivity, name: String, password: String) {
        AppHost.tap(a, "btn_sign_in")
        AppHost.type(a, "username_input", name)
        AppHost.type(a, "password_input", password)
        AppHost.tap(a, "login_button")
        // Waits both for the login flag and for the return to the profile, so callers can go on
        // straight from the profile.
        assertTrue(AppHost.waitFor { prefs(a).getBoolean("is_login", false) && AppHost.currentFragment(a) is ProfileFragment })
    }

    /**
     * The most recent dialog, even one already dismissed; fails if no dialog was ever shown.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog() ?: error("No dialog shown")

    /**
     * Empty when the latest dialog is no longer showing, so text from a closed dialog never
     * counts.
     */
    fun dialogTexts(): List<String> = dialog().takeIf { it.isShowing }?.window?.decorView?.let(AppHost::visibleTexts) ?: emptyList()

    fun tapDialog(id: String) {
        (AppHost.find(dialog().window!!.decorView, id) ?: error("No '$id' in the dialog")).performClick()
        // Settles the app after the click, so the effects of the tap are in place for the next
        // step.
        AppHost.settle()
    }

    /** Calls the backend replacement (the app's base_url) and returns the status. */
    fun status(path: String, body: String? = null, userId: Int? = null): Int = call(path, body, userId).first

    fun backend(path: String, body: String? = null, userId: Int? = null): Map<String, Any?> {
        val (code, text) = call(path, body, userId)
        // Any status other than 200 fails the test, with the path and the response text in the
        // message.
        assertEquals("$path: $text", 200, code)
        // An answer that is not a JSON object, such as a bare array, is returned under the key
        // "list".
        return parse(text).obj() ?: mapOf("list" to parse(text))
    }

    /**
     * POST when a body is given, GET otherwise.
     */
    fun call(path: String, body: String?, userId: Int?): Pair<Int, String> =
        AppHost.callBackend(if (body != null) "POST" else "GET", path, body, userId)
}
