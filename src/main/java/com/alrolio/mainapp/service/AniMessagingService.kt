/*
 * Turns each incoming Firebase Cloud Messaging push into either an in-app broadcast or a system
 * notification. It reads the notification's title, body and image, plus an optional movie id from
 * the data payload, then branches on the payload's "push_type" value. For comment and like pushes,
 * it compares the movie id with the integer stored under "current_detail_open_key" in the
 * "aniland_pref" preferences, which is only read here. On a match, the payload is packed into
 * CommentData or LikeCommentPushData and sent through LocalBroadcastManager. Otherwise, comment
 * pushes and unknown types go to NotificationHelper when title and body are non-blank, and like
 * pushes are dropped.
 */
package com.alrolio.mainapp.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrolio.base.api.model.CommentData
import com.alrolio.base.api.model.LikeCommentPushData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.NotificationHelper

class AniMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        var imageUrl: String? = null

        remoteMessage.notification?.imageUrl?.let {
            imageUrl = it.toString()
        }

        // The -1 stays when the key is missing or not an integer: for example, "abc" throws
        // NumberFormatException, which is caught and printed, so movieId remains -1.
        var movieId = -1
        if (remoteMessage.data.containsKey("push_movie_id")) {
            remoteMessage.data["push_movie_id"]?.let {
                try {
                    movieId = it.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val sharePref = applicationContext.getSharedPreferences("aniland_pref", Context.MODE_PRIVATE)

        when(remoteMessage.data["push_type"]) {
            "comment_type" -> {
                // The default of -10 differs from the -1 "no movie id" value. With nothing stored
                // and no id in the push, -10 != -1, so a notification is shown rather than a
                // broadcast.
                val currentDetailId = sharePref.getInt("current_detail_open_key", -10)
                if(currentDetailId == movieId) {
                    // send broadcast for user's activities
                    var dataId: Long = -1
                    remoteMessage.data["data_comment_id"]?.let {
                        try {
                            dataId = it.toLong()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val dtUserName = remoteMessage.data["data_comment_username"] ?: "Anonymous User"
                    val dtUserAva = remoteMessage.data["data_comment_user_ava"] ?: ""
                    val dtUserAvaFrame = remoteMessage.data["data_comment_user_ava_frame"] ?: ""
                    var dtUserTotalLike = 0
                    remoteMessage.data["data_comment_total_like"]?.let {
                        try {
                            dtUserTotalLike = it.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val dtUserCreatedAt = remoteMessage.data["data_comment_created_at"] ?: ""
                    // The payload's comment text is used only when the body is null or empty; a
                    // body of spaces is kept as it is.
                    val dtUserComment = if (remoteMessage.data["data_comment_user_comment"] != null && (body == null || body.isEmpty())) {
                        remoteMessage.data["data_comment_user_comment"]
                    } else {
                        body
                    }
                    val commentData = CommentData(dataId, dtUserName, dtUserAva, dtUserAvaFrame,
                            dtUserComment, dtUserCreatedAt, dtUserTotalLike, 0, false, false)

                    // Receivers must register this exact action string on the same
                    // LocalBroadcastManager, because local broadcasts never leave the app process.
                    val intent = Intent("receiver.new.comment.action")
                    intent.putExtra("push_comment_data", commentData)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                } else {
                    // Title and body come from the notification block, so a data-only push that
                    // matches no open detail shows nothing.
                    if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
                        val notificationHelper = NotificationHelper(applicationContext)
                        // This branch passes -1 and channel "AniLand Channel C"; the fallback
                        // branch below passes 1 and "AniLand Channel W".
                        notificationHelper.showNotification(movieId, -1, title, body, imageUrl,
                                "AniLand Channel C")
                    }
                }
            }
            "like_comment_type" -> {
                val currentDetailId = sharePref.getInt("current_detail_open_key", -10)
                // Like updates only matter to an open detail screen for the same movie, so there
                // is no else branch and unmatched likes are dropped silently.
                if(currentDetailId == movieId) {
                    var dataId: Long = -1
                    remoteMessage.data["data_comment_id"]?.let {
                        try {
                            dataId = it.toLong()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    var dataTotalLike = 0
                    remoteMessage.data["data_comment_total_like"]?.let {
                        try {
                            dataTotalLike = it.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val likeCommentPushData = LikeCommentPushData(dataId, dataTotalLike)

                    val intent = Intent("receiver.like.comment.data.action")
                    intent.putExtra("push_like_comment", likeCommentPushData)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                }
            }
            else -> {
                // This branch covers both a missing "push_type" and any unrecognised value.
                if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
                    val notificationHelper = NotificationHelper(applicationContext)
                    notificationHelper.showNotification(movieId, 1, title, body, imageUrl,
                            "AniLand Channel W")
                }
            }
        }
    }
}
