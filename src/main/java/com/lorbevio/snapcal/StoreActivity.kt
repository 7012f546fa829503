/*
 * Shows the subscription plans for one store product as selectable rows and starts a purchase for
 * the chosen one. onCreate builds the billing client; once it connects, loadSubscriptionOffers
 * fetches product details in a coroutine, keeps one offer per allowed base plan, and fills the
 * rows. Tapping a row moves the shared selectedOfferToken, which the buy button reads. The billing
 * client reports results back to onPurchasesUpdated, which marks the user premium, logs an
 * analytics purchase for the selected offer and closes the screen.
 */
package com.lorbevio.snapcal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import app.user.UserRepository
import app.event.EventBus
import app.event.PurchaseEvent
import app.media.formatPeriod
import app.media.periodToDays
import app.media.descendantViews
import app.media.launchInActivity
import app.media.showToast
import app.res.BindingActivity
import app.res.StringRes
import app.util.ApiProvider
import app.util.AppServices
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.facebook.appevents.AppEventsLogger
import app.binding.ButtonRowBinding
import app.binding.OptionRowBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency

class StoreActivity : BindingActivity<ButtonRowBinding>(ButtonRowBinding::inflate), PurchasesUpdatedListener {
    /**
     * Assigned in setupBillingClient, which onCreate calls before any other method here touches
     * it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Set only after a successful details query; onPurchasesUpdated reads it to find the price it
     * logs.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Starts as the preselected offer and changes on each row tap; the buy button and purchase
     * logging both read it.
     */
    private var selectedOfferToken: String? = null

    /**
     * Created on first use, which is the first completed purchase.
     */
    private val analytics by lazy { AppEventsLogger.newLogger(this) }

    private suspend fun loadSubscriptionOffers() {
        // Clears old rows so a reload does not stack duplicates.
        binding.row.removeAllViews()

        val detailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("premium")
                    .setProductType("subs")
                    .build()
            ))
            .build()

        val result = billingClient.queryProductDetails(detailsParams)

        val details = result.productDetailsList
            ?.getOrNull(0)

        val offers = details?.subscriptionOfferDetails

        // With no details or offers, this returns with no rows added and without enabling the buy
        // button.
        if (details == null || offers.isNullOrEmpty()) {
            return
        }


        productDetails = details
        // Allowed base plan IDs come from the server; if the response body is null, the three
        // built-in IDs are used.
        val p = ApiProvider.getApi().getSubscribePlans().body() ?: listOf("p7d", "p1m", "p1y")
        // Keeps offers whose base plan is allowed, keeps the first offer per base plan, and sorts
        // base plans by their ID's length in days, shortest first.
        val orderedMap = details.subscriptionOfferDetails?.filter { p.contains(it.basePlanId) }?.groupBy { it.basePlanId }?.mapValues { it.value.first() }?.toSortedMap { a, b ->
            (a.periodToDays() - b.periodToDays()).toInt() } ?: return

        // Preselects the "p1y" plan if present, else the first (shortest) plan; with no plans at
        // all the method returns.
        selectedOfferToken = orderedMap["p1y"]?.offerToken ?: orderedMap.values.firstOrNull()?.offerToken ?: return
        // Despite its name, this picks the offer whose last pricing phase has the shortest billing
        // period; its daily price is the reference for discounts.
        val lowestCostPerMonth = orderedMap.values.minByOrNull { it.pricingPhases.pricingPhaseList.last().billingPeriod.periodToDays() } ?: return
        val lowestCostPerMonthAmount = lowestCostPerMonth.pricingPhases.pricingPhaseList.last()
        val lowestCostPerDay = lowestCostPerMonthAmount.billingPeriod.periodToDays()
        // mm is the reference price per day. Example: a 7-day plan at 7.00 gives mm = 1.00.
        val mm = lowestCostPerMonthAmount.priceAmountMicros / 1000000.0 / lowestCostPerMonthAmount.billingPeriod.periodToDays()
        for ((_, offer) in orderedMap) {
            val row = OptionRowBinding.inflate(LayoutInflater.from(this))
            val pricingPhase = offer.pricingPhases.pricingPhaseList.last()
            val pricingPhaseDes = pricingPhase.billingPeriod.formatPeriod(this)
            row.hintText.text = pricingPhase.formattedPrice + " / " + pricingPhaseDes
            row.titleText.text = pricingPhaseDes

            val costPerDay = (pricingPhase.priceAmountMicros / 1000000.0)
            val pp = (costPerDay / pricingPhase.billingPeriod.periodToDays())
            // Discount against the reference, truncated toward zero. Example: 36.50 over 365 days
            // is 0.10 per day, so (1 - 0.10/1.00) * 100 = 90. The reference row itself gets 0.
            val discountLabel = ((1 - (pp/mm))*100).toInt()
            // Zero or negative discounts hide the label but keep its space (INVISIBLE), so rows
            // stay aligned.
            if (discountLabel > 0) {
                row.subtitleText.text = "- " + discountLabel + "%"
                row.subtitleText.visibility = View.VISIBLE
            } else {
                row.subtitleText.visibility = View.INVISIBLE
            }

            if (pricingPhase.billingPeriod != lowestCostPerMonthAmount.billingPeriod) {
                val lowestCostPerMonthDes = lowestCostPerMonthAmount.billingPeriod.formatPeriod(this)
                // Restates this plan's price per reference period. Example: 7 * 36.50 / 365 =
                // 0.70, shown as the price per week in the plan's own currency.
                val ps = (lowestCostPerDay.toDouble() * pricingPhase.priceAmountMicros / 1000000.0) / pricingPhase.billingPeriod.periodToDays()
                row.valueText.text = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(pricingPhase.priceCurrencyCode) }.format(ps) + " / " + lowestCostPerMonthDes
            } else {
                // The reference plan already shows its own price in the hint text, so its value
                // line is removed.
                row.valueText.visibility = View.GONE
            }

            row.group.setOnClickListener {
                selectOfferView(row, offer, it)
            }

            // Each row starts checked only if it holds the preselected offer.
            val selected = offer.offerToken == selectedOfferToken
            row.root.isSelected = selected
            row.radio.isChecked = selected
            binding.row.addView(row.root)
        }

        // The button is enabled only after at least one row has been built.
        binding.button.isEnabled = true
        binding.button.setOnClickListener {
            launchBillingFlow(details, it)
        }
    }

    private fun selectOfferView(row: OptionRowBinding, offerModel: ProductDetails.SubscriptionOfferDetails, i: View) {
        // Clears the selected state and every radio button in every row, so only one row stays
        // checked.
        binding.row.children.forEach { opRow ->
            opRow.isSelected = false
            (opRow as ViewGroup).descendantViews().filterIsInstance<RadioButton>().forEach {
                it.isChecked = false
            }
        }
        row.root.isSelected = true
        row.radio.isChecked = true
        selectedOfferToken = offerModel.offerToken
    }

    private fun launchBillingFlow(details: ProductDetails, i: View) {
        // With no offer chosen, the tap does nothing.
        val offerToken = selectedOfferToken ?: return

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            ))
            .setObfuscatedAccountId(AppServices.getOrCreateUid())
            .setObfuscatedProfileId(AppServices.getOrCreateUid())
            .setIsOfferPersonalized(true)
            .build()

        // The result arrives through onPurchasesUpdated, the listener registered in
        // setupBillingClient.
        billingClient.launchBillingFlow(this, flowParams)
    }

    fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts().build()
            )
            .setListener(this)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            private var isConnected = false
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // If setup fails, the screen shows a message and closes rather than showing an
                // empty plan list.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showToast(StringRes.billingUnavailable)
                    finish()
                } else {
                    isConnected = true
                    // queryProductDetails suspends, so loading runs in a coroutine tied to this
                    // activity.
                    launchInActivity {
                        loadSubscriptionOffers()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnect only while the first setup has not succeeded yet
                if (!isConnected) {
                    billingClient.startConnection(this)
                }
            }
        })
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Only purchases in the PURCHASED state count; pending or null entries are dropped.
        val completedPurchases = purchases?.filterNotNull()
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .orEmpty()
        // Cancels, errors, and results holding only pending purchases fall through with no effect.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && completedPurchases.isNotEmpty()) {
            EventBus.getInstance().post(PurchaseEvent())
            // Saves the premium flag in a coroutine; the screen closes only if a stored user
            // exists.
            launchInActivity {
                val user = UserRepository.getUser()
                if (user != null) {
                    user.premium = true  // update model
                    UserRepository.saveUser(user)
                    finish()
                }
            }

            // Each completed purchase is logged with the price of the offer currently selected,
            // not data read from the purchase; if the selection or details are missing, that
            // purchase is skipped.
            completedPurchases.forEach {
                val offerToken = selectedOfferToken ?: return@forEach
                val details = productDetails ?: return@forEach
                val selectedOffer = details.subscriptionOfferDetails?.firstOrNull { offer -> offer.offerToken == offerToken } ?: return@forEach
                val pricingPhase = selectedOffer.pricingPhases.pricingPhaseList.last()
                // Converts micros to a two-decimal amount. Example: 4990000 becomes 4.99.
                val price = BigDecimal(pricingPhase.priceAmountMicros)
                    .divide(BigDecimal(1_000_000))
                    .setScale(2, RoundingMode.HALF_UP)
                val currencyCode = Currency.getInstance(pricingPhase.priceCurrencyCode)

                val params = Bundle().apply {
                    putString("fb_content_id", details.productId)
                    putString("fb_content_type", "subs")
                    putInt("fb_num_items", 1)
                    putString(
                        "subscription_period",
                        pricingPhase.billingPeriod
                    )
                    putString(
                        "offer_id_token",
                        selectedOffer.offerToken
                    )
                }
                analytics.logPurchase(price, currencyCode, params)
                // Sends the event now instead of waiting for the logger's batch, since the
                // activity closes right after.
                analytics.flush()
            }

            showToast(StringRes.purchaseSuccess)
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads billingClient; offers load once the connection is ready.
        setupBillingClient()

        // The label opens the store's subscription management page in whatever app handles the
        // link.
        binding.label.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("http://play.google.com/store/account/subscriptions")
            }
            startActivity(intent)
        }
    }
}
