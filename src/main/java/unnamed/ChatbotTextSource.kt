/*
 * Declares a read-only title and description pair for chatbot text.
 */
package unnamed

interface ChatbotTextSource {
    val title: String
    val description: String
}
