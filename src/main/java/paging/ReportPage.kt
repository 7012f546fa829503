package paging

/**
 * One page for InfiniteRecyclerView: its items, and whether another page may follow.
 */
data class ReportPage<D>(
    val items: MutableList<D>,
    val hasNext: Boolean,
)
