/*
 * Drives a stacked bar chart of daily protein, carbohydrate and fat intake over a 7, 30 or 90 day
 * window. The constructor restores the saved window and unit into two toggle groups, then wires
 * those groups, three nutrient check boxes and two event-bus subscriptions to refresh. refresh
 * reads the window from the checked button and either serves it from a per-window cache or fetches
 * it in a coroutine. It then calls configureAxes to set up the axes and drawBars to turn each log
 * into one stacked entry. The unit is read from preferences at each draw and label, so the
 * listeners store it before calling refresh.
 */
package app.analytics.weekly

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.lorbevio.snapcal.analytics.NutritionFullscreenActivity
import com.lorbevio.snapcal.analytics.NutritionRatioLog
import app.analytics.ui.RoundedBarRenderer
import app.binding.BarChartBinding
import app.event.DaysChangedEvent
import app.event.EventBus
import app.event.UnitChangedEvent
import app.media.dpToPx
import app.media.epochDayToDate
import app.media.formatNumber
import app.media.getColorCompat
import app.media.getDimensionFloat
import app.media.isRtl
import app.media.launchInLifecycle
import app.media.toEpochDay
import app.media.pxToDp
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.util.ApiProvider
import app.util.PreferencesStore
import java.text.SimpleDateFormat
import java.util.Locale

class NutritionChartController(
	private val binding: BarChartBinding,
	private val lifecycleOwner: LifecycleOwner,
) {
	/**
	 * Fetched logs keyed by window length in days. Entries are written only on a non-null response
	 * and are never removed here, so later refreshes for that window redraw the stored list
	 * without fetching.
	 */
	private val cache = mutableMapOf<Int, List<NutritionRatioLog>>()

	// Identifies the latest refresh so that older responses are not drawn.
	private var requestSeq = 0

	// 영양비율 차트 초기 동작
	init {
		// 영양비율 차트 dayType
		val selectedDays = PreferencesStore.getInt(
			"analytics.nutrition.selected.days",
			DEFAULT_DAYS,
		)
		// Any saved value other than 30 or 90, including the default 7, selects the week button.
		binding.toggleGroupOne.check(
			when (selectedDays) {
				30 -> ResourceIds.btn_analytics_calorie_month
				90 -> ResourceIds.btn_analytics_calorie_3months
				else -> ResourceIds.btn_analytics_calorie_week
			},
		)
		// dayType 토글 변경 수신
		binding.toggleGroupOne.addOnButtonCheckedListener { _, checkedId, isChecked ->
			if (isChecked) {
				val days = when (checkedId) {
					ResourceIds.btn_analytics_calorie_week -> 7
					ResourceIds.btn_analytics_calorie_month -> 30
					ResourceIds.btn_analytics_calorie_3months -> 90
					else -> 7
				}
				// Stored so that the next construction restores this window. Only the checked side
				// of a toggle change reaches this line, so one switch triggers one refresh.
				PreferencesStore.putInt("analytics.nutrition.selected.days", days)
				refresh()
			}
		}

		// 값 단위 토글 설정
		if (PreferencesStore.getInt("analytics.nutrition.unit", 0) == 0) {
			binding.toggleGroupTwo.check(ResourceIds.btn_analytics_calorie_kcal)
		} else {
			binding.toggleGroupTwo.check(ResourceIds.btn_analytics_calorie_g)
		}
		// 값 단위 토글 변경 수신
		binding.toggleGroupTwo.addOnButtonCheckedListener { _, checkedId, isChecked ->
			if (isChecked) {
				// 0 : kcal, 1 : gram
				val unit = if (checkedId == ResourceIds.btn_analytics_calorie_g) {
					1
				} else {
					0
				}
				// Stored before refresh because isGramUnit reads the unit back from preferences,
				// not from the toggle.
				PreferencesStore.putInt("analytics.nutrition.unit", unit)
				refresh()
			}
		}

		// 차트 표시 비율 토글 수신
		binding.checkBoxThree.setOnCheckedChangeListener { _, _ ->
			refresh()
		}
		// Each check box only triggers a redraw. drawBars reads the checked states itself, so
		// turning one off drops both its segment and its color.
		binding.checkBoxOne.setOnCheckedChangeListener { _, _ ->
			refresh()
		}
		binding.checkBoxTwo.setOnCheckedChangeListener { _, _ ->
			refresh()
		}

		// dayType 변경 시 영양비율 차트 갱신
		lifecycleOwner.launchInLifecycle {
			// Window or unit changes published on the event bus also refresh the chart. The
			// subscription is started through launchInLifecycle with the given owner.
			EventBus
				.getInstance()
				.subscribe(DaysChangedEvent::class.java) {
					refresh()
				}
		}

		// 단위 변경 시 영양비율 차트 갱신
		lifecycleOwner.launchInLifecycle {
			EventBus
				.getInstance()
				.subscribe(UnitChangedEvent::class.java) {
					refresh()
				}
		}
	}

	/**
	 * Read from preferences on each access. A stored 1 means grams, and any other value is treated
	 * as kcal.
	 */
	private val isGramUnit: Boolean
		get() = PreferencesStore.getInt("analytics.nutrition.unit", 0) == 1

	// BarData 생성 및 차트 그리기
	private fun drawBars(data: List<NutritionRatioLog>) {
		// In right-to-left layouts every x value is negated so the day order is mirrored.
		// DateAxisFormatter takes the absolute value to recover the date.
		val isRtlMode = binding.root.context.isRtl()
		// rtl 판단 시 축의 음수, 양수값의 변경 필요
		val xMuti = if (isRtlMode) -1 else 1

		val isGram = isGramUnit
		val isProtein = binding.checkBoxThree.isChecked
		val isCarbs = binding.checkBoxOne.isChecked
		val isFat = binding.checkBoxTwo.isChecked

		// entries 생성
		val barEntries = data.map { log ->
			val proteinDisplay = if (isGram) log.proteinCalories / 4.0F else log.proteinCalories
			val carbsDisplay = if (isGram) log.carbohydratesCalories / 4.0F else log.carbohydratesCalories
			val fatDisplay = if (isGram) log.fatCalories / 9.0F else log.fatCalories

			// Values are added in the fixed order protein, carbohydrates, fat, skipping unchecked
			// nutrients. The colors list uses the same order and the same checks, so segment i
			// gets color i. With all three unchecked, each stack is empty.
			val values = mutableListOf<Float>()
			if (isProtein) values.add(proteinDisplay)
			if (isCarbs) values.add(carbsDisplay)
			if (isFat) values.add(fatDisplay)

			// x is the log's epoch day, so bars sit one unit apart and the x-axis granularity of 1
			// gives one label per day. For example, day 19000 becomes -19000 in RTL.
			BarEntry(log.date.toEpochDay().toFloat() * xMuti, values.toFloatArray())
		}

		// 영양비율별 colors 값 설정 (단백질, 탄수화물, 지방)
		val colors = mutableListOf<Int>()
		if (isProtein) colors.add(binding.root.context.getColorCompat(ColorRes.color_protein))
		if (isCarbs) colors.add(binding.root.context.getColorCompat(ColorRes.color_carbohydrates))
		if (isFat) colors.add(binding.root.context.getColorCompat(ColorRes.color_fat))

		// The label is empty because configureAxes disables the legend.
		val dataSet = BarDataSet(barEntries, "").apply {
			this.colors = colors
			valueTextColor = binding.root.context.getColorCompat(ColorRes.color_white)
			valueTextSize = binding.root.context.getDimensionFloat(DimenRes.dimen_3).pxToDp()
			valueFormatter = CalorieValueFormatter()
		}
		binding.barChart.data = BarData(dataSet)
		binding.barChart.animateY(200)
		binding.barChart.invalidate()
	}

	// 차트 축 설정
	private fun configureAxes(isGram: Boolean) {
		// legend, 터치, 확대, 축소 sub text 미사용
		binding.barChart.legend.isEnabled = false
		// The chart is display-only; a larger view is reached through the image button that opens
		// the fullscreen activity.
		binding.barChart.isTouchEnabled = false
		binding.barChart.isDragEnabled = false
		binding.barChart.isScaleEnabled = false
		binding.barChart.setPinchZoom(false)
		binding.barChart.description.isEnabled = false

		// 단위별 Y축 눈금 간격 (gram: 25, kcal: 100)
		val granularityValue = if (isGram) 25F else 100F

		// rtl 일 경우 오른쪽 축 사용
		val isRtlMode = binding.root.context.isRtl()
		// Only one y-axis is shown, chosen by layout direction. Its minimum is pinned to 0 so
		// stacks start at the baseline, and granularity keeps tick spacing at no less than 25 g or
		// 100 kcal.
		if (isRtlMode) {
			binding.barChart.axisRight.granularity = granularityValue
			binding.barChart.axisRight.textColor = binding.root.context.getColorCompat(ColorRes.color_white)
			binding.barChart.axisLeft.isEnabled = false
			binding.barChart.axisRight.axisMinimum = 0F
		} else {
			binding.barChart.axisRight.isEnabled = false
			binding.barChart.axisLeft.textColor = binding.root.context.getColorCompat(ColorRes.color_white)
			binding.barChart.axisLeft.granularity = granularityValue
			binding.barChart.axisLeft.axisMinimum = 0F
		}

		// X축 설정
		binding.barChart.xAxis.apply {
			position = XAxis.XAxisPosition.BOTTOM
			textColor = binding.root.context.getColorCompat(ColorRes.color_white)
			granularity = 1f
			valueFormatter = DateAxisFormatter()
		}

		// Y축 포맷터
		if (isRtlMode) {
			binding.barChart.axisRight.valueFormatter = object : ValueFormatter() {
				override fun getFormattedValue(value: Float): String {
					// The zero tick stays blank. Other ticks are truncated to an integer, passed
					// through formatNumber and suffixed with the unit read at format time.
					if (value == 0.0F) return ""

					val unit = if (isGramUnit) {
						"g"
					} else {
						"kcal"
					}
					return "${value.toInt().formatNumber()} $unit"
				}
			}
		} else {
			binding.barChart.axisLeft.valueFormatter = object : ValueFormatter() {
				override fun getFormattedValue(value: Float): String {
					if (value == 0.0F) return ""

					val unit = if (isGramUnit) {
						"g"
					} else {
						"kcal"
					}
					return "${value.toInt().formatNumber()} $unit"
				}
			}
		}
	}

	// 영양비율 차트 그리기
	fun refresh() {
		// Each call takes a new number, cache hits included, and a fetch is discarded when its
		// number is no longer current. For example, switching from 30 to 90 days before the 30-day
		// response arrives leaves that response undrawn and uncached.
		val request = ++requestSeq
		val isGram = isGramUnit
		// The window comes from the checked button, not from preferences. An unmatched or missing
		// checked id falls back to 7.
		val days = when (binding.toggleGroupOne.checkedButtonId) {
			binding.buttonOne.id -> 30
			binding.buttonThree.id -> 90
			binding.buttonTwo.id -> 7
			else -> 7
		}

		// 차트 확대 진입 버튼 동작
		binding.imageView.setOnClickListener {
			// Reassigned on every refresh; setting it again replaces the earlier listener.
			binding.root.context.startActivity(
				Intent(
					binding.root.context,
					NutritionFullscreenActivity::class.java,
				),
			)
		}

		// 캐시 데이터 확인
		cache[days]?.let {
			// A cache hit redraws at once and skips the loading state, the renderer setup and the
			// network call.
			configureAxes(isGram)
			drawBars(it)
			binding.progressIndicator.visibility = View.GONE
			return
		}

		// 초기화 기능 처리 (초기 진입 또는 값/요일 단위 변경 시)
		binding.progressIndicator.visibility = View.VISIBLE
		// Clears the previous bars while loading, so old data does not show under the progress
		// indicator. The rounded renderer is installed before any fetched data is drawn.
		binding.barChart.data = BarData()
		binding.barChart.invalidate()
		// 바차트 끝부분 라운드 변경
		binding.barChart.renderer = RoundedBarRenderer(
			binding.barChart,
			binding.barChart.animator,
			binding.barChart.viewPortHandler,
			20.dpToPx().toFloat(),
		)
		configureAxes(isGram)

		// 일자 변경 시 데이터 조회
		lifecycleOwner.launchInLifecycle {
			val data = ApiProvider.getApi().getNutritionRatioLogs(days).body()
			// Staleness is checked before any view or the cache is touched.
			if (request != requestSeq) return@launchInLifecycle
			if (data != null) {
				cache[days] = data
				drawBars(data)
				binding.progressIndicator.visibility = View.GONE
			} else {
				// 데이터가 없을 경우, 일주일 버튼 클릭 처리
				binding.progressIndicator.visibility = View.GONE
				// A null body falls back to buttonTwo, which refresh maps to 7 days.
				binding.toggleGroupOne.check(binding.buttonTwo.id)
			}
		}
	}

	class CalorieValueFormatter : ValueFormatter() {
		// 데이터가 여러개일 경우, 전체의 합을 레이블로 표현
		override fun getBarLabel(barEntry: BarEntry?): String {
			if (barEntry == null) return ""
			// The label above a stack is the sum of its segments; for example, 100, 50 and 10 give
			// 160. A non-stacked entry uses y, and a zero total gets no label.
			val sum = barEntry.yVals?.sum() ?: barEntry.y
			if (sum == 0F) return ""

			return sum.toInt().formatNumber()
		}

		/**
		 * Zero-height segments get no label; the others show their whole-number part.
		 */
		override fun getBarStackedLabel(value: Float, stackedEntry: BarEntry?): String = if (value == 0F) {
			""
		} else {
			value.toInt().formatNumber(maxFractionDigits = 0)
		}
	}

	class DateAxisFormatter : ValueFormatter() {
		private val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

		override fun getFormattedValue(value: Float): String {
			// abs undoes the RTL negation from drawBars, so both layouts show the same date. The
			// pattern uses the device's default locale.
			val date = Math.abs(value.toLong()).epochDayToDate()
			return dateFormat.format(date)
		}
	}

	companion object {
		private const val DEFAULT_DAYS = 7
	}
}
