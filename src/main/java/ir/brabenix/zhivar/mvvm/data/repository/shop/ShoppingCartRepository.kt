/*
 * Keeps the shopping cart in the local product table and turns it into an invoice request. The
 * cart readers, the delete and the count changes each go through `shopDB.productDao()`.
 * `getInvoiceDetails` reads the cart rows for one product type, maps each row to an
 * `InvoiceDetail` and posts the list through `RetrofitInstance.api.createInvoice`.
 * `updateProducts` then hands the server's returned products and invoice code back to the DAO.
 */
package ir.brabenix.zhivar.mvvm.data.repository.shop

import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.DtlType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import retrofit2.Response

class ShoppingCartRepository(val shopDB: ShopDatabase) {

    /**
     * The type is passed through unchanged as the DAO's filter, and callers may omit it.
     */
    suspend fun getShoppingList(productType: String = ""): List<Product> {
        return shopDB.productDao().getShoppingProductList(filterType = productType)
    }

    suspend fun deleteFromShoppingList(product: Product) {
        shopDB.productDao().deleteProduct(id = product.id)
    }

    suspend fun increaseProductCount(product: Product) {
        // The caller's `Product` instance is changed in place before it is saved, so the caller
        // sees the new count without reading it again.
        product.productCount = product.productCount + 1
        shopDB.productDao().updateProduct(product = product)
    }

    suspend fun decreaseProductCount(product: Product) {
        product.productCount = product.productCount - 1

        // The count never goes below zero. A count of 1 becomes 0, and a count of 0 would become
        // -1 but is reset to 0 and saved as 0.
        if (product.productCount <= 0) {
            product.productCount = 0
        }
        shopDB.productDao().updateProduct(product = product)
    }

    suspend fun getInvoiceDetails(
        productType: String,
        useScore: Boolean
    ): Response<InvoiceResDetailResponse> {
        val invoiceDetailList = mutableListOf<InvoiceDetail>()

        // Only three type names are handled. Any other name leaves the list empty, but the request
        // is still sent with no products.
        if (productType == ProductType.TILE.eName) {
            val tileList = shopDB.productDao().getShoppingProductList(filterType = productType)

            tileList.forEach { tile ->

                val invoiceDetail = InvoiceDetail()
                // Tile lines always carry a count of 1, whatever `productCount` holds.
                invoiceDetail.count = 1
                invoiceDetail.id = tile.tileId
                invoiceDetail.identity = tile.productId
                invoiceDetail.paymentType = PaymentType.ONLINE.value
                invoiceDetail.addType = ProductType.TILE.value
                invoiceDetail.invoiceDtlType = DtlType.TILE.value
                // `productPrice` must be non-null and must parse as an `Int`. For example, "1500"
                // becomes 1500L. A null price or a non-integer string throws here, and the request
                // is never sent.
                invoiceDetail.price = Integer.parseInt(tile.productPrice!!).toLong()

                invoiceDetailList.add(invoiceDetail)
            }

        } else if (productType == ProductType.ACCESS_GROUP.eName) {
            // The access-group query is given both the tile and access-group type names.
            val tileAccessShopList = shopDB.productDao().getTileAccessShopList(
                typeOne = ProductType.TILE.eName,
                typeTwo = ProductType.ACCESS_GROUP.eName
            )

            tileAccessShopList.forEach { tileAccess ->
                val invoiceDetail = InvoiceDetail()
                invoiceDetail.count = 1
                invoiceDetail.id = tileAccess.tileId
                invoiceDetail.identity = tileAccess.productId
                invoiceDetail.paymentType = PaymentType.ONLINE.value
                // In this branch `addType` takes the `DtlType` value and `invoiceDtlType` takes
                // the `ProductType` value, the reverse of the tile branch.
                invoiceDetail.addType = DtlType.TILE.value
                invoiceDetail.invoiceDtlType = ProductType.ACCESS_GROUP.value
                invoiceDetail.price = Integer.parseInt(tileAccess.productPrice!!).toLong()

                invoiceDetailList.add(invoiceDetail)
            }
        } else if (productType == ProductType.SCORE.eName) {

            val scoreList = shopDB.productDao().getScoreShopList(type = ProductType.SCORE.eName)

            scoreList.forEach { score ->
                val invoiceDetail = InvoiceDetail()
                // Score lines use the stored quantity, so a cart row with `productCount` 3 is
                // billed as count 3.
                invoiceDetail.count = score.productCount
                invoiceDetail.id = score.tileId
                invoiceDetail.identity = score.productId
                invoiceDetail.paymentType = PaymentType.ONLINE.value
                invoiceDetail.addType = DtlType.TILE.value
                invoiceDetail.invoiceDtlType = ProductType.SCORE.value
                invoiceDetail.price = Integer.parseInt(score.productPrice!!).toLong()

                invoiceDetailList.add(invoiceDetail)
            }
        }

        // `toList()` passes a read-only copy of the built list.
        val invoiceDetail =
            RequestInvoiceDetail(useScore = useScore, products = invoiceDetailList.toList())

        // The raw `Response` is returned, so the caller must check for success and read the body
        // itself.
        return RetrofitInstance.api.createInvoice(requestInvoiceDetail = invoiceDetail)
    }

    suspend fun updateProducts(invoiceResDetailsProducts: List<InvoiceResDetailProduct>, invoiceCode: Int) {
        shopDB.productDao().updateProducts(invoiceResDetailsProducts = invoiceResDetailsProducts, invoiceCode = invoiceCode)
    }




}
