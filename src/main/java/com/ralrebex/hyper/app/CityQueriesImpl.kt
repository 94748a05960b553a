/*
 * Gives typed read and write access to the city table through a SqlDriver. Each read returns a
 * Query that registers its listeners in select_all or select_by_id. Each write runs one statement
 * and then notifies both lists, so any live city query re-runs. The mapper overloads turn cursor
 * columns into caller types, and the plain overloads build City.Impl.
 */
package com.ralrebex.hyper.app

import com.ralrebex.hyper.cache.entity.City
import com.ralrebex.hyper.cache.entity.CityQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CityQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CityQueries {
  /**
   * Every write in this class notifies this list together with select_by_id.
   */
  internal val select_all: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, 0 as cityId and 1 as cityName, in the order of the CREATE TABLE
   * statement. The !! relies on both columns being NOT NULL.
   */
  override fun <T : Any> select_all(mapper: (cityId: Long, cityName: String) -> T): Query<T> =
      Query(33, select_all, driver, "SELECT * FROM city") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun select_all(): Query<City> = select_all { cityId, cityName ->
    City.Impl(
      cityId,
      cityName
    )
  }

  /**
   * This delegates to Select_by_id, which keeps cityId and binds it again on every re-execution
   * after a notify.
   */
  override fun <T : Any> select_by_id(cityId: Long, mapper: (cityId: Long, cityName: String)
      -> T): Query<T> = Select_by_id(cityId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
  }

  /**
   * The lambda parameter is named cityId_ so that it does not shadow the function's cityId.
   */
  override fun select_by_id(cityId: Long): Query<City> = select_by_id(cityId) { cityId_, cityName ->
    City.Impl(
      cityId_,
      cityName
    )
  }

  /**
   * INSERT OR REPLACE replaces any existing row with the same primary key instead of failing.
   */
  override fun insert_or_replace(cityId: Long?, cityName: String) {
    driver.execute(35, """
        |INSERT OR REPLACE INTO city(
        |    cityId, cityName
        |) VALUES (?1 , ?2 )
        """.trimMargin(), 2) {
          bindLong(1, cityId)
          bindString(2, cityName)
        }
    notifyQueries(database.cityQueries.select_all + database.cityQueries.select_by_id)
  }

  override fun delete_all() {
    driver.execute(36, """DELETE FROM city""", 0)
    notifyQueries(database.cityQueries.select_all + database.cityQueries.select_by_id)
  }

  override fun delete(cityId: Long) {
    driver.execute(37, """DELETE FROM city WHERE cityId = ?1""", 1) {
      bindLong(1, cityId)
    }
    notifyQueries(database.cityQueries.select_all + database.cityQueries.select_by_id)
  }

  /**
   * Passing select_by_id links this query to the list that writes notify.
   */
  private inner class Select_by_id<out T : Any>(
    val cityId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_id, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(34, """SELECT * FROM city WHERE cityId = ?1""", 1) {
      bindLong(1, cityId)
    }
  }
}
