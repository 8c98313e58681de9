// Replacement for the app's backend server, for runs and tests: the endpoints of unnamed.MovieApi
// that the app calls, answered from catalog.json and from state kept in memory for the run, with
// the JSON names of the models in com.alrolio.base.api.model. Lists, rankings, search and
// episodes are computed from the catalogue.
package backend

import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class Movie(val m: Map<String, Any?>) {
    val id = m.int("id")!!
    val name = m.str("name") ?: ""
    val isMovie = m["movie"] == true
    val episodes = m.int("episodes") ?: 1
    @Suppress("UNCHECKED_CAST")
    val genres = m.list("genres") as List<String>
    val country = m.str("country") ?: ""
    var views = m.int("views") ?: 0
    var week = m.int("week") ?: 0
    /** Vote points (1 to 10) by device or user, added to the catalogue's rate and vote count. */
    val votes = HashMap<String, Int>()
    val rate: Double get() {
        val base = (m["rate"] as? Number)?.toDouble() ?: 0.0
        val n = m.int("votes") ?: 0
        return Math.round((base * n + votes.values.sum()) / (n + votes.size).coerceAtLeast(1) * 10) / 10.0
    }
}

class User(val id: Int) {
    var account: String? = null
    var password: String? = null
    var name: String? = null
    var email: String? = null
    var coins = 0
    var verified = 0
    var avatar: Int? = 1
    var frame: Int? = null
    var fcmToken: String? = null
    var deleteRequested = false
    var removeAds = false
    var famous = false
    val frames = mutableSetOf<Int>()
    /** Favourite movie id to play list id (null: in no list), oldest first. */
    val favs = LinkedHashMap<Int, Int?>()
    val lists = LinkedHashMap<Int, String>()
    /** Movie id to the last MovieHistoryRequest posted, plus updated_at. */
    val history = LinkedHashMap<Int, Map<String, Any?>>()
    val following = mutableSetOf<Int>()
}

class Comment(val id: Long, val movie: Int, val user: User, val name: String, val text: String, val created: String) {
    val likes = mutableSetOf<Int>()
    val reports = mutableSetOf<Int>()
}

class Review(val id: Int, val user: User, val movie: Movie, val content: String, val rec: Int, val spoiler: Int, val rating: Int, val created: String) {
    /** User id to ReactionType value (1 dislike, 2 like, 3 love). */
    val reactions = HashMap<Int, Int>()
    val reports = mutableSetOf<Int>()
    fun count(type: Int) = reactions.values.count { it == type }
}

class News(val id: Int, val title: String, val content: String, val tag: String?, val author: String?, val created: String, val layout: Int?, val image: String)
class NewsComment(val id: Int, val post: Int, val user: User, val text: String, val created: String)

class Api(private val dataFile: File) : Router() {
    private val cat = parse(String(file(dataFile.name) ?: error("Catalogue not found: $dataFile"))).obj()!!
    private val movies = cat.list("movies").map { Movie(it.obj()!!) }
    private val byId = movies.associateBy { it.id }
    @Suppress("UNCHECKED_CAST")
    private val categories = cat.list("categories") as List<String>
    private val countries = cat["countries"].obj() ?: emptyMap()
    private val coinConfig = cat["coin_config"].obj() ?: emptyMap()
    private val frames = cat.list("frames").map { it.obj()!! }
    /** Avatar id to image path: the catalogue's, then uploads. */
    private val avatars = LinkedHashMap<Int, String>().apply { cat.list("avatars").forEach { put((it as Number).toInt(), "img/avatar-$it.png") } }
    private val avatarOwner = HashMap<Int, Int>()
    private val uploads = mutableListOf<Part>()
    private val users = LinkedHashMap<Int, User>()
    private val guests = HashMap<String, User>()
    private val comments = mutableListOf<Comment>()
    private val reviews = mutableListOf<Review>()
    private val news = mutableListOf<News>()
    private val newsComments = mutableListOf<NewsComment>()
    private val searchCounts = HashMap<Int, Int>()
    private var nextId = 1

    /** Reads a data file beside the catalogue, or backend/<name> on the class path. */
    private fun file(name: String): ByteArray? = File(dataFile.absoluteFile.parentFile, name).takeIf { it.isFile }?.readBytes()
        ?: Api::class.java.getResourceAsStream("/backend/$name")?.use { it.readBytes() }

    private fun now() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now())
    private fun movie(id: Int) = byId[id] ?: throw HttpError(404, "No such title.")
    private fun newUser() = User(nextId++).also { it.coins = cat.int("start_coins") ?: 0; users[it.id] = it }
    private fun guest(device: String) = guests.getOrPut(device) { newUser() }
    private fun spend(u: User, cost: Int) {
        if (u.coins < cost) throw HttpError(400, "You need $cost coins; you have ${u.coins}.", "Not enough coins")
        u.coins -= cost
    }
    private val ok = mapOf("success" to true)

    /** The caller: the User-id header ("user-42"), else user_id of the query or body, else the guest of the device. */
    private fun Call.user(): User = users[header("User-id")?.removePrefix("user-")?.toIntOrNull()]
        ?: users[qi("user_id") ?: jsonOrNull?.int("user_id")]
        ?: guest(header("Device-id") ?: q("device_id") ?: "")
    private fun Call.account() = user().also { if (it.account == null) throw HttpError(401, "Please log in first.", "Login required") }
    private fun Any?.withBase(base: String): Any? = when (this) {
        is String -> replace("{base}", base)
        is Map<*, *> -> entries.associate { it.key to it.value.withBase(base) }
        is List<*> -> map { it.withBase(base) }
        else -> this
    }

    private fun Call.avatarUrl(u: User) = u.avatar?.let { base + avatars[it] }
    private fun Call.frameUrl(u: User) = u.frame?.let { base + "img/frame-$it.png" }
    private fun Call.userInfo(u: User) = mapOf("user_id" to u.id, "account_name" to u.account, "user_name" to u.name, "email" to u.email,
        "coins" to u.coins, "avatar_url" to avatarUrl(u), "avatar_frame_url" to frameUrl(u),
        "verified" to u.verified)

    private fun top10() = movies.sortedByDescending { it.rate }.take(10).map { it.id }
    private fun Call.item(mv: Movie, u: User, top: List<Int> = top10()) = mapOf("id" to mv.id, "movie_name" to mv.name,
        "thumbnail" to base + "img/poster-${mv.id}.png", "sub_type" to (if (mv.m["dub"] == true) "dub" else "sub"), "is_movie" to mv.isMovie,
        "year_released" to mv.m.int("year"), "description" to mv.m["desc"], "categories" to mv.genres, "latest_episode" to "${mv.episodes}",
        "is_top_10" to (mv.id in top), "is_have_new_episode" to (mv.m["status"] == "Ongoing"), "is_favorite" to (mv.id in u.favs))

    /** A category, or a country code or name (the search screen sends its country field as category). */
    private fun matches(mv: Movie, c: String?) = c == null || c.equals("ALL", true) || mv.genres.any { it.equals(c, true) } ||
        categories.getOrNull((c.toIntOrNull() ?: 0) - 1) in mv.genres || mv.country.equals(c, true) || countries.str(mv.country).equals(c, true)

    /** MovieData: one page of the list, filtered by type (ALL, MOVIE, SHOWS) and category. */
    private fun Call.movieList(label: String, list: List<Movie>): Map<String, Any?> {
        val u = user()
        val type = q("type")?.uppercase()
        val top = top10()
        val l = list.filter { (type != "MOVIE" || it.isMovie) && (type != "SHOWS" || !it.isMovie) && matches(it, q("category")) }
        return mapOf("data" to paged(l).map { item(it, u, top) }, "label" to label, "current_page" to page)
    }

    private fun Call.countryList(label: String, sort: (Movie) -> Double): Map<String, Any?> {
        val c = header("Country")?.uppercase()
        return movieList(if (c == null) label else "$label: ${countries.str(c) ?: c}", movies.filter { c == null || it.country == c }.sortedByDescending(sort))
    }

    private fun Call.episode(mv: Movie, n: Int): Map<String, Any?> {
        val id = mv.id * 1000 + n
        return mapOf("id" to id, "title" to if (mv.isMovie) "Full" else "Episode $n", "intro_time" to cat.int("intro_time"), "download_page_url" to null,
            "server_data" to cat.list("servers").mapIndexed { i, s ->
                val type = s.obj()!!.int("handle_type")
                mapOf("id" to id * 10L + i, "url" to "$base${if (type == 1) "source" else "embed"}/$id/$i", "source_domain" to s.obj()!!.str("name"),
                    "handle_type" to type, "origin_data" to "$id")
            },
            "subtitles" to cat.list("subtitles").map { mapOf("language" to it.obj()!!.str("language"), "file" to base + "media/" + it.obj()!!.str("file")) },
            "download_source" to listOf(base + "media/" + cat.str("video")))
    }

    private fun episodeOf(id: Int) = movie(id / 1000).also { if (id % 1000 !in 1..it.episodes) throw HttpError(404, "No such episode.") }
    /** The backup source: the same video over HTTPS, when BackendServer serves HTTPS. */
    private fun secureVideo() = BackendServer.httpsPort()?.let { listOf(mapOf("file" to "https://127.0.0.1:$it/media/" + cat.str("video"), "label" to "360p", "default" to null, "type" to "mp4")) }
    /** The episode's sources: the video, with its HTTPS copy as backup; for a title marked "hls", the HLS stream first and the video as backup. */
    private fun Call.stream(mv: Movie): Map<String, Any?> {
        val mp4 = listOf(mapOf("file" to base + "media/" + cat.str("video"), "label" to "360p", "default" to "true", "type" to "mp4"))
        val hls = listOf(mapOf("file" to base + "media/" + cat.str("hls_video"), "label" to "Auto", "default" to "true", "type" to "hls"))
        return mapOf("source" to if (mv.m["hls"] == true) hls else mp4, "source_bk" to if (mv.m["hls"] == true) mp4 else (secureVideo() ?: emptyList<Any>()),
            "player_header" to JSON.toJson(mapOf("Referer" to base)))
    }

    private fun Call.comment(c: Comment, me: User, top: Map<Long, Int>) = mapOf("id" to c.id, "user_name" to c.name,
        "avatar_url" to avatarUrl(c.user), "avatar_frame_url" to frameUrl(c.user),
        "comment" to c.text, "created_at" to c.created, "total_like" to c.likes.size, "top_comment" to (top[c.id] ?: 0),
        "is_like" to (me.id in c.likes), "is_report" to (me.id in c.reports))

    private fun famous(u: User) = u.famous || reviews.filter { it.user == u }.sumOf { it.count(2) + it.count(3) } >= 10
    private fun Call.reviewer(r: User, me: User): Map<String, Any?> {
        val mine = reviews.filter { it.user == r }
        val (dislike, like, love) = (1..3).map { t -> mine.sumOf { it.count(t) } }
        return mapOf("id" to r.id, "user_name" to (r.name ?: r.account), "avatar_url" to avatarUrl(r), "avatar_frame_url" to frameUrl(r),
            "review_point" to like + 2 * love, "total_review_post" to mine.size,
            "total_dislike" to dislike, "total_like" to like, "total_love" to love, "total_followers" to users.values.count { r.id in it.following },
            "famous_tag" to if (famous(r)) 1 else 0, "is_following" to (r.id in me.following))
    }

    private fun Call.newsPost(n: News) = mapOf("id" to n.id, "news_post_image" to base + n.image, "news_post_title" to n.title,
        "news_post_content" to n.content, "news_post_tag" to n.tag, "news_post_created_at" to n.created, "news_post_author" to n.author, "layout_type" to n.layout)

    private fun Call.playLists(u: User) = u.lists.map { (id, name) -> mapOf("id" to id, "play_list_name" to name) }
    private fun Call.shopAvatars(u: User) = avatars.filter { (id, _) -> avatarOwner[id] ?: u.id == u.id }
        .map { (id, path) -> mapOf("id" to id, "url" to base + path, "is_using" to (u.avatar == id)) }

    init {
        cat.list("reviewers").forEach { r -> newUser().apply { account = r.obj()!!.str("name"); name = account; avatar = id + 1; famous = r.obj()!!["famous"] == true } }
        cat.list("reviews").map { it.obj()!! }.forEach { r ->
            reviews += Review(nextId++, users.values.first { it.account == r.str("reviewer") }, movie(r.int("movie_id")!!), r.str("content") ?: "",
                r.int("recommend_tag") ?: 0, r.int("spoiler_tag") ?: 0, r.int("review_rating") ?: 0, r.str("created_at") ?: now())
        }
        cat.list("news").map { it.obj()!! }.forEach { n ->
            news += News(n.int("id")!!, n.str("title") ?: "", n.str("content") ?: "", n.str("tag"), n.str("author"), n.str("created_at") ?: now(),
                n.int("layout_type"), "img/news-${n.int("id")}.png")
        }
        nextId = maxOf(nextId, (news.maxOfOrNull { it.id } ?: 0) + 1, 1000)

        // Settings
        get("app-config") {
            cat.str("maintenance")?.let { throw HttpError(503, it, "Maintenance") }
            cat["app_config"].withBase(base)
        }
        get("ad-config") { mapOf("data" to cat["ad_config"]) }
        get("app-notice") { cat["app_notice"].withBase(base) }
        get("coin-bonus") { coinConfig }
        get("episode-server-config") { cat["episode_server_config"] }
        get("country-restriction") {
            val c = header("Country")?.uppercase()
            // The app reads download == true as "downloads are restricted here" (the restriction dialog).
            cat["country_restriction"].obj()!! + ("download" to (c in cat.list("no_download_countries")))
        }
        get("ip-geolocation") { mapOf("country" to cat.str("ip_country")) }
        get("movie/categories") { mapOf("data" to categories.mapIndexed { i, t -> mapOf("id" to i + 1, "title" to t) }) }

        // Account
        get("user-info") {
            userInfo(users[qi("user_id")] ?: guest(q("device_id") ?: header("Device-id") ?: ""))
        }
        post("user/register") {
            val name = needText("account_name")
            val password = needText("password")
            if (users.values.any { it.account.equals(name, true) }) throw HttpError(409, "This account name is taken.", "Register failed")
            val email = json.str("email")?.trim()?.takeIf { it.isNotEmpty() }
            if (email != null && users.values.any { it.email.equals(email, true) }) throw HttpError(409, "This email is in use.", "Register failed")
            userInfo(newUser().apply { account = name; this.password = password; this.email = email })
        }
        post("user/login") {
            val u = users.values.firstOrNull { it.password != null && it.account.equals(needText("account_name"), true) }
            if (u == null || u.password != need("password")) throw HttpError(401, "Wrong account name or password.", "Login failed")
            if (u.deleteRequested) throw HttpError(403, "This account is being deleted.", "Login failed")
            userInfo(u)
        }
        get("user/verify") { account().verified = 1; ok }
        post("user/forgot-password") {
            val email = needText("email")
            users.values.firstOrNull { it.email.equals(email, true) } ?: throw HttpError(404, "No account has this email.")
            ok
        }
        post("user/change-password") {
            val u = account()
            if (u.password != need("current_password")) throw HttpError(400, "The current password is wrong.", "Change password failed")
            u.password = needText("new_password")
            ok
        }
        post("user/update") {
            val u = account()
            if (u.password != need("password")) throw HttpError(400, "The password is wrong.", "Update failed")
            val email = json.str("email")?.trim()?.takeIf { it.isNotEmpty() }
            if (email != null && users.values.any { it != u && it.email.equals(email, true) }) throw HttpError(409, "This email is in use.", "Update failed")
            u.name = needText("user_name")
            u.email = email ?: u.email
            ok
        }
        post("user/set-name") {
            val u = user()
            val name = needText("user_name")
            if (u.name != null && u.name != name) spend(u, coinConfig.int("change_name") ?: 0)
            u.name = name
            userInfo(u)
        }
        get("user/request-delete-account") { account().deleteRequested = true; ok }
        post("user/fcm-token") { user().fcmToken = needText("fcm_token"); ok }
        get("user/fcm-token") { mapOf("fcm_token" to user().fcmToken) }
        get("user/check-remove-ads") { mapOf("is_remove" to user().removeAds) }
        post("user/coin-bonus") {
            val bonus = needInt("coin_bonus")
            if (bonus != coinConfig.int("video_bonus") && bonus != coinConfig.int("super_video_bonus")) throw HttpError(400, "Unknown coin bonus.")
            user().coins += bonus
            ok
        }

        // Lists
        get("movie/popular") { movieList("Popular", movies.sortedByDescending { it.views }) }
        get("movie/recent-release") { movieList("Recently released", movies.sortedWith(compareByDescending<Movie> { it.m.int("year") }.thenByDescending { it.m.str("updated") })) }
        get("movie/have-not-watched") { val u = user(); movieList("Not watched yet", movies.filter { it.id !in u.history }.sortedByDescending { it.views }) }
        get("movie/recent-added-episode") { movieList("New episodes", movies.filter { !it.isMovie }.sortedByDescending { it.m.str("updated") }) }
        get("movie/top-ranking") { movieList("Top ranking", movies.sortedByDescending { it.rate }) }
        get("movie/weekly-ranking") { movieList("Weekly ranking", movies.sortedByDescending { it.week }) }
        get("movie/top-ranking-country") { countryList("Top ranking") { it.rate } }
        get("movie/weekly-ranking-country") { countryList("Weekly ranking") { it.week.toDouble() } }
        get("movie/recommend") { val u = user(); movieList("Recommended", movies.filter { it.id !in u.history }.sortedByDescending { it.rate }) }
        get("search") {
            val kw = q("key_word")?.trim()?.lowercase()
            movieList("Search results", movies.filter { mv ->
                (kw == null || mv.name.lowercase().contains(kw) || mv.m.str("other")?.lowercase()?.contains(kw) == true) && (qi("year") ?: mv.m.int("year")) == mv.m.int("year")
            }.sortedByDescending { it.views })
        }
        get("search-top-ranking") { movieList("Top searches", movies.sortedWith(compareByDescending<Movie> { searchCounts[it.id] ?: 0 }.thenByDescending { it.views }).take(10)) }
        post("search-tracking") {
            need("conditions")
            json.int("movie_id")?.let { searchCounts[movie(it).id] = (searchCounts[it] ?: 0) + 1 }
            ok
        }
        get("movie/(\\d+)/suggestion") {
            val mv = movie(id())
            movieList("You may also like", movies.filter { it != mv && it.genres.any(mv.genres::contains) }
                .sortedWith(compareByDescending<Movie> { it.genres.count(mv.genres::contains) }.thenByDescending { it.views }).take(12))
        }
        get("user/favorite-categories") {
            val u = user()
            u.favs.keys.flatMap { movie(it).genres }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
                .map { mapOf("id" to categories.indexOf(it.key) + 1, "title" to it.key) }
        }

        // Title, episodes, streams
        get("movie/(\\d+)") {
            val mv = movie(id())
            mv.views++
            mv.week++
            mapOf("id" to mv.id, "movie_name" to mv.name, "thumbnail" to base + "img/poster-${mv.id}.png", "sub_type" to (if (mv.m["dub"] == true) "dub" else "sub"),
                "movie_type" to if (mv.isMovie) "Movie" else "Series", "year_released" to mv.m.int("year"), "plot_summary" to mv.m["desc"],
                "status" to (mv.m["status"] ?: "Completed"), "other_name" to mv.m["other"], "categories" to mv.genres, "view_count" to mv.views, "rate" to mv.rate,
                "is_favorite" to (mv.id in user().favs), "my_anime_list_link" to null)
        }
        get("movie/(\\d+)/list-episodes") {
            val mv = movie(id())
            val first = qi("start_position") ?: ((page - 1) * limit + 1)
            mapOf("data" to (first.coerceAtLeast(1)..mv.episodes).take(limit).map { episode(mv, it) },
                "user_agent" to cat["app_config"].obj()?.str("user_agent"), "current_page" to page, "total_items" to mv.episodes)
        }
        get("source/(\\d+)/(\\d+)") { stream(episodeOf(id())) }
        get("embed/(\\d+)/(\\d+)") {
            val mv = episodeOf(id())
            Raw(("<!DOCTYPE html><html><head><title>${mv.name}</title></head><body><video controls>" +
                "<source src=\"${base}media/${cat.str("video")}\" type=\"video/mp4\" label=\"360p\"></video></body></html>").toByteArray(), "text/html; charset=utf-8")
        }
        post("episode-data-decrypt") {
            val data = needText("data")
            if (data.startsWith("{")) {
                val page = runCatching { parse(data).obj() }.getOrNull() ?: throw HttpError(422, "The page is not valid JSON.")
                return@post mapOf("source" to page["source"], "source_bk" to page["source_bk"], "player_header" to page["player_header"])
            }
            fun attr(tag: String, n: String) = Regex("\\b$n=\"([^\"]*)\"").find(tag)?.groupValues?.get(1)
            val sources = Regex("<source\\b[^>]*>").findAll(data).mapNotNull { t ->
                attr(t.value, "src")?.let { mapOf("file" to it, "label" to attr(t.value, "label"), "default" to null, "type" to attr(t.value, "type")?.substringAfter('/')) }
            }.toList()
            if (sources.isEmpty()) throw HttpError(422, "No stream found in the page.")
            mapOf("source" to sources, "source_bk" to emptyList<Any>(), "player_header" to JSON.toJson(mapOf("Referer" to base)))
        }
        // The HLS stream under hls/ was made once with ffmpeg 5.1 from sample.mp4 and a 660 Hz tone: two video
        // variants (426x240, 640x360) and two audio renditions (en: the sample's sound, fr: the tone), TS segments:
        //   ffmpeg -i ../sample.mp4 -f lavfi -i sine=frequency=660:duration=3:sample_rate=22050
        //     -filter_complex "[0:v]split=2[a][b];[a]scale=426:240[v240];[b]scale=640:360[v360]"
        //     -map "[v240]" -map "[v360]" -map 0:a -map 1:a -c:v libx264 -profile:v baseline -preset veryslow -r 10 -g 30
        //     -b:v:0 16k -b:v:1 24k -c:a aac -ac 1 -ar 22050 -b:a 16k -f hls -hls_time 4 -hls_playlist_type vod
        //     -hls_segment_filename '%v_%d.ts' -var_stream_map "v:0,agroup:aud,name:240p v:1,agroup:aud,name:360p
        //     a:0,agroup:aud,language:en,name:en,default:yes a:1,agroup:aud,language:fr,name:fr" -master_pl_name master.m3u8 '%v.m3u8'
        get("media/((?:hls/)?[\\w.-]+)") {
            val name = m.groupValues[1]
            if (name != cat.str("video") && cat.list("subtitles").none { it.obj()?.str("file") == name } &&
                !Regex("hls/[\\w-]+\\.(m3u8|ts)").matches(name)) throw HttpError(404, "No such file.")
            val bytes = file(name) ?: throw HttpError(404, "No such file.")
            val type = if (name.endsWith(".mp4")) "video/mp4" else if (name.endsWith(".vtt")) "text/vtt" else if (name.endsWith(".m3u8")) "application/vnd.apple.mpegurl"
                else if (name.endsWith(".ts")) "video/mp2t" else "application/x-subrip"
            val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(header("Range") ?: "") ?: return@get Raw(bytes, type, headers = mapOf("Accept-Ranges" to "bytes"))
            val from = range.groupValues[1].toInt()
            val to = (range.groupValues[2].toIntOrNull() ?: bytes.size - 1).coerceAtMost(bytes.size - 1)
            if (from > to) throw HttpError(416, "Range not satisfiable.")
            Raw(bytes.copyOfRange(from, to + 1), type, 206, mapOf("Content-Range" to "bytes $from-$to/${bytes.size}", "Accept-Ranges" to "bytes"))
        }
        get("img/([\\w-]+)\\.png") { png(m.groupValues[1]) }
        get("upload/(\\d+)") { uploads.getOrNull(id())?.let { Raw(it.bytes, it.type ?: "image/jpeg") } ?: throw HttpError(404, "No such image.") }

        // History, favourites, play lists
        get("movie/histories") {
            val u = user()
            val top = top10()
            mapOf("data" to paged(u.history.entries.reversed().sortedByDescending { it.value.long("updated_at") }).map { (id, h) ->
                item(movie(id), u, top) + ("history_data" to listOf("last_episode_watched", "current_episode", "total_episode", "last_time_watched", "episode_total_time").associateWith { h[it] })
            }, "label" to "Continue watching", "current_page" to page)
        }
        get("movie/(\\d+)/history") {
            val mv = movie(id())
            val h = user().history[mv.id]
            mapOf("movie_id" to mv.id, "movie_type" to if (mv.isMovie) "Movie" else "Series", "history_data" to h?.let {
                listOf("episode_id", "last_episode_watched", "current_episode", "total_episode", "last_time_watched", "episode_total_time", "updated_at").associateWith { k -> it[k] }
            })
        }
        post("movie/(\\d+)/history") {
            val mv = movie(id())
            user().history.remove(mv.id)
            user().history[mv.id] = json + ("updated_at" to System.currentTimeMillis())
            ok
        }
        delete("movie/(\\d+)/history") { user().history.remove(movie(id()).id); ok }
        post("movie/(\\d+)/favorite") {
            val mv = movie(id())
            val u = user()
            val list = json.int("play_list_id")?.also { if (it !in u.lists) throw HttpError(404, "No such play list.") }
            u.favs.remove(mv.id)
            if (need("is_favorite") == true) u.favs[mv.id] = list
            ok
        }
        get("user/favorite-movies") { user().favs.keys.toList() }
        get("user/favorites") {
            val list = qi("play_list_id")
            val u = user()
            val l = u.favs.entries.reversed().filter { list == null || it.value == list }.map { movie(it.key) }
            mapOf("data" to paged(l).map { item(it, u) }, "current_page" to page, "total_items" to l.size)
        }
        get("user/play-list") { playLists(user()) }
        post("user/play-list") { val u = user(); val name = needText("play_list_name"); u.lists[nextId++] = name; playLists(u) }
        delete("user/play-list") {
            val u = user()
            val id = needInt("play_list_id")
            u.lists.remove(id) ?: throw HttpError(404, "No such play list.")
            u.favs.replaceAll { _, v -> if (v == id) null else v }
            playLists(u)
        }

        // Votes and comments
        post("movie/(\\d+)/vote") {
            val point = needInt("point")
            if (point !in 1..10) throw HttpError(400, "point must be 1 to 10.")
            movie(id()).votes[json.str("device_id") ?: "user-${user().id}"] = point
            ok
        }
        get("movie/(\\d+)/comments") {
            val mv = movie(id())
            val me = user()
            val l = comments.filter { it.movie == mv.id }.sortedByDescending { it.id }
            val top = l.filter { it.likes.isNotEmpty() }.sortedByDescending { it.likes.size }.take(3).mapIndexed { i, c -> c.id to 3 - i }.toMap()
            mapOf("comments" to paged(l).map { comment(it, me, top) }, "current_page" to page, "total_page" to (l.size + limit - 1) / limit)
        }
        post("movie/(\\d+)/comment") {
            val mv = movie(id())
            val u = user()
            val c = Comment(nextId++.toLong(), mv.id, u, json.str("user_name")?.takeIf { it.isNotBlank() } ?: u.name ?: throw HttpError(400, "Set a user name first."), needText("comment"), now())
            comments += c
            mapOf("id" to c.id, "comment" to c.text, "created_at" to c.created, "total_like" to 0, "is_like" to false)
        }
        post("comment/(\\d+)/like") {
            val c = comments.firstOrNull { it.id == id().toLong() } ?: throw HttpError(404, "No such comment.")
            if (need("is_like") == true) c.likes += user().id else c.likes -= user().id
            ok
        }
        post("comment/(\\d+)/report") {
            (comments.firstOrNull { it.id == id().toLong() } ?: throw HttpError(404, "No such comment.")).reports += user().id
            ok
        }

        // Store
        get("shop/avatars") { mapOf("data" to shopAvatars(user()), "change_price" to cat.int("change_avatar_price")) }
        get("shop/avatar-frames") {
            val u = user()
            frames.map { f -> mapOf("id" to f.int("id"), "url" to base + "img/frame-${f.int("id")}.png", "price" to f.int("price"), "name" to f.str("name"),
                "is_owner" to (f.int("id") in u.frames), "is_using" to (u.frame == f.int("id"))) }
        }
        post("shop/user/buy-avatar-frame") {
            val u = user()
            val f = frames.firstOrNull { it.int("id") == needInt("frame_id") } ?: throw HttpError(404, "No such frame.")
            if (f.int("id")!! in u.frames) throw HttpError(409, "You already own this frame.")
            spend(u, f.int("price") ?: 0)
            u.frames += f.int("id")!!
            ok
        }
        post("shop/user/select-avatar-frame") {
            val u = user()
            val id = needInt("frame_id")
            if (id !in u.frames) throw HttpError(403, "Buy this frame first.")
            u.frame = id
            ok
        }
        post("shop/user/select-avatar") {
            val u = user()
            val id = needInt("ava_id")
            if (shopAvatars(u).none { it["id"] == id }) throw HttpError(404, "No such avatar.")
            u.avatar = id
            ok
        }
        post("shop/user/upload-avatar") {
            val parts = parts()
            val u = users[parts["user_id"]?.text?.toIntOrNull()] ?: user()
            val image = parts.values.firstOrNull { it.file != null && it.bytes.isNotEmpty() } ?: throw HttpError(400, "image is missing.")
            spend(u, cat.int("change_avatar_price") ?: 0)
            uploads += image
            val id = nextId++
            avatars[id] = "upload/${uploads.size - 1}"
            avatarOwner[id] = u.id
            u.avatar = id
            shopAvatars(u)
        }

        // Reviews
        get("reviews") {
            val me = user()
            val l = reviews.filter { r ->
                me.id !in r.reports && matches(r.movie, q("category")) && (qi("recommend_tag") ?: r.rec) == r.rec && (qi("spoiler_tag") ?: r.spoiler) == r.spoiler &&
                    when (qi("reviewer")) { 1 -> r.user.id in me.following; 2 -> famous(r.user); else -> true }
            }.sortedWith(if (qi("order_by") == 1) compareByDescending<Review> { it.reactions.size } else compareByDescending { it.created })
            mapOf("data" to paged(l).map { r ->
                mapOf("reviewer" to reviewer(r.user, me), "movie" to item(r.movie, me), "review_post" to mapOf("id" to r.id, "content" to r.content,
                    "recommend_tag" to r.rec, "spoiler_tag" to r.spoiler, "review_rating" to r.rating, "total_dislike" to r.count(1), "total_like" to r.count(2),
                    "total_love" to r.count(3), "reaction_type" to (r.reactions[me.id] ?: 0), "created_at" to r.created))
            }, "current_page" to page)
        }
        post("reviews/check-movie") {
            val mv = byId[needInt("movie_id")]
            val me = user()
            val why = if (mv == null) "No title has this id." else if (reviews.any { it.user == me && it.movie == mv }) "You have already reviewed this title." else null
            mapOf("valid" to (why == null), "invalid_message" to why, "movie" to mv?.let { item(it, me) })
        }
        post("reviews/post") {
            val u = account()
            val mv = movie(needInt("movie_id"))
            if (reviews.any { it.user == u && it.movie == mv }) throw HttpError(409, "You have already reviewed this title.")
            val rating = needInt("review_rating")
            if (rating !in 0..10) throw HttpError(400, "review_rating must be 0 to 10.")
            val content = needText("content")
            spend(u, coinConfig.int("post_review") ?: 0)
            reviews += Review(nextId++, u, mv, content, needInt("recommend_tag"), needInt("spoiler_tag"), rating, now())
            ok
        }
        post("reviews/reaction") {
            val r = reviews.firstOrNull { it.id == needInt("review_post_id") } ?: throw HttpError(404, "No such review.")
            val type = needInt("reaction_type")
            if (type !in 0..3) throw HttpError(400, "reaction_type must be 0 to 3.")
            if (type == 0) r.reactions.remove(user().id) else r.reactions[user().id] = type
            mapOf("review_post_id" to r.id, "total_dislike" to r.count(1), "total_like" to r.count(2), "total_love" to r.count(3))
        }
        post("reviews/report") {
            (reviews.firstOrNull { it.id == needInt("review_post_id") } ?: throw HttpError(404, "No such review.")).reports += user().id
            ok
        }
        post("reviews/follow-reviewer") {
            val me = user()
            val id = needInt("reviewer_id")
            if (id == me.id || users[id] == null) throw HttpError(400, "This reviewer can't be followed.")
            if (need("is_following") == true) me.following += id else me.following -= id
            ok
        }

        // News posts
        get("news_post") { mapOf("data" to paged(news.sortedByDescending { it.created }).map { newsPost(it) }, "current_page" to page) }
        get("news_post/(\\d+)") { newsPost(news.firstOrNull { it.id == id() } ?: throw HttpError(404, "No such post.")) }
        get("news_post/(\\d+)/comments") {
            mapOf("comments" to paged(newsComments.filter { it.post == id() }.sortedByDescending { it.id }).map { c ->
                mapOf("id" to c.id, "user_name" to (c.user.name ?: c.user.account), "avatar_url" to avatarUrl(c.user), "avatar_frame_url" to frameUrl(c.user),
                    "comment" to c.text, "created_at" to c.created)
            }, "current_page" to page)
        }
        post("news_post/(\\d+)/comment") {
            val post = news.firstOrNull { it.id == id() } ?: throw HttpError(404, "No such post.")
            val u = user()
            if (u.name == null && u.account == null) throw HttpError(400, "Set a user name first.")
            newsComments += NewsComment(nextId++, post.id, u, needText("comment"), now())
            ok
        }
        post("news_post/post") {
            val u = account()
            val parts = parts()
            fun text(n: String) = parts[n]?.text?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "$n is missing.")
            val image = parts["image"]?.takeIf { it.bytes.isNotEmpty() } ?: throw HttpError(400, "image is missing.")
            uploads += image
            news += News(nextId++, text("title"), text("content"), parts["tags"]?.text, u.name ?: u.account, now(), parts["layout_type"]?.text?.toIntOrNull(), "upload/${uploads.size - 1}")
            mapOf("message" to "Your post is published.")
        }
    }
}
