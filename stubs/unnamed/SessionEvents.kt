// Stand-in for Firebase Sessions' SessionEvents (not served): its JSON encoder has no session-event encoders registered, since Firebase Sessions' own are not here.
package unnamed

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = JsonDataEncoderBuilder().ignoreNullValues(true).build()
}
