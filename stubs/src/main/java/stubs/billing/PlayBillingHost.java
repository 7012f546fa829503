package stubs.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play's billing service (the Play Store app's in-app billing host), which this machine lacks:
 * under Robolectric nothing answers the served billing library 7.1.1 when its client binds to Play, so the client
 * reports billing unavailable.
 *
 * It answers the billing client's calls the app makes: the connection succeeds, product details come from the
 * catalogue the caller set, the user's purchases are none, and a launched purchase flow is left unpaid by the user:
 * it ends with USER_CANCELED and no purchase. Nothing here ever answers a purchase, so nobody becomes premium through
 * it. The tests put it behind the library's client with a Robolectric shadow of BillingClient.Builder, whose build()
 * then gives a client that hands each call to this host (src/test/java/testing/PlayBilling.kt); no line of the app
 * changes.
 *
 * ProductDetails are built as the library builds them from Play's answer: from their JSON, with the library's keys.
 */
public final class PlayBillingHost {
    private final Map<String, JSONObject> catalogue = new LinkedHashMap<>();
    private final List<String> launchedOffers = new ArrayList<>();

    /** Adds a renewing base plan of one price to the subscription productId (ISO-8601 billing period, e.g. "P1M"). */
    public synchronized PlayBillingHost addBasePlan(String productId, String basePlanId, String billingPeriod,
            long priceAmountMicros, String priceCurrencyCode, String formattedPrice, String offerToken) {
        try {
            JSONObject product = catalogue.computeIfAbsent(productId, id -> new JSONObject());
            if (!product.has("productId")) {
                product.put("productId", productId).put("type", "subs").put("title", productId).put("name", productId)
                        .put("description", "").put("subscriptionOfferDetails", new JSONArray());
            }
            JSONObject phase = new JSONObject().put("billingPeriod", billingPeriod)
                    .put("priceAmountMicros", priceAmountMicros).put("priceCurrencyCode", priceCurrencyCode)
                    .put("formattedPrice", formattedPrice).put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING)
                    .put("billingCycleCount", 0);
            product.getJSONArray("subscriptionOfferDetails").put(new JSONObject().put("basePlanId", basePlanId)
                    .put("offerIdToken", offerToken).put("pricingPhases", new JSONArray().put(phase))
                    .put("offerTags", new JSONArray()));
            return this;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The details of the catalogue's products among productIds, as the library parses Play's answer. */
    public synchronized List<ProductDetails> productDetails(List<String> productIds) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
            fromJson.setAccessible(true);
            for (String id : productIds) {
                if (catalogue.containsKey(id)) {
                    found.add(fromJson.newInstance(catalogue.get(id).toString()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /**
     * Opens the purchase flow of an offer; the user closes it without paying. Returns the response code the flow ends
     * with: always USER_CANCELED, never OK.
     */
    public synchronized int launchPurchaseFlow(String offerToken) {
        launchedOffers.add(offerToken);
        return BillingResponseCode.USER_CANCELED;
    }

    /** The purchases the user holds here: none, as no purchase flow is ever paid. */
    public List<Purchase> purchases() {
        return List.of();
    }

    /** The offer tokens of the purchase flows launched so far, in order. */
    public synchronized List<String> launchedOffers() {
        return new ArrayList<>(launchedOffers);
    }
}
