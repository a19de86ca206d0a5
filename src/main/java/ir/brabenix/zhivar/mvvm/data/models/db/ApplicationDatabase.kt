package ir.brabenix.zhivar.mvvm.data.models.db

/**
 * Table names that DAO queries and entities share.
 */
class ApplicationDatabase {
    companion object {
        const val TABLE_SURVEY = "Survey"
        const val TABLE_SHOPRPODUCTS_REMOTE_KEYS = "shop-products-remote-keys"
    }
}
