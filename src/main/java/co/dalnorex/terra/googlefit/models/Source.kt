/*
 * Pairs a data source with an app source, both nullable and mutable.
 */
package co.dalnorex.terra.googlefit.models

data class Source(
  var dataSource: String?,
  var appSource: String?,

)
