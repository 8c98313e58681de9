package unnamed

import android.content.Intent
import android.view.View
import com.alrolio.R
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.bottomsheet.MovieDetailBottomSheet

/**
 * The movie preview sheet's buttons, by index: 0 the preview image and 4 "view detail" open the
 * detail screen, 1 closes the sheet, 2 saves to or removes from the favourites (the icon follows),
 * 3 shares the movie's name. Nothing happens without a movie or outside MainActivity.
 */
class MovieDetailClickListener(val sheet: MovieDetailBottomSheet, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val movie = sheet.movie ?: return
        val activity = sheet.activity as? MainActivity ?: return
        when (index) {
            1 -> sheet.dismiss()
            2 -> {
                activity.homeViewModel.toggleFavorite(movie, null)
                sheet.setIcon(if (movie.isFavorite == true) R.drawable.icon_favorite_36 else R.drawable.ic_add)
            }
            3 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, movie.movieName ?: "")
                activity.startActivity(Intent.createChooser(intent, null))
            }
            else -> {
                val id = movie.id ?: return
                sheet.dismiss()
                activity.openMovie(id, false, false)
            }
        }
    }
}
