/*
 * Checks the generated SQLDelight Database through an Android SQLite driver under Robolectric, and
 * the library's presizeArguments helper that sizes placeholder strings.
 */
package com.ralrebex.hyper

import org.robolectric.RuntimeEnvironment
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.internal.presizeArguments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {

    @Test
    fun citiesAndTownshipsAreStoredAndReadBackByCity() {
        val database = Database(AndroidSqliteDriver(Database.Schema, RuntimeEnvironment.getApplication(), "test.db"))
        database.cityQueries.insert_or_replace(1, "Yangon")
        database.cityQueries.insert_or_replace(2, "Mandalay")
        // The last argument is the city ID that select_by_city_id filters on, so Chanayethazan
        // under city 2 is left out of the city 1 read.
        database.townshipQueries.insert_or_replace(10, "Kamaryut", 1500, 1)
        database.townshipQueries.insert_or_replace(11, "Sanchaung", 2000, 1)
        database.townshipQueries.insert_or_replace(20, "Chanayethazan", 3000, 2)

        // The expected lists follow insertion order.
        assertEquals(listOf("Yangon", "Mandalay"), database.cityQueries.select_all().executeAsList().map { it.cityName })
        assertEquals(listOf("Kamaryut", "Sanchaung"), database.townshipQueries.select_by_city_id(1).executeAsList().map { it.townshipName })
        // The third insert argument comes back as deliveryFee, typed as a Long.
        assertEquals(3000L, database.townshipQueries.select_by_id(20).executeAsOne().deliveryFee)

        database.townshipQueries.delete_all()
        assertEquals(0, database.townshipQueries.select_all().executeAsList().size)
    }

    @Test
    fun argumentListsArePresizedToTheirLength() {
        // Each expected string lists count placeholders numbered from offset plus one: three from
        // 0 gives (?1, ?2, ?3), five from 5 gives ?6 to ?10.
        assertEquals(listOf("(?1, ?2, ?3)".length, "(?1)".length, "(?6, ?7, ?8, ?9, ?10)".length),
            listOf(presizeArguments(3, 0), presizeArguments(1, 0), presizeArguments(5, 5)))
    }
}
