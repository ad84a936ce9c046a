/*
 * What a share or mailto intent carries: texts, subject, recipients and, once ShareTask case 5
 * has copied them, the shared files as AttachmentItems (empty from parseShareIntent).
 */
package unnamed

class ShareData(
    @JvmField val texts: List<String>,
    @JvmField val subject: String,
    @JvmField val to: List<String>,
    @JvmField val cc: List<String>,
    @JvmField val bcc: List<String>,
    @JvmField val fileUris: List<Any?>
) {
    companion object {
        /** The same share with new texts and the copied files. */
        @JvmStatic
        fun copy(data: ShareData, texts: List<String>, files: List<AttachmentItem>): ShareData =
            ShareData(texts, data.subject, data.to, data.cc, data.bcc, files)
    }
}
