package comg.whistle.find.phone.whistletofindphone.inAppPurchase

/** The purchase state of one SKU; BillingHelper's flows start without one. */
enum class SkuState
