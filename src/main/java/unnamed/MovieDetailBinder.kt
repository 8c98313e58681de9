/*
 * Fills a DetailFragment's detail views from one MovieDetailData, then starts loading comments
 * again. Every view is reached through a nullable binding, so a missing binding or view is skipped
 * without error. Missing text fields become empty strings, a missing rate falls back to a default,
 * and the joined categories fill two views.
 */
package unnamed

import com.alrolio.R
import com.alrolio.base.api.model.MovieData
import com.alrolio.base.api.model.MovieDetailData
import com.alrolio.mainapp.main.detail.DetailFragment
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Lambda

/**
 * Preenche as views de detalhe do [DetailFragment] com dados de [MovieDetailData].
 */
class MovieDetailBinder(
    val fragment: DetailFragment
) : Lambda<Unit>(1), Function1<MovieDetailData, Unit> {

    override fun invoke(data: MovieDetailData) {
        val f = fragment

        // Carrega o thumbnail na imageBanner
        if (data != null) {
            val thumbnail = data.thumbnail
            // The banner is loaded and passed to setGone with false only when a thumbnail is
            // present; otherwise the banner is left as it was.
            if (thumbnail != null) {
                f.binding?.imageBanner?.let { iv ->
                    Glide
                        .with(f.requireContext())
                        .load(thumbnail)
                        .into(iv)
                }
                f.binding?.imageBanner?.let { iv ->
                    ViewUtils.setGone(iv, false)
                }
            }
        }

        // Ícone de favorito
        val isFavorite = data.isFavorite
        // A null isFavorite counts as not favorite and shows the add icon.
        val favoriteIcon: Int = if (isFavorite != null && isFavorite) R.drawable.icon_favorite_36 else R.drawable.ic_add
        f.binding?.favoriteButton?.setImageResource(favoriteIcon)

        // Títulos
        f.binding?.titleTop?.text = data.movieName ?: ""

        // Junta as categorias separadas por vírgula
        var categoryStr = ""
        // A null entry adds nothing. Each later entry is appended after ", ", for example
        // "Action, Drama".
        data.categories?.forEach { category ->
            categoryStr = if (category == null) categoryStr else if (categoryStr.isBlank()) category else "$categoryStr, $category"
        }

        f.binding?.viewCount?.text = f.getString(R.string.view_count_format, ViewUtils.formatCount(data.viewCount))

        // A missing rate is shown as 6.5 through the rate_star format.
        val rate = data.rate ?: 6.5f
        f.binding?.rate?.text = f.getString(R.string.rate_star, rate)

        // The same joined string fills both genresTop and genres, so both show identical text.
        f.binding?.genresTop?.text = categoryStr

        f.binding?.title?.text = data.movieName ?: ""
        f.binding?.plot?.text = data.plotSummary ?: ""
        f.binding?.type?.text = data.movieType ?: ""
        f.binding?.genres?.text = categoryStr
        // A null year is shown as an empty string, not the text "null".
        f.binding?.year?.text = data.yearReleased?.toString() ?: ""

        // A subType matching the DUB type in any letter case shows the dub label; null or any
        // other value shows the sub label.
        val subText = if (data.subType?.equals(MovieData.Companion.SubType.DUB.type, ignoreCase = true) == true) {
            f.getString(R.string.eng_dub)
        } else {
            f.getString(R.string.eng_sub)
        }
        f.binding?.subType?.text = subText

        f.binding?.status?.text = data.status ?: ""
        f.binding?.otherName?.text = data.otherName ?: ""

        // Reinicia a paginação e carrega a primeira página
        f.listMode = 1
        f.pageSize = 40
        // Both values are stored on the fragment and also passed to fetchComments together with
        // the user id from app preferences.
        f.viewModel.fetchComments(f.repository.appPreferences.getUserId(), f.listMode, f.pageSize)
    }
}
