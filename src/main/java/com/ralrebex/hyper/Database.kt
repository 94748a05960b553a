/*
 * Declares the app's SQLDelight database as a Transacter that exposes city and township query
 * objects, with a companion that supplies the schema and builds instances from a SqlDriver.
 */
package com.ralrebex.hyper

import com.ralrebex.hyper.app.newInstance
import com.ralrebex.hyper.app.schema
import com.ralrebex.hyper.cache.entity.CityQueries
import com.ralrebex.hyper.cache.entity.TownshipQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface Database : Transacter {
  val cityQueries: CityQueries

  val townshipQueries: TownshipQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = Database::class.schema

    operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
