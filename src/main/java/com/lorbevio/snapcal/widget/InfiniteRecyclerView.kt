/*
 * Loads data page by page into a RecyclerView as the user scrolls. initialize stores the
 * first-page supplier, the function that builds the next supplier from an item, and the data
 * listener; startLoading then fetches the first page on the main dispatcher. Each page goes
 * through handlePageData, which turns paging on or off from hasNext, swaps in the supplier built
 * from the page's last item, hands the items to the listener and clears the loading flag. A scroll
 * listener fetches again once the list can no longer scroll toward its end.
 */
package com.lorbevio.snapcal.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import paging.ReportPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * RecyclerView that loads the next page from the supplier when scrolled to its end.
 */

class InfiniteRecyclerView<D>(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    private lateinit var supplier: suspend () -> ReportPage<D>
    /**
     * Given the last item of a page, returns the supplier for the page after it; handlePageData
     * stores the result in supplier.
     */
    private lateinit var nextSupplierFunction: suspend (D) -> (suspend () -> ReportPage<D>)
    /**
     * Set while a page request is in flight so the scroll listener does not start a second one;
     * cleared in handlePageData after the listener runs.
     */
    private var loading = false
    private lateinit var onLoadDataListener: (MutableList<D>) -> Unit
    private var loadJob : Job? = null
    /**
     * Only true after a page reports hasNext; while false, reaching the end fetches nothing.
     */
    private var pageable : Boolean = false
    /**
     * When true the end is the top, so the scroll check uses direction -1 instead of 1.
     */
    private var reverse : Boolean = false

    fun initialize (firstSupplier: suspend () -> ReportPage<D>,
                    nextSupplierFunction: suspend (D) -> (suspend () -> ReportPage<D>),
                    onLoadDataListener :(MutableList<D>) -> Unit,
                    reverse: Boolean = false) {
        // Cancels a still-running fetch from an earlier setup before the suppliers and listener
        // are replaced.
        loadJob?.cancel()
        this.supplier = firstSupplier
        this.onLoadDataListener = onLoadDataListener
        this.nextSupplierFunction = nextSupplierFunction
        this.reverse = reverse
        startLoading()
    }
    private fun startLoading(){
        // Paging stays off until the first page arrives and reports hasNext.
        setPageable(false)
        loading = false
        val pageHandler = {
            reportPage: ReportPage<D> ->
                handlePageData(this@InfiniteRecyclerView, reportPage)
        }
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            loading = true
            pageHandler.invoke( supplier.invoke())
        }
       addOnScrollListener(object : RecyclerView.OnScrollListener() {
           override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
               if (pageable) {
                   // A false canScrollVertically means the list sits at its end in the paging
                   // direction.
                   if (!this@InfiniteRecyclerView.canScrollVertically(if (reverse) -1 else 1) && !loading) {
                       loading = true
                       loadJob = CoroutineScope(Dispatchers.Main).launch {
                           pageHandler.invoke(supplier.invoke())
                       }
                   }
               }
           }
       })
    }

    private fun setPageable(isPageable: Boolean) {
        if ( pageable == isPageable ) { return; }
        pageable = isPageable
    }
    companion object {
        private fun <D> handlePageData(view: InfiniteRecyclerView<D>, data: ReportPage<D>) {
            val content = data.items
            view.setPageable(data.hasNext)
            CoroutineScope(Dispatchers.Main).launch {
                // An empty page keeps the current supplier, so the next fetch repeats the same
                // request.
                if( content.isNotEmpty()) {
                    // the supplier for the following page is built from the last loaded item
                    view.supplier =
                        withContext(Dispatchers.Main) {
                            view.nextSupplierFunction.invoke(content[content.size - 1])
                        }
                }
                view.onLoadDataListener.invoke(content)
                view.loading = false
                withContext(Dispatchers.Main) {
                    delay(10)
                }
            }
        }
    }


}
