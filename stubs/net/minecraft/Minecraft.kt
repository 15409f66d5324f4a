// Stand-in for Minecraft: the members More Profiling calls, and a main that reads files as resources.
package net.minecraft

import braratro.moreprofiling.ResourceManagerReadResourceEvent.ProfilingStream
import java.io.File

/**
 * Accepts any characters, unlike Minecraft's, which rejects invalid ones.
 */
class class_2960(val namespace: String, val path: String) {
  override fun toString() = "$namespace:$path"
}

fun interface class_7367<T> {
  fun get(): T
}

fun main(args: Array<String>) {
  for (path in args) {
    val stream = ProfilingStream.wrap({ File(path).inputStream() }, class_2960("example", path), "example").get()
    println("$path ${stream.use { it.readBytes().size }}")
  }
}
