/*
 * Room DAO for the product table that backs the shopping list. Product rows carry a productType.
 * Access-group, tile and score products are handled as a group that should hold only one row, so
 * adding an access or tile product first clears the whole group, and the access and tile filter
 * trims the group down to one row. Other products build up a count when the same productId is
 * added again. Invoice results are written back through updateProducts, which updates rows by
 * productId and invoiceId.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct

@Dao
interface ProductDao {

    /**
     * This read is not suspend and returns a plain list, so it runs on the caller's thread, and
     * Room rejects it on the main thread.
     */
    @Query("SELECT * FROM product")
    fun getShoppingList(): List<Product>

    @Query("SELECT * FROM product " +
            "WHERE productType =:typeOne " +
            "OR productType =:typeTwo")
    suspend fun getTileAccessShopList(typeOne: String, typeTwo: String): List<Product>

    @Query("SELECT * FROM product " +
            "WHERE productId = :productId")
    /**
     * Also blocking; addProductToShoppingList calls it from within a suspend function.
     */
    fun findProductById(productId: String): Product?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addToShoppingList(product: Product)

    /**
     * The three steps run as separate statements with no transaction. First an access or tile
     * product clears the access, tile and score group. Then a stored row with the same productId
     * has its count raised, for example from 2 to 3. Otherwise the product is inserted.
     */
    suspend fun addProductToShoppingList(product: Product) {
        if (product.productType == ProductType.ACCESS_GROUP.eName
            || product.productType == ProductType.TILE.eName
        ) {
            deleteAllAccessAndTileProducts()
        }

        val existingProduct = findProductById(product.productId)
        // A null or zero id counts as not yet stored.
        if (existingProduct?.id != null && existingProduct.id != 0) {
            existingProduct.productCount = existingProduct.productCount + 1
            updateProduct(existingProduct)
        } else {
            addToShoppingList(product)
        }
    }

    @Update
    suspend fun updateProduct(product: Product)


    /**
     * Only rows that match both productId and invoiceId change; the count is reset to 1 whatever
     * it was before.
     */
    @Query("UPDATE product " +
            "SET productPrice=:price," +
            " productCount=1 " +
            "WHERE productId=:id " +
            "AND invoiceId =:invoiceCode ")
    suspend fun updateProductDetails(id: String, price: String, invoiceCode: Int)

    /**
     * get scoreShopList
     */
    @Query("SELECT * FROM product " +
            "WHERE productType = :type ")
    suspend fun getScoreShopList(type: String): List<Product>


    /**
     * update scoreProductUi
     */
    @Query("UPDATE product " +
            "SET productCount=:productCount," +
            " productPrice =:productPrice " +
            "WHERE productId=:productId ")
    /**
     * Matches on productId alone, so every row with that productId changes whatever its type or
     * invoice.
     */
    suspend fun updateScoreProduct(productCount: Int, productPrice: String, productId: String)


    @Query("DELETE FROM product " +
            "WHERE id = :id")
    /**
     * Deletes by row id, not by productId.
     */
    suspend fun deleteProduct(id: Int)


    @Query(
        "DELETE FROM product " +
                "WHERE productType = :typeOne " + "OR productType = :typeTwo " + "OR productType = :typeThree"
    )
    /**
     * The default arguments make a call with no arguments clear the whole access, tile and score
     * group.
     */
    suspend fun deleteAllAccessAndTileProducts(
        typeOne: String = ProductType.ACCESS_GROUP.eName,
        typeTwo: String = ProductType.TILE.eName,
        typeThree: String = ProductType.SCORE.eName
    )

    @Query(
        "SELECT * FROM product " +
                "WHERE productType =:typeOne " + "OR productType =:typeTwo " + "OR productType =:typeThree"
    )
    suspend fun getLastAccessTileScoreProduct(
        typeOne: String = ProductType.ACCESS_GROUP.eName,
        typeTwo: String = ProductType.TILE.eName,
        typeThree: String = ProductType.SCORE.eName
    ): List<Product>

    /**
     * The parentheses make id != :id apply to all three types. Without them, a score row would be
     * deleted even when it is the row being kept.
     */
    @Query(
        "DELETE FROM product " +
                "WHERE id != :id " + "AND (productType = :typeOne " + "OR productType = :typeTwo " + "OR productType = :typeThree)"
    )
    /**
     * Keeps the row whose id is given and deletes every other access, tile or score row.
     */
    suspend fun deleteExpectOne(
        id: Int,
        typeOne: String = ProductType.ACCESS_GROUP.eName,
        typeTwo: String = ProductType.TILE.eName,
        typeThree: String = ProductType.SCORE.eName
    )

    @Query(
        "SELECT * FROM product " +
                "WHERE productType =:type"
    )
    suspend fun getScoreProduct(type: String = ProductType.SCORE.eName): List<Product>

    /**
     * For access or tile filters the first matching row is kept and the others deleted, and the
     * list returned holds only that kept row.
     */
    suspend fun getShoppingProductList(filterType: String = ""): List<Product> {
        // The read also returns score rows and has no ORDER BY, so SQLite decides which row comes
        // first. For example, with rows whose ids are 4 and 9 returned in that order, the row with
        // id 9 is deleted and only the row with id 4 comes back.
        return if (filterType == ProductType.ACCESS_GROUP.eName || filterType == ProductType.TILE.eName) {
            val accessAndTilesUi = getLastAccessTileScoreProduct()
            if (accessAndTilesUi.isNotEmpty()) {
                val productId = accessAndTilesUi[0].id
                deleteExpectOne(productId)
            }

            // take(1) works on the list read before the delete, so an empty group gives an empty
            // list.
            accessAndTilesUi.take(1)
        } else if (filterType == ProductType.SCORE.eName) {
            /**
             * return only score product
             */
            getScoreProduct()
        } else {
            // The default empty filter, and any other value, returns every product.
            getShoppingList()
        }
    }

    suspend fun updateProducts(
        invoiceResDetailsProducts: List<InvoiceResDetailProduct>,
        invoiceCode: Int
    ) {
        // Runs one UPDATE per invoice product, using identity as the productId. Products with no
        // matching row are skipped silently.
        invoiceResDetailsProducts.forEach { product ->
            updateProductDetails(
                product.identity,
                product.price.toString(),
                invoiceCode
            )
        }
    }
}
