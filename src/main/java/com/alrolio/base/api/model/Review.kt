/*
 * Builds option lists for review filters and sort order, each pairing a display label with a code
 * from the matching enum. All four are top-level mutable lists, so a change to one is seen
 * everywhere it is read.
 */
package com.alrolio.base.api.model

import unnamed.FilterData

/**
 * Each list passes true as the third argument only for its first entry.
 */
val recommendTagValues = mutableListOf(
    FilterData("All", RecommendTag.ALL.value, true),
    FilterData("Recommended", RecommendTag.RECOMMENDED.value),
    FilterData(
        "Mixed Feelings",
        RecommendTag.MIXED_FEELINGS.value
    ),
    FilterData(
        "Not Recommended",
        RecommendTag.NOT_RECOMMENDED.value
    ),
)

val spoilerTagValues = mutableListOf(
    FilterData("All", SpoilerTag.ALL.value, true),
    FilterData("No Spoiler", SpoilerTag.NO_SPOILER.value),
    FilterData(
        "A Few Spoilers",
        SpoilerTag.A_FEW_SPOILERS.value
    ),
    FilterData("Spoiler", SpoilerTag.SPOILER.value),
)

val reviewerTagValues = mutableListOf(
    FilterData("All", ReviewerTag.ALL.value, true),
    FilterData(
        "Reviewer Following",
        ReviewerTag.REVIEWER_FOLLOWING.value
    ),
    FilterData(
        "Famous Reviewer",
        ReviewerTag.FAMOUS_REVIEWER.value
    ),
)

val reviewOrderByValues = mutableListOf(
    FilterData("Newest", ReviewOrderBy.NEWEST.value, true),
    FilterData("Most Reaction", ReviewOrderBy.MOST_REACTION.value),
)
