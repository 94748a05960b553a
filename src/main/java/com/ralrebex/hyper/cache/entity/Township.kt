/*
 * Read-only row type for a township with its name and delivery fee; Impl is the data class that
 * holds the values and prints them over several lines.
 */
package com.ralrebex.hyper.cache.entity

public interface Township {
  public val townshipId: Long

  public val townshipName: String

  public val deliveryFee: Long

  /**
   * The same key that TownshipQueries.select_by_city_id filters on, grouping townships under a
   * city.
   */
  public val cityId: Long

  public data class Impl(
    override val townshipId: Long,
    override val townshipName: String,
    override val deliveryFee: Long,
    override val cityId: Long
  ) : Township {
    public override fun toString(): String {
      return """
        |Township.Impl [
        |  townshipId: $townshipId
        |  townshipName: $townshipName
        |  deliveryFee: $deliveryFee
        |  cityId: $cityId
        |]
        """.trimMargin()
    }
  }
}
