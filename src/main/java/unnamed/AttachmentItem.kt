/*
 * One shared file as copied into the share folder: its path there ("" for a placeholder when too
 * many files were shared), the cleaned display name, the MIME type and the size in bytes
 * (26214401 when it was not copied because of the 25 MiB limit).
 */
package unnamed

class AttachmentItem(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val size: Long
)
