/*
 * Wraps the Play Billing client for one-time in-app products: it connects, loads product details,
 * restores owned purchases and acknowledges newly bought ones.
 * instantiateAndConnectToPlayBillingService starts the connection. Once setup reports OK,
 * onBillingSetupFinished loads details and then restores purchases on an IO coroutine. Restored
 * purchases and those delivered to onPurchasesUpdated both go through handlePurchase. The single
 * stored skuDetails is the shared state: launchBillingFlow only logs until a details query has
 * filled it, so it needs setup to have finished first.
 */
package comg.whistle.find.phone.whistletofindphone.inAppPurchase

import android.app.Activity
import android.app.Application
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.prilaria.file.reader.alldocumentviewer.utils.ConstantsKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Tag shared by every Log call in this class.
 */
const val TAG = "mBillingHelper"

/**
 * Implements both listener interfaces itself, so the same instance receives purchase updates and
 * connection events from the client it builds.
 */
class BillingHelper(
    application: Application

) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Holds at most one product's details. It is written by onSkuDetailsResponse, read by
     * launchBillingFlow and setSkuStateFromPurchase, and stays null until a details query succeeds
     * with results.
     */
    private var skuDetails: SkuDetails? =null

    var billingClient: BillingClient


    init {

        // With pending purchases enabled, such purchases reach handlePurchase in PENDING state,
        // where they are only logged.
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Connecting to Google Play
     */
    fun instantiateAndConnectToPlayBillingService() {
        // A client that is already ready is not asked to connect again, and the SKU flows are not
        // created a second time.
        if (billingClient.isReady) return

        // The connection is asynchronous; its outcome arrives later in onBillingSetupFinished.
        billingClient.startConnection(this)
        addSkuFlows(ConstantsKotlin.inAppSKUs)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: MutableList<Purchase>?
    ) {
        // Only an OK result carrying a list leads on to handlePurchase; every other code is only
        // logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    handlePurchase(list)
                } else {
                    Log.d(TAG, "Null Purchase List Returned from OK response!")
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK" +
                            "you are using must be signed with release keys."
                )
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
            }
            else -> {
                Log.d(
                    TAG,
                    "BillingResult [${billingResult.responseCode}]: ${billingResult.debugMessage}"
                )
            }
        }
    }

    override fun onBillingSetupFinished(
        billingResult: BillingResult
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Both steps run in order in one coroutine, so skuDetails is already set, if the
                // query succeeded, when restored purchases reach setSkuStateFromPurchase.
                CoroutineScope(Dispatchers.IO).launch {
                    querySkuDetailsAsync()
                    restorePurchases()
                }
            }
            else -> {
                Log.e(TAG, billingResult.debugMessage)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * SKU Details
     */
    private suspend fun querySkuDetailsAsync() {
        // With no configured SKUs nothing is queried and skuDetails stays null.
        if(ConstantsKotlin.inAppSKUs.isNullOrEmpty()) return
        // The suspending extension returns a result object that is destructured into the billing
        // result and a nullable details list.
        val (billingResult, skuDetailsList) = billingClient.querySkuDetails(
            SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(ConstantsKotlin.inAppSKUs)
                .build()
        )
        onSkuDetailsResponse(billingResult, skuDetailsList)
    }

    private fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!skuDetailsList.isNullOrEmpty()) {

                    // Each pass overwrites the field, so after the loop it holds the last entry
                    // returned. For example, three results leave the third.
                    for (skuDetail in skuDetailsList) {
                        this.skuDetails =  skuDetail
                    }

                } else {
                    Log.e(TAG,
                            "onSkuDetailsResponse: " +
                                    "Found null or empty SkuDetails. " +
                                    "Check to see if the SKUs you requested are correctly published " +
                                    "in the Google Play Console."
                    )
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Purchases
     */
    private suspend fun restorePurchases() {
        // Owned INAPP purchases are queried. A non-OK result is ignored and leaves all state
        // unchanged.
        val (billingResult, purchasesList) = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> handlePurchase(purchasesList)
            else -> {
               // do nothing
            }
        }
    }

    /**
     * A null list is only logged. Every purchase goes through setSkuStateFromPurchase. Purchased
     * ones that are not yet acknowledged are also acknowledged on a Default-dispatcher coroutine.
     */
    private fun handlePurchase(purchases: List<Purchase>?) {

        if (purchases !=null) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        setSkuStateFromPurchase(purchase)
                        if (!purchase.isAcknowledged) {
                            CoroutineScope(Dispatchers.Default).launch {
                                // The acknowledge request is sent once per SKU in the purchase,
                                // each time with the same purchase token. For example, a purchase
                                // listing two SKUs sends two requests.
                                for (sku in purchase.skus) {
                                    val acknowledgePurchaseResult =
                                        billingClient.acknowledgePurchase(
                                            AcknowledgePurchaseParams
                                                .newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()
                                        )
                                    // The outcome is only logged, and nothing is retried here.
                                    if (acknowledgePurchaseResult.responseCode != BillingClient.BillingResponseCode.OK) {
                                        Log.e(
                                            TAG,
                                            "Error acknowledging purchase: ${purchase.skus}"
                                        )
                                    } else {
                                        Log.e(
                                            TAG,
                                            "purchase acknowledged: ${purchase.skus}"
                                        )

                                    }
                                }
                            }
                        }

                    }
                    else -> {
                        setSkuStateFromPurchase(purchase)
                    }
                }
            }
        } else {
            Log.d(TAG, "Empty purchase list.")
        }
    }

    /**
     * Only logs each SKU's purchase state and changes no fields.
     */
    private fun setSkuStateFromPurchase(purchase: Purchase) {
        if(purchase.skus.isNullOrEmpty()) {
            Log.e(TAG,"Empty list of skus")
            return
        }

        for (purchaseSku in purchase.skus) {
            // The check is only whether any details are loaded, not whether they match this SKU
            // id. When nothing is loaded, every SKU of the purchase is reported unknown and
            // skipped.
            if (skuDetails == null) {
                Log.e(
                    TAG,
                    "Unknown SKU $purchaseSku. " +
                            "Check to make sure SKU matches SKUS in the Play developer console."
                )
                continue
            }
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> {
                    Log.e(TAG,"PENDING")
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    Log.e(TAG,"UNSPECIFIED_STATEs")
                }
                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        Log.e(TAG,"EPURCHASED && isAcknowledged")
                    } else {
                        Log.e(TAG,"Empty list of skus")
                    }
                }
                else -> {
                    Log.e(TAG,"Purchase in unknown state: ${purchase.purchaseState}")
                }
            }
        }
    }

    /**
     * SkuDetails update
     */
    private fun addSkuFlows(skuList: java.util.ArrayList<String>?) {
        // The elvis branch only writes a log line and does not return.
        skuList ?: Log.e(TAG, "addSkuFlows: SkuList is either null or empty.")

        for (sku in skuList!!) {
            // Each SKU gets a new state flow that starts at null and is collected in a
            // Default-dispatcher scope.
            val skuStateFlow = MutableStateFlow<SkuState?>(null)
            skuStateFlow.launchIn(CoroutineScope(Dispatchers.Default))
        }
    }

    /**
     * BillingFlow
     */
    fun launchBillingFlow(activity: Activity) {
        // Needs details from an earlier successful query; otherwise it only logs.
        if (skuDetails !=null){
            val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!)
            // The purchase outcome is not read from this return value. It arrives later through
            // onPurchasesUpdated.
            val responseCode = billingClient.launchBillingFlow(activity, builder.build()).responseCode
        }
        else{
            Log.e(TAG,"SkuDetails not found for: $skuDetails")
        }
    }
}
