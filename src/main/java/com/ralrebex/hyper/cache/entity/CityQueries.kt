/*
 * Declares the city table's queries: select all rows or one by id, either as City rows or through
 * a mapper that builds any type from the two columns, plus upsert and deletes.
 */
package com.ralrebex.hyper.cache.entity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CityQueries : Transacter {
  public fun <T : Any> select_all(mapper: (cityId: Long, cityName: String) -> T): Query<T>

  public fun select_all(): Query<City>

  public fun <T : Any> select_by_id(cityId: Long, mapper: (cityId: Long, cityName: String) -> T): Query<T>

  public fun select_by_id(cityId: Long): Query<City>

  public fun insert_or_replace(cityId: Long?, cityName: String)

  public fun delete(cityId: Long)

  public fun delete_all()
}
