package ir.brabenix.zhivar.mvvm.data.api

import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategoryResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search.ShopSearchResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop's services, injected through NetworkModule.provideApi.
 */
interface ShopApi {

    /** The sub-categories of a category; id 0 gives the top level. */
    @GET("api/Shop/GetCategories/{id}")
    suspend fun getCategories(
        @Path("id") id: Int
    ): Response<ShopCategoryResponse>

    /** One page (pagenum, pagesize) of a category's products, sorted and filtered. */
    @POST("api/Shop/GetProducts")
    suspend fun getShopProductsWithFilter(
        @Body shopProductsRequest: ShopProductsRequest
    ): Response<ShopProductsResponse>

    @GET("api/Shop/GetProductDetails/{id}")
    suspend fun getProductDetails(
        @Path("id") id: Int
    ): Response<ShopProductDetailsResponse>

    @GET("api/Shop/Search")
    suspend fun getSearchResult(
        @Query("value") value: String
    ): Response<ShopSearchResponse>

    /** Sends the local cart; the reply is the cart row the server holds for it. */
    @POST("api/Shop/Cart")
    suspend fun getCart(
        @Body shopCart: List<ShopCart>
    ): Response<ShopCart>

    /** Id 0 gives the provinces; a province id gives its cities. */
    @GET("api/Province/GetProvinceOrCity/{id}")
    suspend fun getProvinceOrCity(
        @Path("id") id: Int
    ): Response<List<ShopAddressProvince>>

    @POST("api/CreateInvoice")
    suspend fun createInvoice(
        @Body requestInvoiceDetail: RequestInvoiceDetail
    ): Response<InvoiceResDetailResponse>
}
