package comg.whistle.find.phone.whistletofindphone.inAppPurchase

/** The purchase state of one SKU. */
enum class SkuState {
    SKU_STATE_UNPURCHASED,
    SKU_STATE_PENDING,
    SKU_STATE_PURCHASED,
    SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
}
