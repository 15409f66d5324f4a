/*
 * Uses a JFR recording to check that a wrapped resource stream records its Read Resource event
 * only after it is closed, so a stream left open adds none.
 */
package braratro.moreprofiling

import java.nio.file.Files
import jdk.jfr.Recording
import jdk.jfr.consumer.RecordingFile
import net.minecraft.class_2960
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfilingStreamTest {
  fun open(path: String) =
    ResourceManagerReadResourceEvent.ProfilingStream.wrap({ "".byteInputStream() }, class_2960("test", path), "pack").get()

  @Test
  fun onlyClosedStreamIsRecorded() {
    val file = Files.createTempFile(null, null)
    Recording().use {
      it.start()
      open("closed").close()
      open("unclosed")
      it.dump(file)
    }
    // single fails if no event matches, or if the unclosed stream also recorded one.
    val event = RecordingFile.readAllEvents(file).single { it.eventType.label == "Read Resource" }
    assertEquals("pack test:closed", event.getString("pack") + " " + event.getString("id"))
  }
}
