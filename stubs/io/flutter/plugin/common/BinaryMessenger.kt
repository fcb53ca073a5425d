// Stand-in for the Flutter engine's messenger, which no registry here serves: it keeps one handler
// per channel and hands each message, a plain value, to it with a reply callback.
package io.flutter.plugin.common

class BinaryMessenger {

    fun interface MessageHandler {
        fun onMessage(message: Any?, reply: Reply)
    }

    fun interface Reply {
        fun reply(result: Any?)
    }

    private val handlers = HashMap<String, MessageHandler>()

    fun setMessageHandler(channel: String, handler: MessageHandler) {
        handlers[channel] = handler
    }

    fun send(channel: String, message: Any?, reply: Reply) {
        handlers[channel]?.onMessage(message, reply)
    }
}
