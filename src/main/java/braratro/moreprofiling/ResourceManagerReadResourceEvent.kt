package braratro.moreprofiling

import java.io.FilterInputStream
import java.io.InputStream
import jdk.jfr.Category
import jdk.jfr.Event
import jdk.jfr.Label
import jdk.jfr.Name
import net.minecraft.class_2960
import net.minecraft.class_7367

@Name("braratro.moreprofiling.ResourceManagerReadResourceEvent")
@Label("Read Resource")
@Category("Minecraft", "Resources")
data class ResourceManagerReadResourceEvent(
  @Label("Pack") @JvmField val pack: String,
  @Label("Id") @JvmField val id: String,
) : Event() {
  /** Input stream that runs [onFinish] once it has been closed. */
  class ProfilingStream(
    val wrapped: InputStream,
    val id: class_2960,
    val packName: String,
    val onFinish: () -> Unit,
  ) : FilterInputStream(wrapped) {
    override fun close() {
      // Closed first so the event duration covers the close; if it throws, the event is never
      // committed.
      super.close()
      onFinish()
    }

    companion object {
      // Begins the event when the stream is opened and commits it when the stream is closed
      fun wrap(stream: class_7367<InputStream>, id: class_2960, packName: String): class_7367<InputStream> =
        class_7367<InputStream> {
          // Created inside the supplier so each open gets its own event, timed from opening rather
          // than from wrapping.
          val event = ResourceManagerReadResourceEvent(packName, id.toString())
          event.begin()
          ProfilingStream(stream.get(), id, packName) {
            event.commit()
          }
        }
    }
  }
}
