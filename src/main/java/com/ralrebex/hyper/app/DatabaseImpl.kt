/*
 * Connects the Database interface to a SqlDriver. Extensions on KClass<Database> expose the schema
 * and a constructor. DatabaseImpl creates one query object per table over the same driver. Schema
 * creates both tables at version 1.
 */
package com.ralrebex.hyper.app

import com.ralrebex.hyper.Database
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

internal class DatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), Database {
  // Passing this lets CityQueriesImpl reach its listener lists through database.cityQueries when
  // it notifies.
  override val cityQueries: CityQueriesImpl = CityQueriesImpl(this, driver)

  override val townshipQueries: TownshipQueriesImpl = TownshipQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    // Creates the city and township tables on an empty database. The township.cityId column
    // declares no foreign key.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE city(
          | cityId INTEGER NOT NULL PRIMARY KEY,
          | cityName TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE township(
          | townshipId INTEGER NOT NULL PRIMARY KEY,
          | townshipName TEXT NOT NULL,
          | deliveryFee INTEGER NOT NULL,
          | cityId INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}
