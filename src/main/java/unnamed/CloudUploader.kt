/*
 * Defines a suspending contract that uploads one file by path and reports the outcome as a Result.
 */
package unnamed

interface CloudUploader {
    suspend fun uploadFile(filePath: String): Result<Unit>
}
