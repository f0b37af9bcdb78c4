/*
 * Declares the action type; RegisterFace carries one face registration request.
 */
package unnamed

interface FaceRegistrationAction {
    data class RegisterFace(val request: FaceRegistrationRequest) : FaceRegistrationAction
}
