package unnamed

interface GalleryAccessChecker {
  suspend fun checkGalleryAccess(): Result<Boolean>
}
