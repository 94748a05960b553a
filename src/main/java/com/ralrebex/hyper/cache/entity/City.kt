/*
 * Read-only row type for a city with its id and name; Impl is the data class that holds the values
 * and prints them over several lines.
 */
package com.ralrebex.hyper.cache.entity

public interface City {
  public val cityId: Long

  public val cityName: String

  public data class Impl(
    override val cityId: Long,
    override val cityName: String
  ) : City {
    public override fun toString(): String {
      return """
        |City.Impl [
        |  cityId: $cityId
        |  cityName: $cityName
        |]
        """.trimMargin()
    }
  }
}
