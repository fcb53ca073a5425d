package plugin.cache

import io.flutter.plugin.common.BinaryMessenger

/** get takes the key and answers its value; put takes [key, value]. */
object CacheApiSetup {

    fun setUp(messenger: BinaryMessenger, api: CacheApi) {
        messenger.setMessageHandler("plugin.cache.CacheApi.get") { message, reply ->
            reply.reply(api.get(message as String))
        }
        messenger.setMessageHandler("plugin.cache.CacheApi.put") { message, reply ->
            val args = message as List<*>
            api.put(args[0] as String, args[1] as String)
            reply.reply(null)
        }
    }
}

object CacheImplSetup {

    fun setUp(messenger: BinaryMessenger, impl: CacheImpl) {
        messenger.setMessageHandler("plugin.cache.CacheImpl.clear") { _, reply ->
            impl.clear()
            reply.reply(null)
        }
    }
}

/** "listen" makes the message's reply the event sink until "cancel". */
object EventChannelSetup {

    fun register(messenger: BinaryMessenger, handler: EventStreamHandler) {
        messenger.setMessageHandler("plugin.cache.events") { message, reply ->
            if (message == "listen") handler.onListen(reply) else handler.onCancel()
        }
    }
}
