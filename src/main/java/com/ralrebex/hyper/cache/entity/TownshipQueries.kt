/*
 * Declares the township table's queries: select all rows, those of one city, or one by id, either
 * as Township rows or through a mapper that builds any type from the four columns, plus upsert and
 * deletes. Extending Transacter lets callers group these calls in one transaction.
 */
package com.ralrebex.hyper.cache.entity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface TownshipQueries : Transacter {
  public fun <T : Any> select_all(mapper: (townshipId: Long, townshipName: String, deliveryFee:
      Long, cityId: Long) -> T): Query<T>

  /**
   * Returns a Query, so rows are read only when it is executed, for example with executeAsList().
   */
  public fun select_all(): Query<Township>

  public fun <T : Any> select_by_city_id(cityId: Long, mapper: (townshipId: Long, townshipName:
      String, deliveryFee: Long, cityId: Long) -> T): Query<T>

  public fun select_by_city_id(cityId: Long): Query<Township>

  public fun <T : Any> select_by_id(townshipId: Long, mapper: (townshipId: Long, townshipName:
      String, deliveryFee: Long, cityId: Long) -> T): Query<T>

  public fun select_by_id(townshipId: Long): Query<Township>

  public fun insert_or_replace(
    townshipId: Long?,
    townshipName: String,
    deliveryFee: Long,
    cityId: Long
  )

  public fun delete(townshipId: Long)

  public fun delete_all()
}
