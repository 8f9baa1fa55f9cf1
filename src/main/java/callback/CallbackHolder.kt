package callback

import com.vfw.strings.StringDecoder

class CallbackHolder(@JvmField var callback: () -> Unit)
{
    companion object {
        init
        {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
