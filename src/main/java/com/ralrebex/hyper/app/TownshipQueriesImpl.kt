/*
 * Reads and writes rows of the township table through a SqlDriver. It maps each row's four columns
 * either into a caller's mapper or into Township.Impl. Every read returns a Query whose listener
 * list is one of the three fields below. Every write runs its statement and then passes all three
 * lists of database.townshipQueries to notifyQueries, so live township queries run again. The
 * parameterised reads are inner Query subclasses that keep their argument and bind it again on
 * each execute.
 */
package com.ralrebex.hyper.app

import com.ralrebex.hyper.cache.entity.Township
import com.ralrebex.hyper.cache.entity.TownshipQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TownshipQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TownshipQueries {
  /**
   * Listener lists for the queries built by the read methods of the same name; the three write
   * methods hand these lists to notifyQueries.
   */
  internal val select_all: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_id: MutableList<Query<*>> = copyOnWriteList()

  internal val select_by_city_id: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 3, so the mapping depends on the table's column order under
   * SELECT *. The !! makes a NULL in any column throw instead of reaching the mapper.
   */
  override fun <T : Any> select_all(mapper: (
    townshipId: Long,
    townshipName: String,
    deliveryFee: Long,
    cityId: Long
  ) -> T): Query<T> = Query(38, select_all, driver, "SELECT * FROM township",
      { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  })

  /**
   * Default mapper that builds a Township.Impl from the four columns in their selected order.
   */
  override fun select_all(): Query<Township> = select_all { townshipId, townshipName, deliveryFee,
      cityId ->
    Township.Impl(
      townshipId,
      townshipName,
      deliveryFee,
      cityId
    )
  }

  override fun <T : Any> select_by_id(townshipId: Long, mapper: (
    townshipId: Long,
    townshipName: String,
    deliveryFee: Long,
    cityId: Long
  ) -> T): Query<T> = Select_by_id(townshipId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  /**
   * The first lambda parameter is named _townshipId so it does not shadow the townshipId argument;
   * the value passed on is the one read from the row.
   */
  override fun select_by_id(townshipId: Long): Query<Township> = select_by_id(townshipId) { _townshipId, townshipName, deliveryFee, cityId ->
    Township.Impl(
      _townshipId,
      townshipName,
      deliveryFee,
      cityId
    )
  }

  override fun <T : Any> select_by_city_id(cityId: Long, mapper: (
    townshipId: Long,
    townshipName: String,
    deliveryFee: Long,
    cityId: Long
  ) -> T): Query<T> = Select_by_city_id(cityId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  override fun select_by_city_id(cityId: Long): Query<Township> = select_by_city_id(cityId) { townshipId, townshipName, deliveryFee, _cityId ->
    Township.Impl(
      townshipId,
      townshipName,
      deliveryFee,
      _cityId
    )
  }

  /**
   * INSERT OR REPLACE removes any existing row that conflicts on a unique key before writing this
   * one, so one call serves as both insert and update.
   */
  override fun insert_or_replace(
    townshipId: Long?,
    townshipName: String,
    deliveryFee: Long,
    cityId: Long
  ) {
    driver.execute(41, """
        |INSERT OR REPLACE INTO township(
        |    townshipId, townshipName, deliveryFee, cityId
        |) VALUES (?1 , ?2 , ?3, ?4)
        """.trimMargin(), 4) {
          bindLong(1, townshipId)
          bindString(2, townshipName)
          bindLong(3, deliveryFee)
          bindLong(4, cityId)
        }
    // Every township query is notified regardless of which row changed, so a select_by_city_id
    // query for an unrelated city also runs again.
    notifyQueries(
        database.townshipQueries.select_all
                + database.townshipQueries.select_by_id
                + database.townshipQueries.select_by_city_id
    )
  }

  override fun delete_all() {
    driver.execute(42, """DELETE FROM township""", 0)
    notifyQueries(
        database.townshipQueries.select_all
                + database.townshipQueries.select_by_id
                + database.townshipQueries.select_by_city_id
    )
  }

  override fun delete(townshipId: Long) {
    // Deleting an id that has no row changes nothing, but the listeners below are still notified.
    driver.execute(43, """DELETE FROM township WHERE townshipId = ?1""", 1) {
          bindLong(1, townshipId)
        }
    notifyQueries(
        database.townshipQueries.select_all
                + database.townshipQueries.select_by_id
                + database.townshipQueries.select_by_city_id
    )
  }

  /**
   * Keeps townshipId so every execute, including re-runs after notifyQueries, binds the same
   * value; passing select_by_id to Query ties this query to that listener list.
   */
  private inner class Select_by_id<out T : Any>(
    @JvmField val townshipId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_id, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(39,
        """SELECT * FROM township WHERE townshipId = ?1""", 1) {
          bindLong(1, townshipId)
        }
  }

  private inner class Select_by_city_id<out T : Any>(
    @JvmField val cityId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select_by_city_id, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(40, """SELECT * FROM township WHERE cityId = ?1""",
        1) {
          bindLong(1, cityId)
        }
  }
}
