/*
 * An empty Hilt entry point installed in ActivityComponent for PersonalChatActivity; it declares
 * no methods, so nothing can be pulled through it.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.PersonalChatActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = PersonalChatActivity.class
)
@GeneratedEntryPoint
public interface PersonalChatActivityEntryPoint {
}
