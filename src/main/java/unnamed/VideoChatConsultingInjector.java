/*
 * Declares the one method an injector implements to fill a VideoChatConsultingActivity's fields.
 */
package unnamed;

import com.dalridex.oqf.victory.presentation.VideoChatConsultingActivity;

/**
 * Injects VideoChatConsultingActivity.
 */
public interface VideoChatConsultingInjector {
  public void injectMembers(VideoChatConsultingActivity activity);
}
