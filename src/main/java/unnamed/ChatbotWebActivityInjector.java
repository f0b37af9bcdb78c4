/*
 * Contract with one method that receives a ChatbotWebActivity so an implementer can fill its
 * dependencies.
 */
package unnamed;

import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebActivity;

/**
 * Injects dependencies into ChatbotWebActivity.
 */
public interface ChatbotWebActivityInjector {

    void injectChatbotWebActivity(ChatbotWebActivity activity);
}
