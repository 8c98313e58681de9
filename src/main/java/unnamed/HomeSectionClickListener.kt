/*
 * Routes a tap on one of the home screen's sections to the matching HomeFragment action, chosen by
 * the sectionIndex fixed at construction. Most indices open the fragment's show-all page with the
 * visible text of that section's header view and the type, movie type and category that
 * HomeFragment holds for the section. The other indices switch fragments through mainActivity,
 * open a filter, or show the category dialog. The listener keeps no state of its own and reads the
 * fragment's fields inside onClick, so it uses whatever values the fragment holds at the moment of
 * the tap.
 */
package unnamed

import android.view.View
import com.alrolio.base.api.model.MovieData
import com.alrolio.mainapp.main.MainActivity
import com.alrolio.mainapp.main.home.HomeFragment
import com.alrolio.mainapp.main.profile.ProfileFragment
import com.alrolio.mainapp.main.search.SearchFragment

/** Home section click handlers */
class HomeSectionClickListener(
    val homeFragment: HomeFragment,
    val sectionIndex: Int
) : View.OnClickListener {

    /**
     * The tapped view is ignored and only sectionIndex decides the action, so each section needs
     * its own listener instance.
     */
    override fun onClick(v: View?) {
        // Header views do not follow the index order: for example, index 4 reads itemTitle10,
        // index 0 reads itemTitle5 and index 5 reads itemTitle1. In every show-all branch, a null
        // binding makes the safe-call chain yield null, and toString() then passes the text "null"
        // as the page title.
        when (sectionIndex) {
            // Sections 0 to 6 all pass MovieType.ALL with the section's default category.
            4 -> {
                homeFragment.openShowAll(
                    homeFragment.binding?.itemTitle10?.text.toString(),
                    homeFragment.section4Type,
                    MovieData.Companion.MovieType.ALL.type,
                    homeFragment.section4DefaultCategory
                )
            }

            // Sections 7, 8 and 9 instead pass the movie type and category HomeFragment keeps for
            // that section.
            8 -> {
                homeFragment.openShowAll(
                    homeFragment.binding?.itemTitle12?.text.toString(),
                    homeFragment.section8Type,
                    homeFragment.section8MovieType,
                    homeFragment.section8Category
                )
            }

            2 -> {
                homeFragment.openShowAll(
                    homeFragment.binding?.itemTitle8?.text.toString(),
                    homeFragment.section2Type,
                    MovieData.Companion.MovieType.ALL.type,
                    homeFragment.section2DefaultCategory
                )
            }

            1 -> {
                homeFragment.openShowAll(
                    homeFragment.binding?.itemTitle7?.text.toString(),
                    homeFragment.section1Type,
                    MovieData.Companion.MovieType.ALL.type,
                    homeFragment.section1DefaultCategory
                )
            }

            3 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle9?.text.toString(),
                    action = homeFragment.section3Type,
                    movieType = MovieData.Companion.MovieType.ALL.type,
                    category = homeFragment.section3DefaultCategory
                )

            }

            7 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle11?.text.toString(),
                    action = homeFragment.section7Type,
                    movieType = homeFragment.section7MovieType,
                    category = homeFragment.section7Category
                )

            }

            // Section 9 takes its title from contentTitle rather than from an itemTitle view.
            9 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.contentTitle?.text.toString(),
                    action = homeFragment.section9Type,
                    movieType = homeFragment.section9MovieType,
                    category = homeFragment.section9Category
                )

            }

            0 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle5?.text.toString(),
                    action = homeFragment.featuredType,
                    movieType = MovieData.Companion.MovieType.ALL.type,
                    category = homeFragment.featuredCategory
                )

            }

            5 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle1?.text.toString(),
                    action = homeFragment.section5Type,
                    movieType = MovieData.Companion.MovieType.ALL.type,
                    category = homeFragment.section5DefaultCategory
                )

            }

            6 -> {
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle2?.text.toString(),
                    action = homeFragment.section6Type,
                    movieType = MovieData.Companion.MovieType.ALL.type,
                    category = homeFragment.section6DefaultCategory
                )

            }

            // Because of the safe call, this branch does nothing while mainActivity is null, and
            // the same holds for 11 and 14.
            10 -> {
                homeFragment.mainActivity?.switchFragment(ProfileFragment.TAG, null, true)
            }

            11 -> {
                homeFragment.mainActivity?.switchFragment(SearchFragment.TAG, null, true)
            }

            // Indices 12 and 13 open the filter for shows and for movies, both with the category
            // "All".
            12 -> {
                homeFragment.openFilter(MovieData.Companion.MovieType.SHOWS.type, "All")
            }

            13 -> {
                homeFragment.openFilter(MovieData.Companion.MovieType.MOVIE.type, "All")
            }

            14 -> {
                homeFragment.mainActivity?.showMovieCategoryDialog()
            }

            else -> {
                // Any index outside 0 to 14, negative ones included, opens show-all titled from
                // itemTitle6 with the fixed action 7, MovieType.ALL and category "All".
                homeFragment.openShowAll(
                    pageTitle = homeFragment.binding?.itemTitle6?.text.toString(),
                    action = 7,
                    movieType = MovieData.Companion.MovieType.ALL.type,
                    category = "All"
                )
            }
        }
    }

}
