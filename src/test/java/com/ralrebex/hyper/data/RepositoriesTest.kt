/*
 * Exercises the user and order repositories end to end over HTTP against a ShopServer started per
 * test. setUp builds every dependency through the app's own providers, call bridges each suspend
 * call to the blocking test thread, failure turns a thrown error into its message, and cartLine
 * builds a cart line's JSON body.
 */
package com.ralrebex.hyper.data

import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralrebex.hyper.data.realimpl.OrderRespositoryRealImpl
import com.ralrebex.hyper.data.realimpl.UserRepositoryRealImpl
import com.ralrebex.hyper.di.BaseAppModule
import com.ralrebex.hyper.network.module.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shop.ShopServer

/** The repositories, built as NetworkModule and BaseAppModule build them, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {

    private lateinit var server: ShopServer
    private lateinit var users: UserRepositoryRealImpl
    private lateinit var orders: OrderRespositoryRealImpl

    @Before
    fun setUp() {
        server = ShopServer.start(0)
        // Set before any provider below runs, so anything reading the property while being built
        // sees this test's server.
        System.setProperty("hyper.server", server.url())
        val context = BaseAppModule.Provider.context(RuntimeEnvironment.getApplication())
        val preferences = BaseAppModule.Provider.sharedPref(context)
        val database = BaseAppModule.Provider.database(BaseAppModule.Provider.sqlDriver(context))
        val retrofit = NetworkModule.Providers.retrofit(NetworkModule.Providers.okHttpClient(preferences))
        users = UserRepositoryRealImpl(preferences, database, NetworkModule.Providers.userService(retrofit))
        orders = OrderRespositoryRealImpl(NetworkModule.Providers.hyperService(retrofit))
    }

    @After
    fun tearDown() {
        System.clearProperty("hyper.server")
        server.stop()
    }

    /** Runs a repository call; Retrofit answers on the main looper, which the test idles until the call is done (10 s at most). */
    private fun <T> call(block: suspend () -> T): T {
        // Unconfined runs block on this thread until its first suspension; the rest resumes
        // wherever the awaited callback arrives.
        val result = GlobalScope.async(Dispatchers.Unconfined) { block() }
        val deadline = System.currentTimeMillis() + 10000
        // A plain runBlocking await here would block the only thread that drains the main looper,
        // so the loop idles it every 5 ms until the deferred completes.
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "the call never returned" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // result is complete by now, so await returns at once or rethrows the call's exception,
        // which failure relies on.
        return runBlocking { result.await() }
    }

    /**
     * Returns null when the call succeeds, otherwise the thrown message, which the tests compare
     * with the server's error text.
     */
    private fun failure(block: suspend () -> Any): String? =
        try { call(block); null } catch (e: Throwable) { e.message }

    /**
     * Each option becomes a property keyed by its ID with the value ID as a string, the keys are
     * also listed under option_id, and cart_id is added only when given.
     */
    private fun cartLine(productId: Int, quantity: Int, options: Map<Int, Int>, cartId: Int? = null) = JsonObject().apply {
        addProperty("products_id", productId)
        addProperty("quantity", quantity)
        options.forEach { (option, value) -> addProperty(option.toString(), value.toString()) }
        add("option_id", JsonArray().apply { options.keys.forEach { add(it) } })
        if (cartId != null) addProperty("cart_id", cartId)
    }

    /**
     * Kept as a value so one test can both sign in with it and repeat it to get the
     * duplicate-phone error.
     */
    private val register = suspend { users.registerByPhoneNo("Mya Mya", "09777000111", "female", "1995-05-05", "pass123") }

    private fun signIn() = call(register)

    @Test
    fun registerThenLogInWithTheRightAndAWrongPassword() {
        val registered = signIn()
        assertTrue(users.isLogIn())
        users.clearAllData()

        val customer = call { users.customLogIn("09777000111", "pass123") }
        assertEquals(registered.id, customer.id)
        assertEquals("Mya Mya", users.getUserInfoCache()!!.firstName)
        assertEquals("Wrong phone number or password", failure { users.customLogIn("09777000111", "wrong") })
        assertEquals("This phone number is already registered", failure(register))
    }

    @Test
    fun citySyncFillsTheDatabaseAndReturns() {
        call { users.updateCityTownFromNetwork() }

        assertEquals(listOf("Yangon", "Mandalay"), users.getCityList().map { it.cityName })
        assertEquals(listOf("Kamaryut", "Sanchaung", "Hlaing"), users.getTownshipByCityId(1).map { it.townshipName })
        assertEquals(3000, users.getDeliveryFeeByTownship(201))
    }

    @Test
    fun cartLineIsAddedUpdatedAndDeleted() {
        // Before anyone signs in, adding to the cart must fail with a non-empty message.
        assertTrue(failure { orders.addToCart(cartLine(1, 1, mapOf(1 to 1, 2 to 7))) }!!.isNotEmpty())
        signIn()
        call { orders.addToCart(cartLine(1, 1, mapOf(1 to 1, 2 to 7))) }
        var line = call { orders.getItemsInCart() }.single()
        assertEquals("16000", line.finalPrice)

        // The update carries the basket line ID from the cart read, so the existing line changes;
        // single() below confirms only one line remains.
        call { orders.updateCart(cartLine(1, 3, mapOf(1 to 2, 2 to 7), line.customerBasketId)) }
        line = call { orders.getItemsInCart() }.single()
        assertEquals(listOf("Blue", "L"), line.attribute.map { it.value })
        assertEquals("48000", line.finalPrice)

        call { orders.deleteItemFromCart(line.customerBasketId) }
        assertTrue(call { orders.getItemsInCart() }.isEmpty())
    }

    @Test
    fun favouriteIsToggledOnAndOff() {
        signIn()
        // The first add answers success "2" and lists product 3; the second answers "1" and
        // empties the list.
        assertEquals("2", call { orders.addToFav(3) }.success)
        assertEquals(listOf(3), call { orders.getFavList() }.map { it.id })
        assertEquals("1", call { orders.addToFav(3) }.success)
        assertTrue(call { orders.getFavList() }.isEmpty())
    }

    @Test
    fun couponIsAcceptedOrRefused() {
        signIn()
        val accepted = call { orders.checkCoupon("SAVE500") }
        assertTrue(accepted.success)
        assertEquals(500.0, accepted.couponDiscount!!, 0.0)
        // A refused code comes back with success false rather than as an exception.
        assertEquals(false, call { orders.checkCoupon("OLD100") }.success)
    }

    @Test
    fun orderPlacedFromTheCartIsListedWithItsDetailAndEmptiesTheCart() {
        signIn()
        call { orders.addToCart(cartLine(2, 2, mapOf(1 to 3))) }
        call { orders.addToCart(cartLine(16, 1, emptyMap())) }

        // Coupon SAVE500 goes with its 500.0 discount passed as a string.
        val placed = call { orders.putOrder("Mya Mya", "1 Main St", "Ward 3", "Sanchaung", "Yangon", "09777000111", "SAVE500", "500.0", 1, 102) }
        assertTrue(placed.status)
        assertEquals(listOf(placed.orderId), call { orders.getOrderList() }.map { it.id })
        val order = call { orders.getOrderDetailByOrderID(placed.orderId) }.single()
        assertEquals(listOf("Cotton shirt", "Leather sandals"), order.products!!.map { it.name })
        assertEquals(2000, order.deliveryFee)
        assertEquals("33500", order.price)
        assertTrue(call { orders.getItemsInCart() }.isEmpty())
    }

    @Test
    fun listIsPagedByOffsetAndFilteredInASubCategory() {
        // The second argument is the offset: 0 returns the first 10 of 12 items and 10 returns the
        // remaining 2, while itemsCount stays 12.
        val first = call { orders.getItemBySubCatId(11, 0, "", "", "", "", "", "", "") }
        val second = call { orders.getItemBySubCatId(11, 10, "", "", "", "", "", "", "") }
        assertEquals(12, first.itemsCount)
        assertEquals(10, first.itemList.size)
        assertEquals(2, second.itemList.size)

        // Filtering also narrows itemsCount, which reports the four matching items rather than the
        // sub category's 12.
        val blueUnder20000 = call { orders.getItemBySubCatId(11, 0, "", "", "asc", "1", "2", "0", "20000") }
        assertEquals(listOf("Work shirt", "Striped shirt", "Linen shirt", "Denim shirt"), blueUnder20000.itemList.map { it.name })
        assertEquals(4, blueUnder20000.itemsCount)
    }
}
