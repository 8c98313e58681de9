/*
 * Drives the store the way a user reaches it: openStore opens the profile, logs a fresh account
 * in, taps into the store and waits for the avatar list to fill. Each test then works the lists
 * and tabs through the view helpers below, which find views by their resource id names and read
 * the texts of the list rows. What the screen shows is checked against the backend's own answers
 * for user-info and the frame list. Every test makes its own account, so no coins or purchases
 * carry over between tests.
 */
package com.alrolio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.int
import backend.list
import backend.obj
import backend.str
import com.alrolio.Account.backend
import com.alrolio.Account.dialogTexts
import com.alrolio.Account.logIn
import com.alrolio.Account.newAccount
import com.alrolio.Account.openProfile
import com.alrolio.Account.tapDialog
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.store.StoreFragment
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The store jobs (J50-J53) from the app's start, logged in: browse avatars and frames with the
 * coins, select an avatar or an owned frame, buy a frame, upload a cropped avatar.
 */
@RunWith(AppRunner::class)
class StoreJobsTest {
    @After
    fun stop() = AppHost.stopContainer()

    @Test
    fun j50_storeListsAvatarsAndFramesWithTheCoins() {
        // A new account's balance is expected to be 600 coins, the figure the other tests' prices
        // are measured against.
        val a = openStore(newAccount())
        val texts = AppHost.visibleTexts(a)
        assertTrue("600" in texts)
        assertTrue("Spent 500 coins to upload your avatar." in texts)
        // One avatar is already selected and seven more can be selected, giving eight rows with a
        // visible select button.
        assertEquals(listOf("Selected") + List(7) { "Select" }, itemTexts(a, "avatar_list", "btn_select"))
        showTab(a, 1)
        assertEquals(listOf("Bronze", "Silver", "Gold", "Lantern"), itemTexts(a, "frame_list", "frame_name").take(4))
        assertEquals(listOf("100", "300", "800", "1200"), itemTexts(a, "frame_list", "frame_price").take(4))
    }

    @Test
    fun j51_selectingAnAvatarOrAnOwnedFrameMovesTheSelection() {
        val account = newAccount()
        // The account owns frame 1 before the store opens; its image is the one the Bronze check
        // below expects.
        backend("shop/user/buy-avatar-frame", """{"frame_id":1}""", account.second)
        val a = openStore(account)
        // Row 1 is the second avatar, so the backend's avatar_url should end in avatar-2.png.
        item(a, "avatar_list", 1).findViewById<View>(R.id.btn_select).performClick()
        AppHost.settle()
        assertEquals(listOf("Select", "Selected"), itemTexts(a, "avatar_list", "btn_select").take(2))
        assertTrue(userInfo(account.second).str("avatar_url")!!.endsWith("img/avatar-2.png"))
        showTab(a, 1)
        frameItem(a, "Bronze").findViewById<View>(R.id.btn_select).performClick()
        AppHost.settle()
        assertEquals("Selected", (frameItem(a, "Bronze").findViewById<View>(R.id.btn_select) as TextView).text.toString())
        assertTrue(userInfo(account.second).str("avatar_frame_url")!!.endsWith("img/frame-1.png"))
    }

    @Test
    fun j52_buyingAFrameNeedsEnoughCoinsAndAConfirm() {
        val account = newAccount()
        val a = openStore(account)
        showTab(a, 1)
        // Gold costs 800 of the 600 coins: a toast, no dialog, nothing bought.
        val before = ShadowDialog.getLatestDialog()
        frameItem(a, "Gold").findViewById<View>(R.id.btn_buy).performClick()
        AppHost.settle()
        assertEquals(a.getString(R.string.error_not_enough_coin), ShadowToast.getTextOfLatestToast())
        assertSame(before, ShadowDialog.getLatestDialog())
        // Silver costs 300: confirmed, it is owned and the balance drops.
        frameItem(a, "Silver").findViewById<View>(R.id.btn_buy).performClick()
        AppHost.settle()
        assertTrue(a.getString(R.string.by_frame_confirm_description, "Silver") in dialogTexts())
        tapDialog("btn_positive")
        // The balance on screen updates asynchronously after the confirm: 600 − 300 = 300.
        assertTrue(AppHost.waitFor { "300" in AppHost.visibleTexts(a) })
        assertEquals(300, userInfo(account.second).int("coins"))
        assertEquals(true, frames(account.second).first { it.str("name") == "Silver" }["is_owner"])
        assertEquals(View.GONE, frameItem(a, "Silver").findViewById<View>(R.id.btn_buy).visibility)
        // 300 coins are now fewer than the avatar upload's price (500): a toast, no crop screen.
        while (shadowOf(a).nextStartedActivity != null) continue
        // With 300 coins, below the upload price of 500, this tap gives the not-enough-coin toast
        // instead of the crop screen.
        AppHost.tap(a, "refresh_button")
        assertEquals(a.getString(R.string.error_not_enough_coin), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(false, frames(account.second).first { it.str("name") == "Gold" }["is_owner"])
    }

    @Test
    fun j53_aCroppedImageIsUploadedAsTheAvatar() {
        val account = newAccount()
        val a = openStore(account)
        while (shadowOf(a).nextStartedActivity != null) continue
        AppHost.tap(a, "refresh_button")
        // With 600 coins the tap starts the cropper for a result, and the test answers in its
        // place.
        val crop = shadowOf(a).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // The cropper hands back the cropped file as its ActivityResult extra.
        val file = File(a.cacheDir, "cropped.jpg")
        // Writes a real 32×32 JPEG so the upload has a readable file behind the returned Uri.
        file.outputStream().use { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val result = CropImage.ActivityResult(null, Uri.fromFile(file), null, floatArrayOf(), Rect(0, 0, 32, 32), 0, Rect(0, 0, 32, 32), 1)
        // Hands the result to the activity as if the cropper had finished with OK.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        // The upload adds a ninth avatar row; waiting covers the asynchronous upload and list
        // refresh.
        assertTrue(AppHost.waitFor { itemTexts(a, "avatar_list", "btn_select").size == 9 })
        val info = userInfo(account.second)
        // 600 − 500 for the upload leaves 100 coins.
        assertEquals(100, info.int("coins"))
        assertTrue(info.str("avatar_url")!!.contains("/upload/"))
        assertEquals("Selected", itemTexts(a, "avatar_list", "btn_select").last())
    }

    /**
     * The account pair is the name and the user id; the password follows the "pw-" + name form
     * that newAccount is expected to use.
     */
    private fun openStore(account: Pair<String, Int>): MainActivity {
        val a = openProfile()
        logIn(a, account.first, "pw-${account.first}")
        AppHost.tap(a, "btn_reviewer_program")
        assertTrue(AppHost.currentFragment(a) is StoreFragment)
        assertTrue(AppHost.waitFor { itemTexts(a, "avatar_list", "btn_select").isNotEmpty() })
        return a
    }

    private fun userInfo(id: Int) = backend("user-info?user_id=$id")
    /**
     * Passing the user id makes each frame's is_owner reflect this account.
     */
    private fun frames(id: Int) = backend("shop/avatar-frames", userId = id).list("list").map { it.obj()!! }

    /** Taps a store tab as a finger does (its tab view). */
    private fun showTab(a: MainActivity, index: Int) {
        (AppHost.find(a.window.decorView, "tabs") as TabLayout).getTabAt(index)!!.view.performClick()
        AppHost.settle()
    }

    /**
     * Looks the view up by its id name; the cast throws if the view is missing or is not a
     * ViewGroup.
     */
    private fun list(a: MainActivity, id: String) = AppHost.find(a.window.decorView, id) as ViewGroup
    private fun item(a: MainActivity, id: String, i: Int): View = list(a, id).getChildAt(i)

    /**
     * Only row children currently attached to the list are read, and texts of views that are not
     * shown are dropped, such as the buy button of an owned frame.
     */
    private fun itemTexts(a: MainActivity, listId: String, viewId: String): List<String> {
        val l = list(a, listId)
        val vid = a.resources.getIdentifier(viewId, "id", a.packageName)
        return (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(vid) }.filter { it.isShown }.map { it.text.toString() }
    }

    /**
     * Throws NoSuchElementException when no attached row carries that frame name.
     */
    private fun frameItem(a: MainActivity, name: String): View {
        val l = list(a, "frame_list")
        return (0 until l.childCount).map { l.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.frame_name)).text.toString() == name }
    }
}
