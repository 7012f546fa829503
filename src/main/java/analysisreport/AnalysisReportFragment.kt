/*
 * Shows analysis reports in a paged list: on view creation it loads from yesterday's date, then
 * reloads whenever a LabelHolder event arrives on the event bus. loadReports gives the list two
 * suppliers. fetchReports fetches the first page, clears the adapter and switches between the list
 * and the empty text. fetchPage fetches the day before a given report. Every loaded page goes to
 * populateAdapter, which appends it to ReportAdapter and posts whether any report is still
 * ungenerated. Ungenerated cards open a dialog whose result marks the report generated; generated
 * cards open the full report.
 */
package analysisreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.BoolValueHolder
import app.event.EventBus
import app.event.LabelHolder
import app.media.addDialogFragment
import app.media.skeletonConfig
import app.media.currentDateString
import app.media.formatDate
import app.media.launchInLifecycle
import app.media.minusDays
import app.media.setMarkdown
import app.media.toDateString
import app.res.BindingFragment
import app.res.LayoutRes
import app.res.StringRes
import app.util.ApiProvider
import app.binding.CardButtonBinding2
import app.binding.InfiniteListBinding2
import com.lorbevio.snapcal.report.AnalysisReport
import com.lorbevio.snapcal.report.ReportFullActivity
import com.lorbevio.snapcal.widget.InfiniteRecyclerView
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paging.ReportPage
import app.skeleton.SkeletonController

/**
 * Shows the analysis reports in a paged list, loading earlier dates as the list is scrolled.
 */
class AnalysisReportFragment :
    BindingFragment<InfiniteListBinding2>(InfiniteListBinding2::inflate){

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.launchInLifecycle {
            // 리스트 레이아웃 세팅 (Setup layout)
            requireBinding().list.layoutManager = LinearLayoutManager(requireContext())
            
            // 스켈레톤 UI 표시 (Show Skeleton UI)
            SkeletonController(requireBinding().list, LayoutRes.itemReportSkeleton, 5, requireContext().skeletonConfig()).showSkeleton()

            // 레이블 이벤트 구독, 레이블이 없으면 어제 날짜 사용 (Subscribe label event, falling back to yesterday)
            loadReports(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1)).currentDateString())
            // Runs after the initial load, and each event calls loadReports again. A null label
            // falls back to the same yesterday string used for the initial load.
            EventBus.getInstance().subscribe(LabelHolder::class.java) { holder ->
                val label = holder.label ?: Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1)).currentDateString()
                loadReports(label)
            }
        }
    }

    private fun loadReports(dateString: String){
        @Suppress("UNCHECKED_CAST")
        val recyclerView = requireBinding().list as InfiniteRecyclerView<AnalysisReport>
        // Each call replaces both suppliers on the same list. nextSupplierFunction maps a report
        // to a suspend lambda that fetches pages starting one day before that report's date.
        recyclerView.initialize(
            firstSupplier = { fetchReports(dateString) },
            nextSupplierFunction = { report -> { fetchPage(report) } },
            onLoadDataListener = ::populateAdapter,
        )

    }

    private suspend fun fetchReports(dateString: String):ReportPage<AnalysisReport>{
        val api = ApiProvider.getApi()
        val result = api.getAnalysisReports(dateString, 14)
        // A missing body becomes an empty list, so a failed or empty response is treated as having
        // no data and ends paging.
        val reportList = result.body() ?: emptyList()
        val emptyStuff = reportList.isEmpty()

        // UI work is switched to the main thread because this suspend function may run elsewhere.
        // binding is read null-safely in case the view is already gone.
        withContext(Dispatchers.Main) {
            (binding?.list?.adapter as? ReportAdapter)?.let{ adapter ->
                adapter.reports.clear()
                adapter.notifyDataSetChanged()
            }
            // An empty first page hides the list and shows emptyText; any reports do the reverse.
            binding?.list?.visibility = if (emptyStuff) View.GONE else View.VISIBLE
            binding?.emptyText?.visibility = if(!emptyStuff) View.GONE else View.VISIBLE
        }

        // hasNext is false only when this page came back empty, so paging stops at the first empty
        // response.
        return ReportPage(
            items = reportList.toMutableList(),
            hasNext = !emptyStuff
        )
    }

    private suspend fun fetchPage(report: AnalysisReport): ReportPage<AnalysisReport>{
        // Steps back one day so the next request starts before the given report's date rather than
        // repeating it.
        val prevDate = minusDays(report.date, 1).toDateString()
        val api = ApiProvider.getApi()
        val result = api.getAnalysisReports(prevDate, 14)
        val reportList = result.body() ?: emptyList()
        val emptyStuff = reportList.isEmpty()

        // Unlike fetchReports, this leaves the adapter and visibility alone, so results only
        // append.
        return ReportPage(
            items = reportList.toMutableList(),
            hasNext = !emptyStuff
        )
    }

    private fun populateAdapter(newReports: List<AnalysisReport>){
        // The adapter is created lazily on the first loaded page, with an empty backing list.
        if (binding?.list?.adapter !is ReportAdapter){
            binding?.list?.adapter = ReportAdapter(mutableListOf())
        }
        val adapter = binding?.list?.adapter as? ReportAdapter
        adapter?.let{
            // Inserted range starts after the existing rows: with 3 rows and 2 new reports,
            // positions 3 and 4 are inserted.
            val startPos = it.reports.size
            it.reports.addAll(newReports)
            it.notifyItemRangeInserted(startPos, newReports.size)

            // True when at least one loaded report is not generated; the whole list is scanned,
            // not only the new page.
            val hasUnlockable = it.reports.any { rep -> !rep.generated }
            EventBus.getInstance().post(BoolValueHolder(hasUnlockable))
        }
    }

    /**
     * Inner so holders can reach the fragment's requireContext, requireActivity and startActivity.
     * reports is mutated directly by the fragment, which then sends the matching notify call.
     */
    inner class ReportAdapter(val reports: MutableList<AnalysisReport>) : 
        RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
            val binding = CardButtonBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReportViewHolder(binding)
        }

        override fun getItemCount(): Int = reports.size

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            val newReport = reports[position]
            holder.bind(newReport, position)
        }

        inner class ReportViewHolder(private val binding: CardButtonBinding2) : 
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Recycled holders get both click listeners set again on every bind. A generated
             * report shows its content as markdown, hides materialButton and shows button and
             * relativeLayout. An ungenerated one shows the not-generated message with the opposite
             * visibilities.
             */
            fun bind(data: AnalysisReport, position: Int) {
                binding.textView1.text = data.date.formatDate(
                    requireContext().getString(StringRes.reportDateFormat)
                )
                binding.materialButton.setOnClickListener {
                    openGeneratingDialog(data, position)
                }
                binding.textView2.text = if (data.generated) {
                    data.content
                } else {
                    requireContext().getString(StringRes.reportNotGeneratedMessage)
                }
                if (data.generated){
                    binding.textView2.setMarkdown()
                }
                binding.materialButton.visibility = if (data.generated) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.button.visibility = if (data.generated) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.relativeLayout.visibility = if (data.generated) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.button.setOnClickListener {
                    openFullReport(data)
                }
            }

            private fun openGeneratingDialog(report: AnalysisReport, position: Int) {
                // The dialog is given the report id. Its callback keeps the bound report and the
                // bind-time position, which onReportGenerated does not use for notifying.
                addDialogFragment(requireActivity(),
                    AnalysisReportDialog().apply {
                        setReportId(report.id)
                        resultCallback = { analysisText ->
                            onReportGenerated(report, this@ReportAdapter, position, analysisText)
                        }
                    },
                    "AnalysisReportGeneratingDialog"
                )
            }

            private fun onReportGenerated(
                report: AnalysisReport,
                adapter: ReportAdapter,
                position: Int,
                analysisText: String
            ) {
                // The report object is changed in place, so the adapter's list sees the new
                // content without replacing the element.
                report.content = analysisText
                report.generated = true
                // The position is looked up now, since the list may have changed since binding.
                val currentPosition = adapter.reports.indexOfFirst { it === report }
                if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)

                // Posts again so listeners learn whether any ungenerated report remains after this
                // one was generated.
                val hasUnlockable = adapter.reports.any { rep -> !rep.generated }
                EventBus.getInstance().post(BoolValueHolder(hasUnlockable))
            }

            private fun openFullReport(report: AnalysisReport) {
                // Only generated reports start ReportFullActivity, passing their content under the
                // KEY_CONTENT extra.
                if (report.generated) {
                    startActivity(
                        android.content.Intent(requireContext(), ReportFullActivity::class.java)
                            .putExtra("KEY_CONTENT", report.content)
                    )
                }
            }
        }
    }
}
