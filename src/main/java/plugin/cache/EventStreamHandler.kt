package plugin.cache

import io.flutter.plugin.common.BinaryMessenger

/** While the Dart side listens, each put sends the key that it wrote as one event. */
class EventStreamHandler {

    fun onListen(events: BinaryMessenger.Reply) {
        sink = events
    }

    fun onCancel() {
        sink = null
    }

    companion object {
        @Volatile
        private var sink: BinaryMessenger.Reply? = null

        internal fun send(key: String) {
            sink?.reply(key)
        }
    }
}
