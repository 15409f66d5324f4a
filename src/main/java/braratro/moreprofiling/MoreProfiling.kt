/*
 * Holds a constant identifier string and one shared Log4j logger.
 */
package braratro.moreprofiling

import org.apache.logging.log4j.LogManager

object MoreProfiling {
  const val ID = "more-profiling"
  val LOGGER = LogManager.getLogger()!!
}
