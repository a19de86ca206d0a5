/*
 * Stores the shopping cart in ShopCart, one row per product with its quantity in number, and joins
 * it with ShopProducts for titles, prices and covers. Writes go through insertCart, whose REPLACE
 * overwrites the row with the same id. The Flow queries re-emit when Room sees these tables
 * change, so observers follow cart edits without polling.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopCartDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCart(shopCart: ShopCart)

    @Query("DELETE FROM ShopCart")
    suspend fun deleteCart()

    @Query("DELETE FROM ShopCart WHERE id = :id")
    suspend fun deleteProductsOfCart(id: Int)

    @Query("SELECT * FROM ShopCart")
    suspend fun getCart(): List<ShopCart>
    @Query("SELECT * FROM ShopCart WHERE productId = :id")
    suspend fun getProductCartById(id: Int): ShopCart?
    @Query("SELECT EXISTS (SELECT 1 FROM ShopCart WHERE productId = :productId)")
    suspend fun isExistProductInCart(productId: Int): Boolean

    /**
     * The quantity stored in number for one product; null while the product is not in the cart.
     */
    @Query("SELECT number FROM ShopCart WHERE productId = :productId")
    fun getProductCount(productId: Int): Flow<Int?>

    /**
     * The inner join leaves out any cart row whose productId has no matching ShopProducts row.
     */
    @Query("""
            SELECT 
            ShopCart.id , 
            ShopCart.productId, 
            ShopCart.factorId, 
            ShopCart.number, 
            ShopProducts.title, 
            ShopProducts.price, 
            ShopProducts.productType, 
            ShopProducts.CoverName FROM ShopCart INNER JOIN ShopProducts ON ShopCart.productId = ShopProducts.productId""")
    fun getProductsCart(): Flow<List<ShopProductsJoinCart>>

    /**
     * SUM gives NULL on an empty cart, hence Double?; with price 10.0 times 3 and 5.0 times 2 it
     * yields 40.0.
     */
    @Query("SELECT SUM(price*number) FROM ShopCart INNER JOIN ShopProducts ON ShopCart.productId = ShopProducts.productId")
    fun getFinalCartPrice(): Flow<Double?>

    /**
     * Counts cart rows, not pieces: three products with two pieces each give 3.
     */
    @Query("SELECT COUNT(id) FROM ShopCart")
    fun getProductsCount(): Flow<Int>
    @Query("SELECT * FROM ShopProducts INNER JOIN ShopCart ON ShopProducts.productId = ShopCart.productId")
    suspend fun getProductsCartForReceipt(): List<ShopProductsJoinCart>

    @Query("SELECT CoverName FROM ShopProducts WHERE productId = :productId AND productType = :productType")
    suspend fun getCoverNameForReceipt(productId: String, productType: Int): String

    // Changes the quantity of a cart item; removes it at zero, adds it with one piece when missing
    suspend fun updateNumberProductsCart(id: Int, mode: String = "add") {
        // The id argument is matched against productId; a null result falls through to the elvis
        // branch, which inserts a new row with one piece whatever mode is.
        getProductCartById(id)
            ?.apply {
                // Any mode other than "add" counts down, so a row holding 1 drops to 0 and is
                // removed below.
                number = if (mode == "add") number.inc()
                else number.dec()
            }
            ?.run {
                // Deletion uses the row's own id, not productId; both calls return Unit, so the
                // elvis never fires once a row was found.
                if (number <= 0) deleteProductsOfCart(this.id) else insertCart(this)
            } ?: insertCart(
            ShopCart(
                productId = id,
                number = 1,
            )
        )
    }

}
