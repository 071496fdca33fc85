/*
 * Declares an empty Hilt entry point, installed in ActivityComponent and tied to
 * EditProfileActivity as its originating class; it exposes no bindings.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.EditProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
public interface EditProfileActivityEntryPoint {
}
